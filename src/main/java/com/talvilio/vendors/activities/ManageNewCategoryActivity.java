/*
 * Android screen that collects a new product category's name, availability, opening days and start
 * and end times, then posts them to the server through Retrofit. onCreate wires the views and
 * click listeners. The time pickers report back through onTimeSet, which uses currentPicker to
 * decide whether the chosen time is the start or the end. The submit button turns the checkboxes
 * into 0/1 day flags and calls submitCate, which builds the request from the fields set so far and
 * enqueues it. The callback restores the button, shows the outcome in a toast, and on HTTP 200
 * returns to the category list.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.requests.CategoriesProductAddRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManageNewCategoryActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    public ImageView ivBack;
    public EditText etCateName;
    public CircularProgressButton btnSubmit;
    SQLiteHelper dbHelper;

    public RadioButton rbAvailable, rbUnavailable;
    public CheckBox cbMon, cbTue, cbWed, cbThu, cbFri, cbSat, cbSun;

    private TextView start_time, end_time;
    /**
     * The start and end strings stay null until the matching picker reports a time, and submitCate
     * passes them as they stand, so submitting without picking sends null times.
     */
    private String choosenStartTime, choosenStartTimeDisplay, choosenEndTime, choosenEndTimeDisplay;
    /**
     * These flags are set to 1 or 0 only in the submit click handler, right before submitCate
     * runs; before that they are null.
     */
    private Integer open_mon, open_tue, open_wed, open_thu, open_fri, open_sat, open_sun;
    // 1 = start time picker is open, 2 = end time picker is open
    private Integer currentPicker = 0;
    Context mContext;

    /**
     * avail starts at 0 and is copied into newDeleted in onCreate, which selects the initial radio
     * button.
     */
    public Integer avail = 0, order = 0, attId = 0;
    public String CateName = "", title = "";
    /**
     * Availability as sent in the request: 0 means available and 1 means unavailable; the radio
     * button listeners keep it current.
     */
    private Integer newDeleted = 0;
    public Integer productId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_new_category);

        ivBack =  findViewById(R.id.ivBack);
        etCateName =  findViewById(R.id.etCateName);
        btnSubmit =  findViewById(R.id.btnSubmit);

        start_time =  findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);

        rbAvailable =  findViewById(R.id.rbAvailable);
        rbUnavailable =  findViewById(R.id.rbUnavailable);

        cbMon =  findViewById(R.id.cbMon);
        cbTue =  findViewById(R.id.cbTue);
        cbWed =  findViewById(R.id.cbWed);
        cbThu =  findViewById(R.id.cbThu);
        cbFri =  findViewById(R.id.cbFri);
        cbSat =  findViewById(R.id.cbSat);
        cbSun =  findViewById(R.id.cbSun);

        dbHelper = SQLiteHelper.getInstance(this);

        mContext = this;

        // Fills the name field from CateName, which is empty unless it was set before onCreate
        // runs.
        etCateName.setText(CateName);
        this.newDeleted = avail;
        // Mirrors newDeleted into the radio buttons, so the default value 0 checks Available.
        if (this.newDeleted == 0 ){
            rbAvailable.setChecked(true);
            rbUnavailable.setChecked(false);
        } else {
            rbAvailable.setChecked(false);
            rbUnavailable.setChecked(true);
        }

        rbAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDeleted = 0;
            }
        });

        rbUnavailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDeleted = 1;
            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the button's progress animation; both Retrofit callbacks revert it.
                btnSubmit.startAnimation();

                // Each checkbox becomes a 1 or 0 flag that submitCate passes to the request in
                // Monday-to-Sunday order.
                if (cbMon.isChecked()) {
                    open_mon = 1;
                } else {
                    open_mon = 0;
                }

                if (cbTue.isChecked()) {
                    open_tue = 1;
                } else {
                    open_tue = 0;
                }

                if (cbWed.isChecked()) {
                    open_wed = 1;
                } else {
                    open_wed = 0;
                }

                if (cbThu.isChecked()) {
                    open_thu = 1;
                } else {
                    open_thu = 0;
                }

                if (cbFri.isChecked()) {
                    open_fri = 1;
                } else {
                    open_fri = 0;
                }

                if (cbSat.isChecked()) {
                    open_sat = 1;
                } else {
                    open_sat = 0;
                }

                if (cbSun.isChecked()) {
                    open_sun = 1;
                } else {
                    open_sun = 0;
                }

                submitCate();

            }
        });

        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time in GMT+8 plus 45 minutes. Changing the zone
                // keeps the instant but changes what HOUR_OF_DAY and MINUTE read, so 10:30 in
                // GMT+8 opens at 11:15, and 23:30 wraps to 00:15.
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                now.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                now.add(Calendar.MINUTE, 45);
                TimePickerDialog tpd = TimePickerDialog.newInstance(
                        ManageNewCategoryActivity.this,
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true
                );
                tpd.enableMinutes(true);
                tpd.enableSeconds(false);

                // The bounds allow the whole day. setTimeInterval(1, 5) allows every hour but only
                // minutes that are multiples of 5.
                tpd.setMinTime(new Timepoint(0, 0));

                tpd.setMaxTime(new Timepoint(23, 59));
                tpd.setTimeInterval(1, 5);
                tpd.setTitle("START TIME");
                tpd.setVersion(TimePickerDialog.Version.VERSION_2);
                // Set before show() so the listener knows this dialog is for the start time.
                currentPicker = 1;
                tpd.show(getSupportFragmentManager(), "Starting");
            }
        });

        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                now.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                now.add(Calendar.MINUTE, 45);
                TimePickerDialog tpd = TimePickerDialog.newInstance(
                        ManageNewCategoryActivity.this,
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true
                );
                tpd.enableMinutes(true);
                tpd.enableSeconds(false);

                tpd.setMinTime(new Timepoint(0, 0));
                tpd.setMaxTime(new Timepoint(23, 59));

                tpd.setTimeInterval(1, 5);
                // Marks the end picker; onTimeSet sends any value other than 1 to the end fields.
                currentPicker = 2;
                tpd.setTitle("END TIME");
                tpd.setVersion(TimePickerDialog.Version.VERSION_2);
                tpd.show(getSupportFragmentManager(), "Ending");
            }
        });
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Both the stored and the display strings use zero-padded 24-hour time, so 9 and 5 become
        // "09:05"; the label ends up showing the stored string.
        if (currentPicker == 1) {
            choosenStartTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            choosenStartTimeDisplay = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            start_time.setText(choosenStartTimeDisplay);
            start_time.setText(choosenStartTime);

        } else {
            choosenEndTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            choosenEndTimeDisplay = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);

            end_time.setText(choosenEndTimeDisplay);
            end_time.setText(choosenEndTime);

        }

        System.out.println(choosenStartTimeDisplay);
        System.out.println(choosenEndTimeDisplay);
        System.out.println(choosenStartTime);
        System.out.println(choosenEndTime);
    }

    /**
     * A new lenient Gson and Retrofit client is built on every call against the base_url resource;
     * lenient parsing accepts JSON that strict Gson would reject.
     */
    public void submitCate(){
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(getString(R.string.base_url)).addConverterFactory(GsonConverterFactory.create(gson)).build();

        ProductsClient client = retrofit.create(ProductsClient.class);

        // The arguments follow the request constructor's order: context, the name typed at submit
        // time, a literal 0, start time, end time, the Monday-to-Sunday flags, then the
        // availability flag.
        CategoriesProductAddRequest request = new CategoriesProductAddRequest(
                mContext,
                etCateName.getText().toString(),
                0,
                choosenStartTime,
                choosenEndTime,
                open_mon,
                open_tue,
                open_wed,
                open_thu,
                open_fri,
                open_sat,
                open_sun,
                newDeleted
                );

        Call<GenericMessageResponse> call = client.addCategories(request);

        System.out.println("Mon " + open_mon);
        System.out.println("Tue " + open_tue);
        System.out.println("Wed " + open_wed);
        System.out.println("Thu " + open_thu);
        System.out.println("Fri " + open_fri);
        System.out.println("Sat " + open_sat);
        System.out.println("Sun " + open_sun);

        // enqueue runs the request in the background. Retrofit on Android delivers these callbacks
        // on the main thread, so they may touch views and show toasts.
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                // The button is restored on any HTTP response before the code is checked, so the
                // user can submit again after an error status.
                btnSubmit.revertAnimation();
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);

                System.out.println("" + response.code());
                // Only 200 counts as success. 210, 220 and 428 have their own messages, and any
                // other code is appended to the generic text, so a 500 shows "General error
                // M3-.500".
                if (response.code() == 200) {
                    System.out.println("Success Category add.");
                    Toast.makeText(getApplicationContext(), "Product category added.", Toast.LENGTH_SHORT).show();
                    // CLEAR_TOP brings back an existing ManageCategoryActivity and clears the
                    // activities above it rather than stacking a duplicate list; the flag only has
                    // to be set before startActivity, so calling finish() first does not affect
                    // it.
                    Intent intent = new Intent(ManageNewCategoryActivity.this, ManageCategoryActivity.class);
                    finish();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (response.code() == 210) {
                    Toast.makeText(getApplicationContext(), "Failed to create new category.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 220) {
                    Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error M3-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                System.out.println("dasdas2" + t.toString());
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setClickable(true);
                btnSubmit.setEnabled(true);
                btnSubmit.revertAnimation();
                Toast.makeText(mContext, "General error M3-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
