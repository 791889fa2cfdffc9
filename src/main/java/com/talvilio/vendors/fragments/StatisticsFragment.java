/*
 * Loads and shows sales statistics. When the view is created it sends two Retrofit requests: one
 * for a per-period list shown in a RecyclerView, and one for today, week and month totals, which
 * are cached in fields and written to three TextViews. The filter button opens a popup whose
 * adapter is handed this fragment as its FilterListener, and callback() then refetches the list
 * and switches the summary to the cached totals for the chosen period. Both requests complete
 * asynchronously, so the summary shows whatever totals have arrived by the time it is written. The
 * export button opens a web page in a browser.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.FilterAdapter;
import com.talvilio.adapters.StatsAdapter;
import com.talvilio.api.HomeClient;
import com.talvilio.api.objects.FilterObject;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.requests.StatsRequest;
import com.talvilio.api.responses.OneStatsResponse;
import com.talvilio.api.responses.StatsResponse;
import com.talvilio.listeners.FilterListener;
import com.talvilio.vendors.R;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StatisticsFragment extends Fragment implements FilterListener {
    public static final String ARG_MERCHANT_ID = "";
    Button btnFilterStats, btnExport;
    RecyclerView rvStats;
    StatsAdapter statsAdapter;
    /**
     * Holds the application context set in onViewCreated and is used for requests, adapters and
     * toasts; being static, it is shared by every instance of this fragment.
     */
    public static Context mContext;
    TextView tvTodaySales, tvTodaysTotalSales, tvTodayTotalOrders;
    /**
     * Keeps a reference to this fragment so the anonymous click listener can pass it to
     * FilterAdapter, since inside that listener `this` is the OnClickListener.
     */
    FilterListener filterListener;
    /**
     * Assigned only when the filter button is clicked; callback() reads it to close the popup.
     */
    FilterPostsPopup dialog;

    /**
     * Filled by getSingleStats(); until that response arrives they stay at zero, so a filter
     * choice made earlier shows "$0.00" and "0".
     */
    Integer totalOrdersToday=0,totalOrdersWeek=0,totalOrdersMonth=0;
    Double totalSalesToday=0.0,totalSalesWeek=0.0,totalSalesMonth=0.0;


    public StatisticsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_stats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mContext = getActivity().getApplicationContext();
        filterListener = this;
        rvStats = view.findViewById(R.id.rvStats);
        tvTodaySales = view.findViewById(R.id.tvTodaySales);
        tvTodaysTotalSales = view.findViewById(R.id.tvTodaysTotalSales);
        tvTodayTotalOrders = view.findViewById(R.id.tvTodayTotalOrders);
        btnFilterStats = view.findViewById(R.id.btnFilterStats);
        btnExport = view.findViewById(R.id.btnExport);

        // Both requests start at once and neither waits for the other, so their responses may
        // arrive in either order.
        getStats("daily");
        getSingleStats();

        btnFilterStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterObject catObj1 = new FilterObject("daily","Daily");
                FilterObject catObj2 = new FilterObject("weekly","Weekly");
                FilterObject catObj3 = new FilterObject("monthly","Monthly");
                // The first strings match the cases callback() switches on and the period values
                // that getStats() sends.
                FilterAdapter filterAdapter = new FilterAdapter(mContext, Arrays.asList(catObj1, catObj2, catObj3),1, filterListener);
                dialog = new FilterPostsPopup("Filter Statistics", filterAdapter, 1, mContext);
                dialog.show(getParentFragmentManager(), "NoticeDialogFragment");
            }
        });

        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendors.example"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Builds a new Retrofit client on each call, using the base URL from resources and Gson
     * conversion, and posts a StatsRequest carrying the context and the period code.
     */
    private void getStats(String period) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeClient homeClient = retrofit.create(HomeClient.class);
        Call<StatsResponse[]> call = homeClient.getStats(new StatsRequest(mContext, period));


        call.enqueue(new Callback<StatsResponse[]>() {
            @Override
            public void onResponse(Call<StatsResponse[]> call, Response<StatsResponse[]> response) {
                System.out.println("error1 " + response.code());
                // Only 200 replaces the list; 220 is treated as a sign-in problem; any other code,
                // like a transport failure, shows the general error and leaves the current list in
                // place.
                if (response.code() == 200) {
                    StatsResponse[] stats = response.body();
                    // A fresh adapter replaces any earlier one, so only the latest period's rows
                    // are shown, laid out in a single-column grid.
                    statsAdapter = new StatsAdapter(mContext, Arrays.asList(stats));
                    rvStats.setLayoutManager(new GridLayoutManager(mContext, 1));
                    rvStats.setAdapter(statsAdapter);
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error H-F1.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<StatsResponse[]> call, Throwable t) {
                System.out.println("error");
                Toast.makeText(mContext, "General error H-F1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void callback(String code) {
        // The list refetch is only queued here, while the summary below is written at once from
        // cached totals, so the two can briefly show different periods.
        getStats(code);
        // getDialog() returns the popup's underlying dialog; it is dismissed only while it is
        // visible.
        if(dialog.getDialog().isShowing()){
            dialog.dismiss();
        }
        switch (code){
            case "weekly":
                tvTodaySales.setText("THIS WEEK'S SALE");
                // For example, "weekly" with totalSalesWeek of 1234.5 and totalOrdersWeek of 7
                // shows "$1234.50" and "7".
                tvTodaysTotalSales.setText("$"+String.format("%.2f", totalSalesWeek));
                tvTodayTotalOrders.setText(totalOrdersWeek+"");
                break;
            case "monthly":
                tvTodaySales.setText("THIS MONTH'S SALE");
                tvTodaysTotalSales.setText("$"+String.format("%.2f", totalSalesMonth));
                tvTodayTotalOrders.setText(totalOrdersMonth+"");
                break;
            // Handles "daily" and also any unrecognised code, so those both fall back to today's
            // totals.
            default:
                tvTodaySales.setText("TODAY'S SALE");
                tvTodaysTotalSales.setText("$"+String.format("%.2f", totalSalesToday));
                tvTodayTotalOrders.setText(totalOrdersToday+"");
        }
    }

    /**
     * Fetches the totals for all three periods in one request, so later filter changes can update
     * the summary without another call.
     */
    private void getSingleStats() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        HomeClient homeClient = retrofit.create(HomeClient.class);
        Call<OneStatsResponse> call = homeClient.getSingleStats(new HomeStatsRequest(mContext));
        call.enqueue(new Callback<OneStatsResponse>() {
            @Override
            public void onResponse(Call<OneStatsResponse> call, Response<OneStatsResponse> response) {
                if (response.code() == 200) {
                    OneStatsResponse totals = response.body();
                    // Cached so callback() can switch periods using only these fields.
                    totalOrdersToday = totals.getToday_order();
                    totalOrdersWeek = totals.getWeek_order();
                    totalOrdersMonth = totals.getMonth_order();

                    totalSalesToday = totals.getToday_sale();
                    totalSalesWeek = totals.getWeek_sale();
                    totalSalesMonth = totals.getMonth_sale();

                    // Starts on today's figures, matching the initial getStats("daily") request.
                    tvTodaySales.setText("TODAY'S SALE");
                    // Two decimals, as callback() writes them, so 12.5 shows as "$12.50".
                    tvTodaysTotalSales.setText("$"+String.format("%.2f", totalSalesToday));
                    tvTodayTotalOrders.setText(totalOrdersToday+"");
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error H-I2.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OneStatsResponse> call, Throwable t) {
                // Reached on transport failure rather than on an HTTP error code; the cached
                // totals keep their previous values.
                System.out.println("error");
                Toast.makeText(mContext, "General error H-I2.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
