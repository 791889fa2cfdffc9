/*
 * Shows a vendor's posts or products in one list, switched by a two-tab layout, with a filter
 * popup for each tab. The type field ("1" posts, "2" products) and headerGlobal decide what
 * getObjects asks the server for. A reply replaces the RecyclerView adapter only if the tab has
 * not changed since the request was sent. getHeaders fetches each type's unfiltered list and wires
 * that type's filter button to open a popup listing the headers of those entries. A pick comes
 * back through callback, which stores the header and refetches the list. Lists and headers are
 * requested when the view is created and again on every onStart.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.adapters.FilterAdapter;
import com.talvilio.adapters.ManageAdapter;
import com.talvilio.api.HomeClient;
import com.talvilio.api.objects.FilterObject;
import com.talvilio.api.requests.ManageRequest;
import com.talvilio.api.responses.ManageResponse;
import com.talvilio.listeners.FilterListener;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.ManageCategoryActivity;
import com.talvilio.vendors.activities.NewPostActivity;
import com.talvilio.vendors.activities.ProductNewEditActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManageFragment extends Fragment implements FilterListener {

    TextView tvManageHeader;
    ConstraintLayout clManageProducts, clManagePosts;
    RecyclerView rvManage;
    ManageAdapter manageAdapter;
    Button  btnFilterPost, btnFilterProduct, btnNewPost, btnNewProduct, btnManageCategory;
    /**
     * Selects posts ("1") or products ("2") in each ManageRequest sent by getObjects. The tab
     * listener keeps it in step with the shown tab, and getObjects compares it with the value it
     * captured when the request was sent.
     */
    String type = "1";
    /**
     * The header last chosen in the filter popup on the current tab, sent with every refresh of
     * its list.
     */
    String headerGlobal = "";
    /**
     * The filter popup shown most recently, replaced on each filter button click. callback
     * dismisses it after a choice, so callback expects a popup opened through one of the filter
     * buttons.
     */
    FilterPostsPopup dialog;
    /**
     * This fragment, kept so the click listeners created inside the getHeaders callbacks can hand
     * it to FilterAdapter as the target of a pick.
     */
    FilterListener filterListener;

    public static final String ARG_MERCHANT_ID = "";
    /**
     * Application context set in onViewCreated and used for requests, toasts and intents. Being
     * static, it is shared by every instance of this class.
     */
    public static Context mContext;

    public ManageFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_manage, container, false);
    }

    /**
     * Runs each time the fragment becomes visible, so the list reflects changes made while another
     * screen, such as those the buttons open, was in front. On first show it runs right after
     * onViewCreated, which sends the same three requests.
     */
    @Override
    public void onStart() {
        super.onStart();
        getObjects(headerGlobal);
        getHeaders("1");
        getHeaders("2");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be set before any request below, because ManageRequest and the toasts read it.
        mContext = getActivity().getApplicationContext();
        filterListener = this;

        tvManageHeader = view.findViewById(R.id.tvManageHeader);
        clManageProducts = view.findViewById(R.id.clManageProducts);
        clManagePosts = view.findViewById(R.id.clManagePosts);
        rvManage = view.findViewById(R.id.rvManage);
        btnFilterPost = view.findViewById(R.id.btnFilterPost);
        btnFilterProduct = view.findViewById(R.id.btnFilterProduct);
        btnNewPost = view.findViewById(R.id.btnNewPost);
        btnNewProduct = view.findViewById(R.id.btnNewProduct);
        btnManageCategory = view.findViewById(R.id.btnManageCategory);
        TabLayout tabLayout = view.findViewById(R.id.tlManage);
        tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 1 is the products tab and every other position is posts. A tab switch
                // clears headerGlobal and fetches that tab's unfiltered list.
                headerGlobal = "";
                if (tab.getPosition() == 1) {
                    // type is set before getObjects is called, because getObjects reads it both to
                    // build the request and to tag the reply with its tab.
                    type = "2";
                    tvManageHeader.setText("MANAGE PRODUCTS");
                    getObjects("");
                    clManagePosts.setVisibility(View.GONE);
                    clManageProducts.setVisibility(View.VISIBLE);
                } else {
                    type = "1";
                    tvManageHeader.setText("MANAGE POSTS");
                    getObjects("");
                    clManagePosts.setVisibility(View.VISIBLE);
                    clManageProducts.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Until getHeaders succeeds for a type, that type's filter button has no click listener,
        // so tapping it does nothing.
        getObjects(headerGlobal);
        getHeaders("1");
        getHeaders("2");

        // Each button opens a separate screen. When this fragment is shown again, onStart
        // refetches the lists.
        btnNewPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(mContext, NewPostActivity.class);
                startActivity(myIntent);
            }
        });

        btnNewProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(mContext, ProductNewEditActivity.class);
                startActivity(myIntent);
            }
        });

        btnManageCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(mContext, ManageCategoryActivity.class);
                startActivity(myIntent);
            }
        });
    }

    /**
     * Builds a new Retrofit client on each call. A response replaces the adapter only while its
     * type is still the current tab's, so a slow reply for a tab left since is dropped.
     */
    private void getObjects(String header) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeClient homeClient = retrofit.create(HomeClient.class);
        // An empty header is what a tab switch and the None filter option send.
        ManageRequest manageRequest = new ManageRequest(mContext, type, header);
        // Captured for the check in onResponse. For example, a request sent on posts ("1") whose
        // reply arrives after a switch to products (type now "2") fails the check and is dropped.
        final String requestType = type;

        Call<ManageResponse[]> listings = homeClient.getProductsPosts(manageRequest);
        listings.enqueue(new Callback<ManageResponse[]>() {
            @Override
            public void onResponse(Call<ManageResponse[]> call, Response<ManageResponse[]> response) {
                if (!requestType.equals(type)) {
                    return;
                }
                if (response.code() == 200) {

                    ManageResponse[] postList = response.body();
                    // A new adapter and layout manager replace the old ones on each reply, so the
                    // list is rebuilt rather than updated in place.
                    manageAdapter = new ManageAdapter(mContext, Arrays.asList(postList));
                    rvManage.setLayoutManager(new GridLayoutManager(mContext, 1));
                    rvManage.setAdapter(manageAdapter);

                } else if (response.code() == 220) {
                    // Status 220 gets the session message here, as it does in getHeaders.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, "General error J1-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ManageResponse[]> call, Throwable t) {
                Toast.makeText(mContext, "General error J1-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the full list of one type with an empty header and uses each entry's header as a
     * filter option. type_id "1" wires the posts button and any other value the products button.
     * The reply is captured by the click listener, so the options stay as they were at the last
     * successful fetch until a later reply sets a new listener.
     */
    private void getHeaders(final String type_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        HomeClient homeClient = retrofit.create(HomeClient.class);
        ManageRequest manageRequest = new ManageRequest(mContext, type_id, "");
        Call<ManageResponse[]> listings = homeClient.getProductsPosts(manageRequest);
        listings.enqueue(new Callback<ManageResponse[]>() {
            @Override
            public void onResponse(Call<ManageResponse[]> call, Response<ManageResponse[]> response) {
                if (response.code() == 200) {
                    ManageResponse[] reply = response.body();
                    if (type_id.equals("1")) {
                        btnFilterPost.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<FilterObject> filterOptions = new ArrayList<FilterObject>();
                                // The first option has an empty value and the label None, which
                                // callback stores as the header to clear the filter. Headers
                                // follow in reply order, one per entry, so a header shared by
                                // several entries appears several times.
                                filterOptions.add(new FilterObject("", "None"));
                                for (ManageResponse i : reply) {
                                    filterOptions.add(new FilterObject(i.getHeader(), i.getHeader()));
                                }
                                // This fragment is the listener, so a pick in the popup arrives in
                                // callback below.
                                FilterAdapter filterAdapter = new FilterAdapter(mContext, filterOptions, 1, filterListener);
                                dialog = new FilterPostsPopup("Filter by Month", filterAdapter, 1, mContext);
                                dialog.show(ManageFragment.this.getParentFragmentManager(), "NoticeDialogFragment");
                            }
                        });

                    } else {
                        btnFilterProduct.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<FilterObject> filterOptions = new ArrayList<FilterObject>();
                                filterOptions.add(new FilterObject("", "None"));
                                for (ManageResponse i : reply) {
                                    filterOptions.add(new FilterObject(i.getHeader(), i.getHeader()));
                                }
                                FilterAdapter filterAdapter = new FilterAdapter(mContext, filterOptions, 1, filterListener);
                                dialog = new FilterPostsPopup("Filter by Category", filterAdapter, 1, mContext);
                                dialog.show(ManageFragment.this.getParentFragmentManager(), "NoticeDialogFragment");
                            }
                        });
                    }

                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, "General error H-F1.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ManageResponse[]> call, Throwable t) {
                Toast.makeText(mContext, "General error H-F1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An empty value ("None") clears the chosen header. The list is always refetched before the
     * popup is closed.
     */
    @Override
    public void callback(String value) {
        // Kept so the refetch in onStart keeps the filter. A tab switch resets it to empty.
        this.headerGlobal = value;
        // getObjects uses the current type, so the header applies to the tab now shown.
        getObjects(headerGlobal);
        if (dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }
    }
}
