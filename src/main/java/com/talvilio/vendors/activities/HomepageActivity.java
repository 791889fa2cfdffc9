package com.talvilio.vendors.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talvilio.vendors.R;
import com.talvilio.vendors.fragments.HomeFragment;
import com.talvilio.vendors.fragments.ManageFragment;

/**
 * The homepage: one tab per fragment over one pager.
 */
public class HomepageActivity extends AppCompatActivity {

    private static final String[] TABS = {"Home", "Orders", "Manage"};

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
                switch (position) {
                    case 2:
                        return new ManageFragment();
                    default:
                        return new HomeFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TABS.length;
            }
        });
        new TabLayoutMediator(tlHome, vpHome, (tab, position) -> tab.setText(TABS[position])).attach();
    }
}
