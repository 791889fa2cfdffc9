/*
 * Lets a store account view and change its weekly opening hours: one open/closed switch plus an
 * opening and a closing time for each day from Monday to Sunday. onCreate binds the views and
 * calls getOpeningHours, which fetches the saved schedule, sets the switches and time labels, and
 * attaches every switch and edit-icon listener around the fetched reply. A switch change stores
 * the day number and status in shared fields and calls setDay. An edit icon clears all picker
 * flags, raises its own, copies the other side of that day's hours from the reply, and opens the
 * time picker. onTimeSet then fills in the picked side and calls setTime, which reloads everything
 * through getOpeningHours when the server answers 200.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.api.HomeClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.OperatingDaysSetRequest;
import com.talvilio.api.requests.OperatingHoursSetRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.OpeningHoursResponse;
import com.talvilio.vendors.R;
import com.suke.widget.SwitchButton;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the listener for its own time picker dialogs, so every picked time arrives in onTimeSet
 * whichever day's icon opened the dialog.
 */
public class OpeningHoursActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener  {

    /**
     * Holds this activity as a Context for the request objects and for the toasts shown from
     * getOpeningHours.
     */
    Context mContext;

    // Widget level creation.
    ImageView ivBack;
    /**
     * Edit icons for opening times; their click listeners are attached only after getOpeningHours
     * receives a 200 reply, so before that tapping them does nothing.
     */
    ImageView ivMonOpen, ivTueOpen, ivWedOpen, ivThuOpen, ivFriOpen, ivSatOpen, ivSunOpen;
    /**
     * Edit icons for closing times, wired the same way as the opening icons.
     */
    ImageView ivMonClose, ivTueClose, ivWedClose, ivThuClose, ivFriClose, ivSatClose, ivSunClose;

    /**
     * One open/closed switch per day; when checked, the day is sent with status 1, and when
     * unchecked, with status 0.
     */
    SwitchButton swMonday, swTuesday, swWednesday, swThursday, swFriday, swSaturday, swSunday;

    /**
     * Labels showing each day's times, filled by getOpeningHours as 12-hour text or, if parsing
     * fails, with the raw server strings.
     */
    TextView tvMonOpen, tvTueOpen, tvWedOpen, tvThuOpen, tvFriOpen, tvSatOpen, tvSunOpen, tvMonClose, tvTueClose, tvWedClose, tvThuClose, tvFriClose, tvSatClose, tvSunClose;

    // Defining the vars;
    private Integer monOpenPicker = 0, monClosePicker = 0, tueOpenPicker = 0, tueClosePicker = 0, wedOpenPicker = 0, wedClosePicker = 0, thuOpenPicker = 0, thuClosePicker = 0, friOpenPicker = 0, friClosePicker = 0, satOpenPicker = 0, satClosePicker = 0, sunOpenPicker = 0, sunClosePicker = 0;
    /**
     * The start and end time that setTime sends; one comes from the picker, the other is copied
     * from the last loaded reply when an edit icon is tapped.
     */
    public String choosenStartTime, choosenEndTime;
    /**
     * Day number shared by the switch listeners, edit icons, onTimeSet, setDay and setTime,
     * running from 1 for Monday to 7 for Sunday; day_status is 1 for open and 0 for closed and is
     * read only by setDay.
     */
    private Integer day = 0, day_status = 0;

