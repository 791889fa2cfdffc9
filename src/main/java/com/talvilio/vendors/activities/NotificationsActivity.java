/*
 * Shows a vendor's notifications in four time buckets (today, this week, last week, earlier), each
 * with a header TextView above its own RecyclerView. onCreate binds the views, makes the back
 * arrow close the screen, and then calls getNotifications. getNotifications posts a request and,
 * when the reply arrives, fills or hides each bucket. The views are fields so the asynchronous
 * callback can still reach them after onCreate has returned. A non-200 status or a failed call
 * only shows a short toast and leaves the layout as it was inflated.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.NotificationAdapter;
import com.talvilio.api.NotificationsClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.NotificationsResponse;
import com.talvilio.vendors.R;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NotificationsActivity extends AppCompatActivity {

    /**
     * Holds the activity itself. Inside the anonymous callback, this would refer to the callback,
     * so adapters, layout managers and toasts use this field as their context.
     */
    Context mContext;

    /**
     * There is one list per bucket, and each gets an adapter only when its bucket is non-empty.
     */
    RecyclerView rvNotificationsToday;
    RecyclerView rvNotificationsThisWeek;
    RecyclerView rvNotificationsLastWeek;
    RecyclerView rvNotificationsPrevious;
    ImageView ivBack;

    /**
     * Each header pairs with the list of the same bucket and is shown or hidden along with it.
     */
    TextView tvToday;
    TextView tvThisWeek;
    TextView tvLastWeek;
    TextView tvPrev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        mContext = this;

        rvNotificationsToday = findViewById(R.id.rvNotificationsToday);
        rvNotificationsThisWeek = findViewById(R.id.rvNotificationsThisWeek);
        rvNotificationsLastWeek = findViewById(R.id.rvNotificationsLastWeek);
        rvNotificationsPrevious = findViewById(R.id.rvNotificationsPrevious);

        tvToday = findViewById(R.id.tvToday);
        tvThisWeek = findViewById(R.id.tvThisWeek);
        tvLastWeek = findViewById(R.id.tvLastWeek);
        tvPrev = findViewById(R.id.tvPrev);

        ivBack = findViewById(R.id.ivBack);
        // The back arrow simply finishes the activity and returns to the screen that launched it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called last, so every view field is bound before the callback can touch it.
        getNotifications();

    }

    /**
     * A new Retrofit client is built on each call from the base_url string resource, and Gson
     * turns the JSON body into a NotificationsResponse.
     */
    private void getNotifications() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        NotificationsClient notificationsClient = retrofit.create(NotificationsClient.class);
        HomeStatsRequest homeStatsRequest = new HomeStatsRequest(mContext);

        Call<NotificationsResponse> call = notificationsClient.getNotifications(homeStatsRequest);
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so views can be changed directly inside it.
        call.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {

                // Only status 200 counts as success, so any other 2xx code falls through to the
                // branches below.
                if (response.code() == 200) {
                    NotificationsResponse notificationsResponse = response.body();

                    // All four buckets follow the same pattern. A non-empty array shows the header
                    // and attaches a new adapter over a list view of the array, while an empty
                    // array hides both the header and the list. For example, three items today and
                    // none this week give a Today header with three rows and no This Week section.
                    if (notificationsResponse.getToday().length > 0) {
                        tvToday.setVisibility(View.VISIBLE);
                        NotificationAdapter notificationAdapter = new NotificationAdapter(mContext, Arrays.asList(notificationsResponse.getToday()));
                        // A grid with one span lays the rows out as a single vertical column.
                        rvNotificationsToday.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvNotificationsToday.setAdapter(notificationAdapter);
                    } else {
                        tvToday.setVisibility(View.GONE);
                        rvNotificationsToday.setVisibility(View.GONE);
                    }

                    if (notificationsResponse.getThis_week().length > 0) {
                        tvThisWeek.setVisibility(View.VISIBLE);
                        NotificationAdapter notificationAdapter = new NotificationAdapter(mContext, Arrays.asList(notificationsResponse.getThis_week()));
                        rvNotificationsThisWeek.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvNotificationsThisWeek.setAdapter(notificationAdapter);
                    } else {
                        tvThisWeek.setVisibility(View.GONE);
                        rvNotificationsThisWeek.setVisibility(View.GONE);
                    }

                    if (notificationsResponse.getLast_week().length > 0) {
                        tvLastWeek.setVisibility(View.VISIBLE);
                        NotificationAdapter notificationAdapter = new NotificationAdapter(mContext, Arrays.asList(notificationsResponse.getLast_week()));
                        rvNotificationsLastWeek.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvNotificationsLastWeek.setAdapter(notificationAdapter);
                    } else {
                        tvLastWeek.setVisibility(View.GONE);
                        rvNotificationsLastWeek.setVisibility(View.GONE);
                    }

                    if (notificationsResponse.getPrevious_notifications().length > 0) {
                        tvPrev.setVisibility(View.VISIBLE);
                        NotificationAdapter notificationAdapter = new NotificationAdapter(mContext, Arrays.asList(notificationsResponse.getPrevious_notifications()));
                        rvNotificationsPrevious.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvNotificationsPrevious.setAdapter(notificationAdapter);
                    } else {
                        tvPrev.setVisibility(View.GONE);
                        rvNotificationsPrevious.setVisibility(View.GONE);
                    }
                } else if (response.code() == 220) {
                    // The server answers 220 when the user's session is no longer valid
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // The status code is appended so that cases can be told apart; a 500 reply
                    // shows "General error G1-500.".
                    Toast.makeText(mContext, "General error G1-" + response.code() + ".", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                // Reached when no usable HTTP response is obtained, such as a network error or a
                // body Gson cannot parse, so there is no code to show.
                Toast.makeText(mContext, "General error G1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
