/*
 * Shows the vendor's dashboard. Once the view exists, onViewCreated looks up the stat and profile
 * views, links "view all" to a tab of the host activity and requests the home stats from the
 * server. A 200 reply fills the counts, today's sales, the store name, the description and the
 * profile picture; other codes and failures only show a toast. checkToken asks the server about
 * the stored user and clears the local login when the answer is status "0". Both requests build
 * their own Retrofit client and create their request from mContext.
 */
package com.talvilio.vendors.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talvilio.api.HomeClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.api.responses.HomeStatsResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends Fragment {

    public static final String ARG_MERCHANT_ID = "";


    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Application context set in onViewCreated. The callbacks use it for toasts and requests, so
     * they do not rely on getActivity() still returning the host.
     */
    public Context mContext;
    TextView tvPendingOrders, tvPreorders, tvTotalOrders, tvTodaySales,
             tvTotalPosts, tvTotalProducts, tvViewAll,tvMerchantName, tvMerchantDescription;
    ImageView ivMerchantProfilePic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Must be set before the request below, which is built from it.
        mContext = getActivity().getApplicationContext();

        tvViewAll = view.findViewById(R.id.tvViewAll);
        tvPendingOrders = view.findViewById(R.id.tvPendingOrders);
        tvPreorders = view.findViewById(R.id.tvPreorders);
        tvTotalOrders = view.findViewById(R.id.tvTotalOrders);
        tvTodaySales = view.findViewById(R.id.tvTodaySales);
        tvTotalPosts = view.findViewById(R.id.tvTotalPosts);
        tvTotalProducts = view.findViewById(R.id.tvTotalProducts);

        ivMerchantProfilePic = view.findViewById(R.id.ivMerchantProfilePic);

        tvMerchantName = view.findViewById(R.id.tvMerchantName);
        tvMerchantDescription = view.findViewById(R.id.tvMerchantDescription);

        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TabLayout belongs to the host activity, not to this fragment's layout.
                // getTabAt(1) selects the second tab and returns null if there are fewer than two.
                TabLayout tabs = getActivity().findViewById(R.id.tlHome);
                tabs.getTabAt(1).select();
            }
        });

        /**
         * Retrofit
         */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        HomeClient homeClient = retrofit.create(HomeClient.class);
        // Sent each time the view is created, so the stats reload whenever the view is rebuilt,
        // not on every onStart.
        Call<HomeStatsResponse> call = homeClient.getHomeStats(new HomeStatsRequest(mContext));

        call.enqueue(new Callback<HomeStatsResponse>() {
            @Override
            public void onResponse(Call<HomeStatsResponse> call, Response<HomeStatsResponse> response) {
                if (response.code() == 200) {
                    HomeStatsResponse data = response.body();

                    // Concatenating with "" turns each value into text. A bare int or Integer
                    // would select setText(int), which treats the number as a string resource id.
                    tvPendingOrders.setText(data.getPending_orders_count()+"");
                    tvPreorders.setText(data.getPreorders_count()+"");
                    tvTotalOrders.setText(data.getTotal_orders_today_count()+"");
                    // Uses two decimals and the device's default locale, so 12.5 becomes "$12.50",
                    // or "$12,50" where the comma is the decimal mark.
                    tvTodaySales.setText("$"+ String.format("%.2f",data.getTotal_sales_today()));
                    tvTotalPosts.setText(data.getTotal_posts_count()+"");
                    tvTotalProducts.setText(data.getTotal_products_count()+"");

                    tvMerchantName.setText(data.getStore_name());
                    tvMerchantDescription.setText(data.getDescription());

                    // Radius 15 and margin 0, applied by Picasso after fit() scales the image to
                    // the view's size.
                    RoundedCornersTransformation rounded = new RoundedCornersTransformation(15,0);

                    // An invalid or empty URL skips the load and leaves the view's current image
                    // in place.
                    if (URLUtil.isValidUrl(data.getProfile_pic()))
                        Picasso.get().load(data.getProfile_pic()).fit().transform(rounded).into(ivMerchantProfilePic);

                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // The code is appended to the text, so 404 gives "General error F1-.404".
                    Toast.makeText(mContext, "General error F1-." + response.code(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<HomeStatsResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error F1-1", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the stats call, a 200 reply is checked further here. Status "0" clears the stored
     * user but does not leave the current screen, and any other status changes nothing.
     */
    private void checkToken() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        HomeClient homeClient = retrofit.create(HomeClient.class);
        Call<GenericStatus> call = homeClient.checkUser(new HomeStatsRequest(mContext));

        call.enqueue(new Callback<GenericStatus>() {
            @Override
            public void onResponse(Call<GenericStatus> call, Response<GenericStatus> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus().equals("0")) {
                        SQLiteHelper dbHelper = SQLiteHelper.getInstance(mContext);
                        dbHelper.logoutUser();
                    }
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error F1-." + response.code(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GenericStatus> call, Throwable t) {
                Toast.makeText(mContext, "General error F1-1", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