    /**
     * Binds every widget before getOpeningHours runs, because its response callback reads the
     * switches, labels and icons and would meet null fields otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing id, and the first use of that field would then throw.
        setContentView(R.layout.account_opening_hours);

        mContext = this;

        // Define widget;
        this.ivBack = findViewById(R.id.ivBack);
        // The back icon only closes this screen; nothing is sent to the server from here.
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opening image views;
        this.ivMonOpen = findViewById(R.id.ivMonOpen);
        this.ivTueOpen = findViewById(R.id.ivTueOpen);
        this.ivWedOpen = findViewById(R.id.ivWedOpen);
        this.ivThuOpen = findViewById(R.id.ivThuOpen);
        this.ivFriOpen = findViewById(R.id.ivFriOpen);
        this.ivSatOpen = findViewById(R.id.ivSatOpen);
        this.ivSunOpen = findViewById(R.id.ivSunOpen);

        // CLosing image views;
        this.ivMonClose = findViewById(R.id.ivMonClose);
        this.ivTueClose = findViewById(R.id.ivTueClose);
        this.ivWedClose = findViewById(R.id.ivWedClose);
        this.ivThuClose = findViewById(R.id.ivThuClose);
        this.ivFriClose = findViewById(R.id.ivFriClose);
        this.ivSatClose = findViewById(R.id.ivSatClose);
        this.ivSunClose = findViewById(R.id.ivSunClose);

        // Define sb.
        swMonday = findViewById(R.id.swMonday);
        swTuesday = findViewById(R.id.swTuesday);
        swWednesday = findViewById(R.id.swWednesday);
        swThursday = findViewById(R.id.swThursday);
        swFriday = findViewById(R.id.swFriday);
        swSaturday = findViewById(R.id.swSaturday);
        swSunday = findViewById(R.id.swSunday);

        // Opening times;
        tvMonOpen = findViewById(R.id.tvMonOpen);
        tvTueOpen = findViewById(R.id.tvTueOpen);
        tvWedOpen = findViewById(R.id.tvWedOpen);
        tvThuOpen = findViewById(R.id.tvThuOpen);
        tvFriOpen = findViewById(R.id.tvFriOpen);
        tvSatOpen = findViewById(R.id.tvSatOpen);
        tvSunOpen = findViewById(R.id.tvSunOpen);

        // Closing times.
        tvMonClose = findViewById(R.id.tvMonClose);
        tvTueClose = findViewById(R.id.tvTueClose);
        tvWedClose = findViewById(R.id.tvWedClose);
        tvThuClose = findViewById(R.id.tvThuClose);
        tvFriClose = findViewById(R.id.tvFriClose);
        tvSatClose = findViewById(R.id.tvSatClose);
        tvSunClose = findViewById(R.id.tvSunClose);

        // Get details.
        getOpeningHours();

    }

    /**
     * Handles every picked time, ignoring seconds. The raised picker flag decides which day and
     * which side gets the new "HH:mm" value, and setTime then sends both sides.
     */
    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        // Set the picked time as start or end of the selected day, then update.
        String finalHour = String.format("%02d",hourOfDay);
        // Pads both parts to two digits, so hour 9 and minute 5 become "09:05".
        String finalMinute = String.format("%02d",minute);
        // The value has no seconds, unlike the "HH:mm:ss" strings that getOpeningHours parses.
        String finalTimeSlRaw = finalHour+":"+finalMinute;

