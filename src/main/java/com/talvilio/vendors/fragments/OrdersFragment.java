/*
 * Lists the vendor's orders under three tabs, pending, pre-orders and billed, each loaded from its
 * own endpoint. The type field (1, 2 or 3) records the chosen tab. Tab selection and onStart both
 * set the header text and then call getOrders, which picks the endpoint from type. A reply
 * rebuilds the RecyclerView adapter and writes the order count into that tab's title, for example
 * "BILLED (4)". An error status or a failure shows 0 instead.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.talvilio.adapters.OrdersAdapter;
import com.talvilio.api.OrdersClient;
import com.talvilio.api.requests.GetOrdersRequest;
import com.talvilio.api.responses.OrdersResponse;
import com.talvilio.vendors.R;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrdersFragment extends Fragment {

    TextView tvOrdersHeader;
    RecyclerView rvOrders;

    public Context mContext;

    OrdersAdapter ordersAdapter;

    public static final String ARG_MERCHANT_ID = "";

    /**
     * Chooses the endpoint in getOrders. A response is used only while type is still the one it
     * was requested for, so a reply for a tab left since can't replace the current list.
     */
    Integer type = 1;

    /**
     * Taken in onViewCreated so that a reply can write its count into the right tab's title. The
     * layout must have at least three tabs for these lookups to return tabs.
     */
    Tab tab1, tab2, tab3;

    public OrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mContext = getActivity().getApplicationContext();

        tvOrdersHeader = view.findViewById(R.id.tvOrdersHeader);
        rvOrders = view.findViewById(R.id.rvOrders);
        View loading = view.findViewById(R.id.loading);
        // Hidden at the start; this class never shows it again.
        loading.setVisibility(View.GONE);
        TabLayout tabLayout = view.findViewById(R.id.tlOrders);

        tab1 = tabLayout.getTabAt(0);
        tab2 = tabLayout.getTabAt(1);
        tab3 = tabLayout.getTabAt(2);

        // Base titles. getOrders replaces each one with the same label plus a count.
        tab1.setText("PENDING");
        tab2.setText("PRE-ORDERS");
        tab3.setText("BILLED");

        tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Position 0 and any unexpected position fall through to pending. type is set
                // before getOrders, because getOrders reads it to choose the endpoint.
                switch (tab.getPosition()) {
                    case 1:
                        tvOrdersHeader.setText("PRE-ORDERS");
                        type = 2;
                        getOrders(tab2, "PRE-ORDERS");
                        break;
                    case 2:
                        tvOrdersHeader.setText("BILLED");
                        type = 3;
                        getOrders(tab3, "BILLED");
                        break;
                    case 0:
                    default:
                        tvOrdersHeader.setText("PENDING ORDERS");
                        type = 1;
                        getOrders(tab1, "PENDING");
                        break;
                }

            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Reloads on every return to the fragment and restores the header from type.
     */
    @Override
    public void onStart() {
        super.onStart();
        // type lasts as long as this fragment instance, so returning to the fragment reloads the
        // same tab. The TabLayout's selection is not changed here.
        switch (type) {
            case 2:
                tvOrdersHeader.setText("PRE-ORDERS");
                getOrders(tab2, "PRE-ORDERS");
                break;
            case 3:
                tvOrdersHeader.setText("BILLED");
                getOrders(tab3, "BILLED");
                break;
            case 1:
            default:
                tvOrdersHeader.setText("PENDING ORDERS");
                getOrders(tab1, "PENDING");
                break;
        }
    }

    /**
     * The endpoint is chosen by type, not by the tab argument, so callers set type first. 1 means
     * pending, 2 pre-order, and any other value completed. tab and label only name the title that
     * receives the count.
     */
    private void getOrders(Tab tab, String label) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        OrdersClient client = retrofit.create(OrdersClient.class);

        Call<OrdersResponse[]> call;
        if (type == 1) {
            call = client.getPending(new GetOrdersRequest(mContext));
        } else if (type == 2) {
            call = client.getPreorder(new GetOrdersRequest(mContext));
        } else {
            call = client.getCompleted(new GetOrdersRequest(mContext));
        }

        // For example, a request for pending (1) whose reply arrives after a switch to billed
        // (type 3) is dropped by both callbacks, so it can't overwrite the billed list or retitle
        // the pending tab.
        final Integer requestType = type;
        call.enqueue(new Callback<OrdersResponse[]>() {
            @Override
            public void onResponse(Call<OrdersResponse[]> call, Response<OrdersResponse[]> response) {
                if (!requestType.equals(type)) {
                    return;
                }
                if (response.code() == 200) {

                    OrdersResponse[] orders = response.body();
                    // type here equals requestType, since stale replies have already returned.
                    ordersAdapter = new OrdersAdapter(mContext, Arrays.asList(orders), type);
                    rvOrders.setLayoutManager(new GridLayoutManager(mContext, 1));
                    rvOrders.setAdapter(ordersAdapter);
                    tab.setText(label + " (" + orders.length + ")");

                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                    // On an error status the adapter gets a null list and the tab title shows a
                    // count of 0.
                    ordersAdapter = new OrdersAdapter(mContext, null, type);
                    rvOrders.setAdapter(ordersAdapter);
                    tab.setText(label + " (0)");
                } else {
                    ordersAdapter = new OrdersAdapter(mContext, null, type);
                    rvOrders.setAdapter(ordersAdapter);
                    Toast.makeText(mContext, "General error H1-3-." + response.code(), Toast.LENGTH_SHORT).show();
                    tab.setText(label + " (0)");
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse[]> call, Throwable t) {
                if (!requestType.equals(type)) {
                    return;
                }
                // A network failure for the current tab is handled the same way as an error
                // status, with its own message.
                Toast.makeText(mContext, "General error H1-3-1.", Toast.LENGTH_SHORT).show();
                ordersAdapter = new OrdersAdapter(mContext, null, type);
                rvOrders.setAdapter(ordersAdapter);
                tab.setText(label + " (0)");
            }
        });
    }
}
