/*
 * Shows one product and offers actions to edit it and to delete it. onCreate binds the views,
 * wires the buttons and reads the "productId" extra, closing the screen when it is missing or not
 * positive. getProduct fills in the picture, name, description, price, availability, category and
 * a read-only attribute list. onStart also calls getProduct, so the data is fetched again whenever
 * the user comes back from the edit screens this activity opens. Delete asks for confirmation, and
 * on Proceed deleteProduct sends the request while the button shows its progress animation; a
 * successful delete closes the screen.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.adapters.ViewProductsAttributesAdapter;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.requests.SpecificProductRequest;
import com.talvilio.api.responses.GenericMessageResponse;
import com.talvilio.api.responses.SpecificProductResponse;
import com.talvilio.vendors.R;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.Arrays;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductViewActivity extends AppCompatActivity {

    ImageView ivBack;
    ImageView ivMerchantProfilePic;
    TextView tvName;
    TextView tvDes;
    TextView tvPrice;
    TextView tvStatus;
    TextView tvCat;
    CircularProgressButton btnDelete;
    Context mContext;
    Button btnEditProductDetails;
    Button btnEditProductAtt;
    RecyclerView rvPrAtt;

    /**
     * Stays 0 when the intent carries no valid id, which makes getProduct do nothing.
     */
    Integer productId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_product);
        mContext = this;

        ivBack = findViewById(R.id.ivBack);
        btnEditProductDetails = findViewById(R.id.btnEditProductDetails);
        btnEditProductAtt = findViewById(R.id.btnEditProductAtt);
        btnDelete = findViewById(R.id.btnDelete);
        ivMerchantProfilePic = findViewById(R.id.ivMerchantProfilePic);
        tvName = findViewById(R.id.tvName);
        tvDes = findViewById(R.id.tvDes);
        tvPrice = findViewById(R.id.tvPrice);
        tvStatus = findViewById(R.id.tvStatus);
        rvPrAtt = findViewById(R.id.rvPrAtt);
        tvCat = findViewById(R.id.tvCat);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //get product Id
        if(getIntent().getIntExtra("productId",0)>0){
            // Only a positive extra gets here, because getIntExtra returns 0 when the key is
            // absent. On first launch, getProduct runs from this line and then again from onStart.
            productId = getIntent().getIntExtra("productId",0);

            getProduct();

        }else{
            // finish does not return from onCreate, so the listeners below are still attached; the
            // getProduct call in onStart then sends nothing because productId is still 0.
            finish();
        }


        btnEditProductAtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attribute editor gets the same id. When it closes, onStart runs here again
                // and reloads the product.
                Intent i = new Intent(mContext, ProductEditAttActivity.class);
                i.putExtra("productId", productId);
                startActivity(i);

            }
        });

        btnEditProductDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details editor is opened with the product id and an "edit" extra of 1.
                Intent i = new Intent(mContext, ProductNewEditActivity.class);
                i.putExtra("productId", productId);
                i.putExtra("edit",1);
                startActivity(i);
            }
        });

        // The spinner starts once Proceed is chosen, so a dialog closed any other way leaves the
        // button as it was. Cancel, every server response and a network failure each revert it and
        // re-enable the button.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LovelyStandardDialog(mContext, LovelyStandardDialog.ButtonLayout.VERTICAL)
                        .setTopColorRes(R.color.red)
                        .setButtonsColorRes(R.color.domoblue)
                        .setIcon(R.drawable.ic_home_noti_off_xml)
                        .setTitle("CONFIRMATION")
                        .setMessage("Once deleted, you will not be able to view this product in your store again. If it is temporarily unavailable, please edit the product and mark as unavailable instead.")
                        .setPositiveButton("Proceed", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                btnDelete.startAnimation();
                                deleteProduct();
                            }
                        })
                        .setNegativeButton("Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                btnDelete.setVisibility(View.VISIBLE);
                                btnDelete.setClickable(true);
                                btnDelete.setEnabled(true);
                                btnDelete.revertAnimation();
                            }
                        })
                        .create()
                        .show();
            }
        });



    }

    private void deleteProduct(){


        // A lenient Gson accepts slightly malformed JSON that strict parsing would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient client = retrofit.create(ProductsClient.class);
        // Deletion sends the same SpecificProductRequest type that getProduct uses for fetching.
        Call<GenericMessageResponse> call = client.deleteProduct(new SpecificProductRequest(mContext, productId));
        call.enqueue(new Callback<GenericMessageResponse>() {
            @Override
            public void onResponse(Call<GenericMessageResponse> call, Response<GenericMessageResponse> response) {
                // The button is restored before the response code is checked, so it is usable
                // again whatever the server replies; on 200 the screen then closes anyway.
                btnDelete.revertAnimation();
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setClickable(true);
                btnDelete.setEnabled(true);
                if (response.code() == 200) {
                    Toast.makeText(mContext, "Product deleted.", Toast.LENGTH_LONG).show();
                    // Closing here returns the user to the screen that opened this one, since the
                    // product no longer exists.
                    finish();

                }else if (response.code()== 210){
                    // Codes 210, 220 and 428 each get a fixed message; the button stays enabled so
                    // the user can try again.
                    Toast.makeText(mContext, "Unable to delete product.", Toast.LENGTH_LONG).show();

                }else if(response.code() == 220){
                    Toast.makeText(mContext, "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();

                }else if (response.code()== 428){
                    Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();

                }else {
                    // Other codes are appended to the text, for example 500 shows "General error
                    // J6-.500".
                    Toast.makeText(mContext, "General error J6-."+response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericMessageResponse> call, Throwable t) {
                // Without an HTTP response the button is restored the same way, so a network error
                // does not leave it spinning.
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setClickable(true);
                btnDelete.setEnabled(true);
                btnDelete.revertAnimation();
                Toast.makeText(mContext, "General error J6-1", Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Refetching here keeps the view current after returning from either edit screen.
        getProduct();
    }


    public void getProduct(){
        // The guard also covers the invalid-id case, where finish has been called but onStart
        // still runs once.
        if(productId> 0){
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ProductsClient client = retrofit.create(ProductsClient.class);
            Call<SpecificProductResponse> call = client.getSpecificProduct(new SpecificProductRequest(mContext, productId));
            call.enqueue(new Callback<SpecificProductResponse>() {
                @Override
                public void onResponse(Call<SpecificProductResponse> call, Response<SpecificProductResponse> response) {
                    if (response.code() == 200) {
                        SpecificProductResponse responseO = response.body();

                        //load image
                        final RoundedCornersTransformation rCTransfo = new RoundedCornersTransformation(15,0);

                        // URLUtil.isValidUrl is false for null or empty strings, so a product
                        // without a usable picture URL shows the placeholder drawable. It gets the
                        // same 300x300 resize, centre crop and corners, so both cases look the
                        // same.
                        if (URLUtil.isValidUrl(responseO.getPicture())) {
                            Picasso.get().load(responseO.getPicture())
                                    .placeholder(R.drawable.talvilio_square_blue)
                                    .resize(300,300).centerCrop()
                                    .transform(rCTransfo).into(ivMerchantProfilePic);
                        }else{
                            Picasso.get().load( R.drawable.talvilio_square_blue)
                                    .resize(300,300)
                                    .centerCrop()
                                    .transform(rCTransfo).into(ivMerchantProfilePic);
                        }

                        //display product info
                        tvName.setText(responseO.getName());
                        tvDes.setText(responseO.getDescription());
                        // The price gets a "$" prefix and two decimals, for example 7 becomes
                        // "$7.00".
                        tvPrice.setText("$"+String.format("%.2f",responseO.getPrice()));
                        // Only an availability of exactly 1 counts as available (green); any other
                        // value shows "Not Available" in red.
                        if(responseO.getAvailability()==1){
                            tvStatus.setText("Available");
                            tvStatus.setTextColor(getResources().getColor(R.color.orderGreen));
                        }else{
                            tvStatus.setText("Not Available");
                            tvStatus.setTextColor(getResources().getColor(R.color.red));
                        }
                        tvCat.setText(responseO.getProduct_category());

                        //load product attributes
                        ViewProductsAttributesAdapter mAdapter = new ViewProductsAttributesAdapter(mContext, Arrays.asList(responseO.getAttributes()),0,null, null);
                        // The attribute adapter gets mode 0 and null listener and fragment
                        // manager, unlike the editable list in ProductEditAttActivity.
                        rvPrAtt.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvPrAtt.setAdapter(mAdapter);

                    }else if (response.code()== 210){
                        // Codes 210, 220 and 428 each map to a fixed toast built on the
                        // application context.
                        Toast.makeText(getApplicationContext(), "Product not found.", Toast.LENGTH_SHORT).show();

                    }else if(response.code() == 220){
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();

                    }else if (response.code()== 428){
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();

                    }else {
                        // Other codes are appended to the text, for example 404 shows "General
                        // error J2-.404".
                        Toast.makeText(mContext, "General error J2-."+response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SpecificProductResponse> call, Throwable t) {
                    // Reached when no HTTP response arrives or the body cannot be converted; the
                    // views keep what they showed before.
                    Toast.makeText(mContext, "General error J2-1", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
