/*
 * Loads one product category from the server into an edit form and sends the edited form back.
 * onCreate binds the views and reads the "categoryId" extra; a positive id starts
 * getSpecificCategory, and any other value closes the screen. A 200 reply fills the name, the
 * availability radios, the times and the day boxes, and stores category_id, newDeleted and the two
 * chosen times. The two time pickers set currentPicker before they open, so the shared onTimeSet
 * callback knows which time to replace. Update turns the day boxes into 1/0 flags and calls
 * updateCategories, which sends these fields; the screen closes only when the server answers 200.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.talvilio.api.requests.CategoriesProductEditRequest;
import com.talvilio.api.requests.SpecificCategoriesRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificCategoriesResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManageEditCategoryActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * Tells onTimeSet which picker is open: the start-time click sets 1 and the end-time click
     * sets 2. Any value other than 1 is treated as the end time.
     */
    private Integer currentPicker = 0;
    /**
     * Id taken from the launching intent and used only to fetch the category. The update request
     * sends category_id instead.
     */
    private Integer categoryId = 0;
    ImageView ivBack;
    public EditText etCateName;
    private CircularProgressButton btnUpdate;
    private Button btnDelete;
    public RadioButton rbAvailable, rbUnavailable;
    public CheckBox cbMon, cbTue, cbWed, cbThu, cbFri, cbSat, cbSun;
    private TextView start_time, end_time;
    /**
     * The two chosen times start as null. They are filled either by a 200 load reply or by
     * onTimeSet, and updateCategories sends whatever they hold at that moment.
     */
    private String choosenStartTime, choosenEndTime, choosenStartTimeDisplay, choosenEndTimeDisplay;
    public Integer avail = 0;
    public Integer order = 0;
    public Integer attId = 0;
    public String CateName = "";
    public String title = "";
    /**
     * Day flags sent to the server, 1 for a checked box and 0 otherwise. They stay null until
     * Update is clicked, because only that click handler fills them.
     */
    private Integer open_mon, open_tue, open_wed, open_thu, open_fri, open_sat, open_sun;
    /**
     * 0 sends the category as available and 1 as unavailable. The loaded category sets it, and
     * clicks on the two radio buttons change it.
     */
    private Integer newDeleted = 0;
    public Integer productId = 0;
    /**
     * Id read from the server's reply and sent back in the update. It stays 0 if Update is pressed
     * before a 200 load reply arrives.
     */
    public Integer category_id = 0;

    SQLiteHelper dbHelper;
    Context mContext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_edit_category);

        mContext = this;
        ivBack = findViewById(R.id.ivBack);
        etCateName   = findViewById(R.id.etCateName);
        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);
        btnDelete = findViewById(R.id.btnDelete);
        btnUpdate = findViewById(R.id.btnUpdate);
        rbAvailable = findViewById(R.id.rbAvailable);
        rbUnavailable = findViewById(R.id.rbUnavailable);
        cbMon = findViewById(R.id.cbMon);
        cbTue = findViewById(R.id.cbTue);
        cbWed = findViewById(R.id.cbWed);
        cbThu = findViewById(R.id.cbThu);
        cbFri = findViewById(R.id.cbFri);
        cbSat = findViewById(R.id.cbSat);
        cbSun = findViewById(R.id.cbSun);
        dbHelper = SQLiteHelper.getInstance(this);

        // Back closes the screen without sending anything.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rbAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDeleted = 0;
            }
        });

        rbUnavailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDeleted = 1;
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnUpdate.startAnimation();
                // The flags must be filled before updateCategories runs, because that method reads
                // all seven fields while it builds the request.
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

                // The button keeps animating until one of the update callbacks reverts it.
                updateCategories();
            }
        });

        // getIntExtra returns 0 when the extra is missing, so a missing, zero or negative id
        // closes the screen without loading. Any later changes to the form are never sent.
        if (this.getIntent().getIntExtra("categoryId", 0) > 0) {
            categoryId = this.getIntent().getIntExtra("categoryId", 0);
            getSpecificCategory();
        } else {
            finish();
        }

        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar holds the current instant, and switching it to GMT+8 makes the hour
                // and minute fields read in that zone. Adding 45 minutes sets the dialog's start
                // position. For example, 23:30 in GMT+8 becomes 00:15, and the hour rolls over.
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                now.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                now.add(Calendar.MINUTE, 45);

                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                        ManageEditCategoryActivity.this,
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true
                );

                // The limits allow the whole day from 00:00 to 23:59. setTimeInterval(1, 5) offers
                // every hour but only minutes in steps of five.
                timePickerDialog.enableMinutes(true);
                timePickerDialog.enableSeconds(false);
                timePickerDialog.setMinTime(new Timepoint(0, 0));
                timePickerDialog.setMaxTime(new Timepoint(23, 59));
                timePickerDialog.setTimeInterval(1, 5);
                timePickerDialog.setTitle("START TIME");
                timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);

                // Set before show, so the reply from onTimeSet goes to the start time.
                currentPicker = 1;
                timePickerDialog.show(getSupportFragmentManager(), "Starting");
            }
        });

        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same starting position as the start picker: the current GMT+8 time plus 45
                // minutes.
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                now.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                now.add(Calendar.MINUTE, 45);

                TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                        ManageEditCategoryActivity.this,
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true
                );

                timePickerDialog.enableMinutes(true);
                timePickerDialog.enableSeconds(false);
                timePickerDialog.setMinTime(new Timepoint(0, 0));
                timePickerDialog.setMaxTime(new Timepoint(23, 59));
                timePickerDialog.setTimeInterval(1, 5);
                // Marks the end picker as open, so onTimeSet writes the end time.
                currentPicker = 2;
                timePickerDialog.setTitle("END TIME");
                timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);

                timePickerDialog.show(getSupportFragmentManager(), "Ending");
            }
        });
    }

    private void getSpecificCategory() {
        // Repeats the check made in onCreate, so the method does nothing when called without a
        // positive id.
        if (categoryId > 0) {
            // Lenient Gson accepts loosely formed JSON in the reply instead of failing on it.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ProductsClient productsClient = retrofit.create(ProductsClient.class);

            // The request carries the context together with the id, and Retrofit runs it off the
            // main thread. Its callbacks update the views.
            Call<SpecificCategoriesResponse> call = productsClient.getSpecificCategories(new SpecificCategoriesRequest(mContext, categoryId));

            call.enqueue(new Callback<SpecificCategoriesResponse>() {
                @Override
                public void onResponse
                        (
                                Call<SpecificCategoriesResponse> call,
                                Response<SpecificCategoriesResponse> response
                        ) {

                    // Only a 200 reply fills the form. Every other code leaves the defaults in
                    // place and shows a message.
                    if (response.code() == 200) {
                        SpecificCategoriesResponse specificCategoriesResponse = response.body();

                        etCateName.setText(specificCategoriesResponse.getCategory());
                        category_id = specificCategoriesResponse.getId();
                        // Storing the server's flag means an unchanged availability is sent back
                        // as loaded. A later radio click overwrites it.
                        newDeleted = specificCategoriesResponse.getDeleted();

                        if (specificCategoriesResponse.getDeleted() == 0) {
                            rbAvailable.setChecked(true);
                            rbUnavailable.setChecked(false);
                        } else {
                            rbAvailable.setChecked(false);
                            rbUnavailable.setChecked(true);
                        }

                        // The server time is parsed as 24-hour "HH:mm:ss" and shown in 12-hour
                        // form, so "14:30:00" appears as "02:30 PM". The chosen-time fields keep
                        // the raw server string, so an untouched time goes back in its original
                        // form.
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
                        try {
                            Date dateStart = sdf.parse(specificCategoriesResponse.getStart_time());
                            Date dateEnd = sdf.parse(specificCategoriesResponse.getEnd_time());
                            start_time.setText(sdf2.format(dateStart).toString());
                            end_time.setText(sdf2.format(dateEnd).toString());
                            choosenStartTime = specificCategoriesResponse.getStart_time();
                            choosenEndTime = specificCategoriesResponse.getEnd_time();
                        } catch (Exception e) {
                            start_time.setText(specificCategoriesResponse.getStart_time());
                            end_time.setText(specificCategoriesResponse.getEnd_time());
                            choosenStartTime = specificCategoriesResponse.getStart_time();
                            choosenEndTime = specificCategoriesResponse.getEnd_time();
                        }

                        // Any nonzero value from the server checks the box. Update then turns a
                        // checked box into 1.
                        if (specificCategoriesResponse.getOpen_mon() == 0) {
                            cbMon.setChecked(false);
                        } else {
                            cbMon.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_tue() == 0) {
                            cbTue.setChecked(false);
                        } else {
                            cbTue.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_wed() == 0) {
                            cbWed.setChecked(false);
                        } else {
                            cbWed.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_thu() == 0) {
                            cbThu.setChecked(false);
                        } else {
                            cbThu.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_fri() == 0) {
                            cbFri.setChecked(false);
                        } else {
                            cbFri.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_sat() == 0) {
                            cbSat.setChecked(false);
                        } else {
                            cbSat.setChecked(true);
                        }
                        if (specificCategoriesResponse.getOpen_sun() == 0) {
                            cbSun.setChecked(false);
                        } else {
                            cbSun.setChecked(true);
                        }

                    } else if (response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Product categories not found.", Toast.LENGTH_SHORT).show();

                    } else if (response.code() == 220) {
                        //THIS WILL FOR THE DOUBLE LOGIN
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();

                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient Information.", Toast.LENGTH_SHORT).show();

                    } else {
                        // Unlisted codes show the code itself; for example, 500 displays "General
                        // error M2-.500".
                        Toast.makeText(mContext, "General error M2-." + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SpecificCategoriesResponse> call, Throwable t) {
                    System.out.println("dasdas2" + t.toString());
                    // Reached when no HTTP reply was received, such as a network error or a body
                    // that cannot be converted.
                    Toast.makeText(mContext, "General error M2-1.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        if (currentPicker == 1) {
            // The time is zero-padded to "HH:mm" without seconds, so 9 and 5 become "09:05". The
            // seconds argument is ignored. A picked time is therefore sent as "HH:mm", while an
            // untouched loaded time keeps the server's "HH:mm:ss" form.
            choosenStartTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            choosenStartTimeDisplay = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            start_time.setText(choosenStartTimeDisplay);
            start_time.setText(choosenStartTime);
        }else{
            choosenEndTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            choosenEndTimeDisplay = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            end_time.setText(choosenEndTimeDisplay);
            end_time.setText(choosenEndTime);
        }
    }

    public void updateCategories() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient productsClient = retrofit.create(ProductsClient.class);
        // The request takes the typed name, a fixed 0, both chosen times, the seven day flags in
        // order from Monday to Sunday, newDeleted, and the server's category_id. It does not take
        // the intent's categoryId.
        Call<GenericMessageResponse> updatecategory = productsClient.editCategories(new CategoriesProductEditRequest(mContext, etCateName.getText().toString(), 0, choosenStartTime, choosenEndTime, open_mon, open_tue, open_wed, open_thu, open_fri, open_sat, open_sun, newDeleted, category_id));
        updatecategory.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse
                    (
                            Call<GenericMessageResponse> call,
                            Response<GenericMessageResponse> response
                    ) {
                // The animation is reverted in both callbacks, so the button is usable again
                // whatever the outcome.
                btnUpdate.revertAnimation();
                System.out.println("" + response.code());
                if (response.code() == 200) {
                    Toast.makeText(getApplicationContext(), "Updated.", Toast.LENGTH_SHORT).show();
                    // The screen closes only after a 200 reply. Any other code leaves the form
                    // open with its edits, so the user can send it again.
                    finish();
                } else if (response.code() == 210) {
                    Toast.makeText(getApplicationContext(), "Product category not found.", Toast.LENGTH_SHORT).show();

                } else if (response.code() == 220) {
                    //THIS WILL FOR THE DOUBLE LOGIN
                    Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();

                } else if (response.code() == 428) {
                    Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();

                } else {
                    // Unlisted codes are shown with the code appended, in the same way as the load
                    // error.
                    Toast.makeText(mContext, "General error M4-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                System.out.println("dasdas2" + t.toString());
                // A failed call also reverts the button and keeps the form open.
                btnUpdate.revertAnimation();
                Toast.makeText(mContext, "General error M4-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
