/*
 * Shows the store's homepage: a ViewPager2 with five fragments, tabs labelled from TABS, and a
 * bell icon in two versions. onCreate builds the pager and registers for push notifications.
 * onResume asks the server for the unread count each time the screen returns, then shows ivNotiOn
 * when the count is above zero and ivNotiOff otherwise. Both icons open NotificationsActivity.
 */
package com.talvilio.vendors.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talvilio.api.NotificationsClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.UnreadResponse;
import com.talvilio.utils.RegisterForPushNotificationsAsync;
import com.talvilio.vendors.R;
import com.talvilio.vendors.fragments.AccountFragment;
import com.talvilio.vendors.fragments.HomeFragment;
import com.talvilio.vendors.fragments.ManageFragment;
import com.talvilio.vendors.fragments.OrdersFragment;
import com.talvilio.vendors.fragments.StatisticsFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The homepage: one tab per fragment over one pager, and the bell showing unread notifications.
 */
public class HomepageActivity extends AppCompatActivity {

    ImageView ivNotiOn, ivNotiOff;

    /**
     * The label order must match the positions in createFragment: 0 Home, 1 Orders, 2 Manage, 3
     * Statistics, 4 Account.
     */
    private static final String[] TABS = {"Home", "Orders", "Manage", "Statistics", "Account"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);

        TabLayout tlHome = findViewById(R.id.tlHome);
        ViewPager2 vpHome = findViewById(R.id.vpHome);

        vpHome.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 falls through to default, which gives HomeFragment.
                switch (position) {
                    case 1:
                        return new OrdersFragment();
                    case 2:
                        return new ManageFragment();
                    case 3:
                        return new StatisticsFragment();
                    case 4:
                        return new AccountFragment();
                    default:
                        return new HomeFragment();
                }
            }

            @Override
            public int getItemCount() {
                // The page count comes from TABS, so adding a label without a matching case in
                // createFragment would show another HomeFragment.
                return TABS.length;
            }
        });
        // The mediator names each tab from TABS at its position and keeps the tabs and the pager
        // in step.
        new TabLayoutMediator(tlHome, vpHome, (tab, position) -> tab.setText(TABS[position])).attach();

        ivNotiOn = findViewById(R.id.ivNotiOn);
        ivNotiOff = findViewById(R.id.ivNotiOff);
        // Both bell icons share one listener, so the tap works whichever of them is visible.
        View.OnClickListener openNotifications = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomepageActivity.this, NotificationsActivity.class));
            }
        };
        ivNotiOn.setOnClickListener(openNotifications);
        ivNotiOff.setOnClickListener(openNotifications);

        // This runs on every onCreate, including when the activity is created again after a
        // rotation.
        new RegisterForPushNotificationsAsync(this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched in onResume, so the bell is refreshed after the user comes back
        // from NotificationsActivity.
        getUnreadNotifications();
    }

    private void getUnreadNotifications() {
        // A new Retrofit client is built on every call, using the base URL from the string
        // resources.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        NotificationsClient notificationsClient = retrofit.create(NotificationsClient.class);
        Call<UnreadResponse> call = notificationsClient.getUnreadNotifications(new HomeStatsRequest(this));

        call.enqueue(new Callback<UnreadResponse>() {
            @Override
            public void onResponse(Call<UnreadResponse> call, Response<UnreadResponse> response) {
                if (response.code() == 200) {
                    // The amount is unboxed for the comparison. An amount of 0 shows the empty
                    // bell, and any positive amount shows the bell marked as unread.
                    boolean unread = response.body().getAmount() > 0;
                    ivNotiOn.setVisibility(unread ? View.VISIBLE : View.GONE);
                    ivNotiOff.setVisibility(unread ? View.GONE : View.VISIBLE);
                } else if (response.code() == 220) {
                    Toast.makeText(HomepageActivity.this, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // The HTTP code is added to the text; for example, a 500 shows "General error
                    // G2-.500".
                    Toast.makeText(HomepageActivity.this, "General error G2-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UnreadResponse> call, Throwable t) {
                // This runs when the request does not complete or the body cannot be decoded. The
                // bell keeps whichever icon it showed before.
                Toast.makeText(HomepageActivity.this, "General error G2-1", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
