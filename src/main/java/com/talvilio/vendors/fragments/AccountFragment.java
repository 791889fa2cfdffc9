/*
 * Builds the vendor's account menu: onCreateView inflates the layout, and onViewCreated looks up
 * each row, sets the version label and attaches click listeners. The profile, opening hours, bank
 * account and addresses rows each start their own activity. The FAQ row shows a "coming soon"
 * dialog. The logout row clears the stored user through SQLiteHelper before opening the login
 * screen in a fresh task. Every intent is built from mContext, the application context captured
 * when the view is created.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.OrdersAdapter;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.BankAccountActivity;
import com.talvilio.vendors.activities.LoginActivity;
import com.talvilio.vendors.activities.OpeningHoursActivity;
import com.talvilio.vendors.activities.ProfileActivity;
import com.talvilio.vendors.addresses.AddressesActivity;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

public class AccountFragment extends Fragment {

    public static final String ARG_MERCHANT_ID = "";
    /**
     * Static, so every AccountFragment instance shares it. It holds the application context, not
     * the activity, and is overwritten each time a view is created.
     */
    public static Context mContext;
    SQLiteHelper dbHelper;
    private LinearLayoutCompat llLogout, llBank, llOpening, llProfile,
            llFAQ, llAddress;
    TextView tvVersion;
    OrdersAdapter ordersAdapter;
    RecyclerView rvOrders;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be set before the helper lookup and before any click, since dbHelper and every
        // intent below read mContext.
        mContext = getActivity().getApplicationContext();

        llProfile = view.findViewById(R.id.llProfile);
        llAddress = view.findViewById(R.id.llAddress);
        llBank = view.findViewById(R.id.llBank);
        llOpening = view.findViewById(R.id.llOpening);
        llFAQ = view.findViewById(R.id.llFAQ);
        llLogout = view.findViewById(R.id.llLogout);
        tvVersion = view.findViewById(R.id.tvVersion);

        // Fetched once here and reused by the logout listener, rather than looked up on each
        // click.
        dbHelper = SQLiteHelper.getInstance(mContext);
        // The label is a fixed string, not read from the installed package, so it changes only
        // when this literal is edited.
        tvVersion.setText("v0.9.1");

        /**
         *  Shows a "coming soon" notice for features not yet available
         */
        View.OnClickListener stdClickListeners = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built with getActivity() rather than mContext, because a dialog needs an
                // activity window to attach to.
                LovelyStandardDialog dialog = new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.VERTICAL);
                dialog
                        .setTopColorRes(R.color.red)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("NOTICE")
                        .setMessage("Feature coming soon.")
                        .setPositiveButton("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .create()
                        .show();
            }
        };

        llBank.setOnClickListener(stdClickListeners);
        llFAQ.setOnClickListener(stdClickListeners);

        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the task removes the homepage, so Back cannot return to a logged-out
                // screen.
                dbHelper.logoutUser();
                // logoutUser has already cleared the stored user by the time the login screen
                // starts.
                Intent intent = new Intent(mContext, LoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK,
                // so both flags are needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // This listener and the ones below add no flags, so each screen goes on top of the current
        // task and Back returns to this menu.
        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                startActivity(intent);
            }
        });


        llOpening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OpeningHoursActivity.class);
                startActivity(intent);
            }
        });


        llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BankAccountActivity.class);
                startActivity(intent);
            }
        });


        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressesActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Adds nothing to the superclass call; the screen is filled once in onViewCreated and is not
     * refreshed on each start.
     */
    @Override
    public void onStart() {
        super.onStart();

    }
}