        // resetTags runs before each dialog opens, so at most one flag is 1 here and at most one
        // branch applies; the day it sets matches the one the icon already stored. For example,
        // after tapping the Tuesday closing icon and picking 17:30, only tueClosePicker is 1, day
        // becomes 2 and choosenEndTime becomes "17:30", while choosenStartTime keeps Tuesday's
        // loaded opening time.
        if(this.monOpenPicker == 1) {
            this.day = 1;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.monClosePicker == 1) {
            this.day = 1;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.tueOpenPicker == 1) {
            this.day = 2;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.tueClosePicker == 1) {
            this.day = 2;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.wedOpenPicker == 1) {
            this.day = 3;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.wedClosePicker == 1) {
            this.day = 3;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.thuOpenPicker == 1) {
            this.day = 4;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.thuClosePicker == 1) {
            this.day = 4;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.friOpenPicker == 1) {
            this.day = 5;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.friClosePicker == 1) {
            this.day = 5;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.satOpenPicker == 1) {
            this.day = 6;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.satClosePicker == 1) {
            this.day = 6;
            this.choosenEndTime = finalTimeSlRaw;
        }
        if(this.sunOpenPicker == 1) {
            this.day = 7;
            this.choosenStartTime = finalTimeSlRaw;
        }
        if(this.sunClosePicker == 1) {
            this.day = 7;
            this.choosenEndTime = finalTimeSlRaw;
        }
        // Runs even if no flag matched; in that case day and both times keep whatever values they
        // last held.
        setTime();
    }

    // Sends whether the selected day is open or closed.
    private void setDay() {

        // A lenient Gson lets the converter accept a loosely formed JSON reply for this call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // API end point.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        //Creating an object of our api interface
        HomeClient api = retrofit.create(HomeClient.class);

        // Make the call to the api.
        Call<GenericMessageResponse> call = api.setOpeningDays(new OperatingDaysSetRequest(mContext, this.day, this.day_status));

        // Sends the request asynchronously; the outcome reaches the user only through the toasts
        // below, or through a reload on failure.
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                // Check status.
                System.out.println("" + response.code());
                // A 200 needs no action because the switch already shows the new state. Codes
                // other than those listed give no toast, and the switch keeps its toggled state.
                // A failure reaching onFailure is shown, and the saved days are loaded again.
                if (response.code() == 200) {

                } else {
                    if(response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Fail.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 211) {
                        Toast.makeText(getApplicationContext(), "Profile not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "Unauthorized User.", Toast.LENGTH_SHORT).show();
                    }  else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                // Logs the failure to standard output before telling the user.
                System.out.println("dasdas2" + t.toString());
                Toast.makeText(getApplicationContext(), "Connection error.", Toast.LENGTH_SHORT).show();
                // Reloads the saved schedule so the switches show the server's state again instead
                // of the toggle that was not delivered.
                getOpeningHours();
            }
        });

    }


    // Sends the chosen opening and closing time of the selected day.
    private void setTime() {

        // Same lenient converter setup as setDay.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // API end point.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        //Creating an object of our api interface
        HomeClient api = retrofit.create(HomeClient.class);

        // Make the call to the api.
        Call<GenericMessageResponse> call = api.setOpeningHours(new OperatingHoursSetRequest(mContext, this.day, this.choosenStartTime,this.choosenEndTime));

        // Sent asynchronously; day and both times were read from the shared fields when the
        // request object was built just above.
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                // Check status.
                System.out.println("" + response.code());
                // Only a 200 triggers a reload. Other listed codes only show a toast, and unlisted
                // codes show nothing, leaving the labels on the previously loaded times.
                if (response.code() == 200) {

                    Toast.makeText(getApplicationContext(), "Updated.", Toast.LENGTH_SHORT).show();
                    // Redraws the labels from the server and rebuilds all listeners around the new
                    // reply, so the next edit icon copies the updated opposite time instead of the
                    // one loaded before this change.
                    getOpeningHours();

                } else {
                    if(response.code() == 210) {
                        Toast.makeText(getApplicationContext(), "Fail.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 211) {
                        Toast.makeText(getApplicationContext(), "Profile not found.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 220) {
                        Toast.makeText(getApplicationContext(), "Unauthorized User.", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 428) {
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                // Unlike setDay, a failed connection here does not reload, so the labels keep the
                // previously loaded times.
                Toast.makeText(getApplicationContext(), "Connection error.", Toast.LENGTH_SHORT).show();
            }
        });

    }


    // Loads the opening hours and sets up the switches and pickers.
    private void getOpeningHours() {

        // API end point.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //Creating an object of our api interface
        HomeClient api = retrofit.create(HomeClient.class);

        // Make the call to the api.
        Call<OpeningHoursResponse> call = api.getOpeningHours(new HomeStatsRequest(mContext));

        // Every listener below is created inside this callback and captures this reply, so each
        // successful reload replaces them all and the edit icons always read times from the latest
        // load.
        call.enqueue(new Callback<OpeningHoursResponse>() {
            @Override
            public void onResponse(Call<OpeningHoursResponse> call, Response<OpeningHoursResponse> response) {

                // Only a 200 response fills the screen and attaches the listeners; any other code
                // only shows a toast.
                if(response.code() == 200) {
                    // Declared final so the anonymous listeners below can capture it.
                    final OpeningHoursResponse reply = response.body();
                    // A day counts as open only when its flag is exactly 1; any other value
                    // unchecks the switch. On the first load no listener is attached yet, so these
                    // setChecked calls cannot trigger setDay; on later loads the listeners
                    // attached by the previous load are still in place when they run.
                    if(reply.getStore_open_mon() == 1) {
                        swMonday.setChecked(true);
                    } else {
                        swMonday.setChecked(false);
                    }

                    if(reply.getStore_open_tue() == 1) {
                        swTuesday.setChecked(true);
                    } else {
                        swTuesday.setChecked(false);
                    }

                    if(reply.getStore_open_wed() == 1) {
                        swWednesday.setChecked(true);
                    } else {
                        swWednesday.setChecked(false);
                    }

                    if(reply.getStore_open_thu() == 1) {
                        swThursday.setChecked(true);
                    } else {
                        swThursday.setChecked(false);
                    }

                    if(reply.getStore_open_fri() == 1) {
                        swFriday.setChecked(true);
                    } else {
                        swFriday.setChecked(false);
                    }

                    if(reply.getStore_open_sat() == 1) {
                        swSaturday.setChecked(true);
                    } else {
                        swSaturday.setChecked(false);
                    }

                    if(reply.getStore_open_sun() == 1) {
                        swSunday.setChecked(true);
                    } else {
                        swSunday.setChecked(false);
                    }

                    // Each switch listener records its day number and the switch's new state, then
                    // sends that one day through setDay; the seven listeners differ only in the
                    // switch and the day number.
                    swMonday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 1;
                            // The status comes from reading the switch itself rather than the
                            // isChecked argument.
                            if(swMonday.isChecked()) {
                              day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swTuesday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 2;
                            if(swTuesday.isChecked()) {
                               day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swWednesday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 3;
                            if(swWednesday.isChecked()) {
                                day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swThursday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 4;
                            if(swThursday.isChecked()) {
                                day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swFriday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 5;
                            if(swFriday.isChecked()) {
                                day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swSaturday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 6;
                            if(swSaturday.isChecked()) {
                                day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                        }
                    });

                    swSunday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked)
                        {
                            day = 7;
                            if(swSunday.isChecked()) {
                                day_status = 1;
                            } else {
                                day_status = 0;
                            }
                            setDay();
                            // Prints the sent status to standard output; only the Sunday listener
                            // does this.
                            System.out.println(day_status);
                        }
                    });

                    // Formating the text views.
                    SimpleDateFormat  sdf = new SimpleDateFormat("HH:mm:ss");
                    // Server times are parsed as 24-hour "HH:mm:ss" and shown as 12-hour with a
                    // marker, so "18:30:00" is shown as "06:30 PM".
                    SimpleDateFormat time = new SimpleDateFormat("hh:mm a");

                    // All fourteen labels are filled in order inside one try, so an exception on
                    // any one time sends control to the catch.
                    try {
                        tvMonOpen.setText(time.format(sdf.parse(reply.getOpen_time_mon())).toString());
                        tvMonClose.setText(time.format(sdf.parse(reply.getClose_time_mon())).toString());
                        tvTueOpen.setText(time.format(sdf.parse(reply.getOpen_time_tue())).toString());
                        tvTueClose.setText(time.format(sdf.parse(reply.getClose_time_tue())).toString());
                        tvWedOpen.setText(time.format(sdf.parse(reply.getOpen_time_wed())).toString());
                        tvWedClose.setText(time.format(sdf.parse(reply.getClose_time_wed())).toString());
                        tvThuOpen.setText(time.format(sdf.parse(reply.getOpen_time_thu())).toString());
                        tvThuClose.setText(time.format(sdf.parse(reply.getClose_time_thu())).toString());
                        tvFriOpen.setText(time.format(sdf.parse(reply.getOpen_time_fri())).toString());
                        tvFriClose.setText(time.format(sdf.parse(reply.getClose_time_fri())).toString());
                        tvSatOpen.setText(time.format(sdf.parse(reply.getOpen_time_sat())).toString());
                        tvSatClose.setText(time.format(sdf.parse(reply.getClose_time_sat())).toString());
                        tvSunOpen.setText(time.format(sdf.parse(reply.getOpen_time_sun())).toString());
                        tvSunClose.setText(time.format(sdf.parse(reply.getClose_time_sun())).toString());
                    } catch (Exception e) {
                        // Falls back to the raw server strings for all fourteen labels,
                        // overwriting any that were already formatted before the failure.
                        tvMonOpen.setText(reply.getOpen_time_mon());
                        tvMonClose.setText(reply.getClose_time_mon());
                        tvTueOpen.setText(reply.getOpen_time_tue());
                        tvTueClose.setText(reply.getClose_time_tue());
                        tvWedOpen.setText(reply.getOpen_time_wed());
                        tvWedClose.setText(reply.getClose_time_wed());
                        tvThuOpen.setText(reply.getOpen_time_thu());
                        tvThuClose.setText(reply.getClose_time_thu());
                        tvFriOpen.setText(reply.getOpen_time_fri());
                        tvFriClose.setText(reply.getClose_time_fri());
                        tvSatOpen.setText(reply.getOpen_time_sat());
                        tvSatClose.setText(reply.getClose_time_sat());
                        tvSunOpen.setText(reply.getOpen_time_sun());
                        tvSunClose.setText(reply.getClose_time_sun());
                    }




                    // click listeners;
                    ivMonOpen.setOnClickListener(new View.OnClickListener() {
                        // Each edit icon clears every picker flag, stores its day, copies the
                        // untouched side of that day's hours from the reply into the shared
                        // fields, raises its own flag and opens the picker; onTimeSet relies on
                        // exactly this setup.
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 1;
                            // The closing time is kept as the server sent it, so setTime sends it
                            // unchanged next to the newly picked opening time.
                            choosenEndTime = reply.getClose_time_mon();
                            monOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Monday opening time.");
                        }
                    });

                    ivMonClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 1;
                            // Mirrors the opening icon: the opening time is kept as the server
                            // sent it, and only the closing side is picked.
                            choosenStartTime = reply.getOpen_time_mon();
                            monClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Monday closing time.");
                        }
                    });

                    ivTueOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 2;
                            choosenEndTime = reply.getClose_time_tue();
                            tueOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Tuesday opening time.");
                        }
                    });

                    ivTueClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 2;
                            choosenStartTime = reply.getOpen_time_tue();
                            tueClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Tuesday closing time.");
                        }
                    });

                    ivWedOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 3;
                            choosenEndTime = reply.getClose_time_wed();
                            wedOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Wednesday opening time.");
                        }
                    });

                    ivWedClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 3;
                            choosenStartTime = reply.getOpen_time_wed();
                            wedClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Wednesday closing time.");
                        }
                    });

                    ivThuOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 4;
                            choosenEndTime = reply.getClose_time_thu();
                            thuOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Thursday opening time.");
                        }
                    });

                    ivThuClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 4;
                            choosenStartTime = reply.getOpen_time_thu();
                            thuClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Thursday closing time.");
                        }
                    });

                    ivFriOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 5;
                            choosenEndTime = reply.getClose_time_fri();
                            friOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Friday opening time.");
                        }
                    });

                    ivFriClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 5;
                            choosenStartTime = reply.getOpen_time_fri();
                            friClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Friday closing time.");
                        }
                    });

                    ivSatOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 6;
                            choosenEndTime = reply.getClose_time_sat();
                            satOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Saturday opening time.");
                        }
                    });

                    ivSatClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 6;
                            choosenStartTime = reply.getOpen_time_sat();
                            satClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Saturday closing time.");
                        }
                    });

                    ivSunOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 7;
                            choosenEndTime = reply.getClose_time_sun();
                            sunOpenPicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Sunday opening time.");
                        }
                    });

                    ivSunClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset the rest of the elements.
                            resetTags();
                            day = 7;
                            choosenStartTime = reply.getOpen_time_sun();
                            sunClosePicker = 1;
                            // Open the time picker dialog.
                            openTimePicker("Sunday closing time.");
                        }
                    });

                } else if (response.code() == 220) {
                    // Code 220 leaves the screen unfilled, and no listeners are attached by this
                    // load.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other code is shown in the message, so a reply with code 500 gives
                    // "General error H-E1-500.".
                    Toast.makeText(mContext, "General error H-E1-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<OpeningHoursResponse> call, Throwable t) {
                // A connection failure leaves the switches and labels as they were, and this load
                // attaches no listeners.
                Toast.makeText(mContext, "General error H-E1.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Opens a 24-hour time picker whose result goes to onTimeSet; the title also serves as the
     * dialog's fragment tag.
     */
    private void openTimePicker(String theTitle) {

        // The starting time is the current time read in GMT+8, moved 45 minutes ahead; for
        // example, 10:20 there opens the dialog at 11:05.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        now.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Calendar.add carries over into the hour and day, so 23:30 becomes 00:15 and the picker
        // starts at hour 0.
        now.add(Calendar.MINUTE,45);

        // The final true selects 24-hour mode, and passing this activity makes onTimeSet receive
        // the chosen time.
        TimePickerDialog tpd = TimePickerDialog.newInstance( this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true );
        tpd.enableMinutes(true);
        // The allowed range spans the whole day, from 00:00 to 23:59.
        tpd.setMinTime(new Timepoint(0,0));
        tpd.setMaxTime(new Timepoint(23,59));
        // Hours step by 1 and minutes by 15, so the minutes offered are 00, 15, 30 and 45.
        tpd.setTimeInterval(1,15);
        tpd.setTitle(theTitle);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        // Shown through the support fragment manager, using the title as the tag.
        tpd.show(getSupportFragmentManager(), theTitle);

    }

    /**
     * Clears all fourteen picker flags so that the next onTimeSet sees only the flag the tapped
     * icon raises. Nothing else clears them, so after a pick the last flag stays 1 until another
     * icon is tapped.
     */
    private void resetTags() {
        this.monOpenPicker = 0;
        this.monClosePicker = 0;
        this.tueOpenPicker = 0;
        this.tueClosePicker = 0;
        this.wedOpenPicker = 0;
        this.wedClosePicker = 0;
        this.thuOpenPicker = 0;
        this.thuClosePicker = 0;
        this.friOpenPicker = 0;
        this.friClosePicker = 0;
        this.satOpenPicker = 0;
        this.satClosePicker = 0;
        this.sunOpenPicker = 0;
        this.sunClosePicker = 0;
    }

}
