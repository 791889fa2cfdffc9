/*
 * Shows the details of one order whose id arrives as the "orderId" intent extra. onCreate only
 * inflates the layout. onStart binds the views, wires the back arrow to finish, and either closes
 * the screen when the id is missing or not positive or calls getOrder. getOrder posts the id
 * through a Retrofit client, and its asynchronous callback fills the text views, colours the
 * status, hides the coupon and discount rows when they are empty, and lists the products in a
 * one-column RecyclerView. Any response other than 200, and any transport failure, only raises a
 * toast.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.ProductsAdapter;
import com.talvilio.api.OrdersClient;
import com.talvilio.api.requests.GetOrderRequest;
import com.talvilio.api.responses.OrdersResponse;
import com.talvilio.vendors.R;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderDetailsMoreActivity extends AppCompatActivity {

    Context mContext;
    TextView tvOrderNumber;
    TextView tvOrderDate;
    TextView tvStatus;
    TextView tvTotalItem;
    RecyclerView rvProducts;
    TextView tvTotalPrice;
    TextView tvTotalPriceWithoutServiceFee;
    TextView tvServiceFee;
    TextView tvDeliveryFee;
    TextView tvCoupon;
    TextView tvDiscount;
    /**
     * Copied from the intent in onStart before getOrder runs; getOrder reads it to build the
     * request.
     */
    public Integer orderId;

    LinearLayoutCompat llCoupon;
    LinearLayoutCompat llDiscount;
    ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_view);
        mContext = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The views are looked up and the order is fetched in onStart, so both happen again each
        // time the activity returns to the foreground, not only on first creation.
        ivBack = findViewById(R.id.ivBack);
        tvTotalItem = findViewById(R.id.tvTotalItem);
        tvTotalPriceWithoutServiceFee = findViewById(R.id.tvTotalPriceWithoutServiceFee);
        tvServiceFee = findViewById(R.id.tvServiceFee);

        tvDeliveryFee = findViewById(R.id.tvDeliveryFee);
        tvCoupon = findViewById(R.id.tvCoupon);
        tvDiscount = findViewById(R.id.tvDiscount);
        tvOrderNumber = findViewById(R.id.tvOrderNumber);
        tvOrderDate = findViewById(R.id.tvOrderDate);
        tvStatus = findViewById(R.id.tvStatus);
        rvProducts = findViewById(R.id.rvProducts);
        tvTotalPrice = findViewById(R.id.tvTotalPrice);
        llCoupon = findViewById(R.id.llCoupon);
        llDiscount = findViewById(R.id.llDiscount);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });


        Intent i = getIntent();
        // getIntExtra returns the default 0 when the extra is absent, so a missing id, 0 and
        // negative ids all take the finish branch.
        if(i.getIntExtra("orderId",0)> 0){
            orderId = i.getIntExtra("orderId",0);
            getOrder();
        }
        else{
            System.out.println("!@312312");
            finish();
        }
    }

    private void getOrder(){
        // Each call builds a fresh Retrofit instance with the default Gson converter, using the
        // base URL from the string resources.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        OrdersClient client = retrofit.create(OrdersClient.class);
        Call<OrdersResponse[]> call = client.getSpecific(new GetOrderRequest(mContext, orderId));
        // enqueue sends the request in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so the views can be touched directly inside them.
        call.enqueue(new Callback<OrdersResponse[]>() {
            @Override
            public void onResponse(Call<OrdersResponse[]> call, final Response<OrdersResponse[]> response) {
                if (response.code() == 200) {

                    OrdersResponse[] ordersArray = response.body();
                    // Only the first element is shown; an empty array leaves every view as the
                    // layout defined it.
                    if(ordersArray.length>0){
                        OrdersResponse order = ordersArray[0];

                        tvOrderNumber.setText(""+order.getOrder_id());
                        tvTotalItem.setText(""+order.getTotal_items());
                        // Money values get a "$" prefix and two decimals, for example 12.5 becomes
                        // "$12.50".
                        tvTotalPrice.setText("$"+String.format("%.2f",order.getTotal_price_inc_delivery_charge()));
                        // The subtotal is total_price minus the service fee, for example 20.00 -
                        // 1.50 shows "$18.50".
                        tvTotalPriceWithoutServiceFee.setText("$"+String.format("%.2f",order.getTotal_price()-order.getDomo_service_fee()));
                        tvServiceFee.setText("$"+String.format("%.2f",order.getDomo_service_fee()));
                        tvDeliveryFee.setText("$"+String.format("%.2f",order.getDelivery_charge()));
                        tvDiscount.setText("$"+String.format("%.2f",order.getDiscounted_amount()));
                        tvCoupon.setText(order.getCoupon_code());

                        int statusId =order.getOrder_status_id();

                        // Only the status text colour depends on the id: 2 is yellow, 4 is blue, 6
                        // is green, and any other value is orange. The label itself comes from the
                        // server in the next lines.
                        switch(statusId){
                            case 2:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderYellow));
                                break;

                            case 4:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderBlue));
                                break;

                            case 6:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
                                break;

                            default:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orderOrange));
                        }
                        tvStatus.setText(order.getOrder_status());
                        tvOrderDate.setText(order.getOrder_date()+ " @ "+ order.getOrder_time());


                        // An empty coupon code hides the coupon row, and a discount of zero or
                        // less hides the discount row. GONE removes the row from the layout, and
                        // nothing in this class makes either row visible again on a later reload.
                        if(order.getCoupon_code().length()>0){
                            tvCoupon.setText(order.getCoupon_code());
                        }else{
                            llCoupon.setVisibility(View.GONE);
                        }
                        if(order.getDiscounted_amount()>0){
                            tvDiscount.setText("$"+String.format("%.2f",order.getDiscounted_amount()));
                        }else{
                            llDiscount.setVisibility(View.GONE);
                        }



                        //recycler view
                        ProductsAdapter mAdapter = new ProductsAdapter(mContext, Arrays.asList(order.getProducts()));
                        // A GridLayoutManager with a span count of 1 lays the products out as a
                        // single vertical column.
                        rvProducts.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvProducts.setAdapter(mAdapter);


                    }


                }else if(response.code() == 220){
                    // Code 220 is handled as a session that is no longer valid, and the user is
                    // asked to log in again.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();

                }else {
                    // Any other code is appended to the message, for example 500 gives "General
                    // error H4-500.".
                    Toast.makeText(mContext, "General error H4-"+response.code()+".", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<OrdersResponse[]> call, Throwable t) {
                // Reached when no HTTP response arrives, for example when the network is down or
                // the body cannot be converted.
                Toast.makeText(mContext, "General error H4-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
