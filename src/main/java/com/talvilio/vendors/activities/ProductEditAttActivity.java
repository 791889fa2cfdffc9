/*
 * Lists the attributes of one product so they can be edited, and lets the user add a new one.
 * onCreate binds the views, reads the "productId" extra and closes the screen when the id is
 * missing or not positive; otherwise it starts getAttributes. The activity passes itself as the
 * OptionsListener to both the AttributesPopup and the attribute adapter. Whenever either of them
 * calls back, callback fetches the whole list again, so the screen reflects what the popups
 * changed on the server.
 */
package com.talvilio.vendors.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.adapters.ViewProductsAttributesAdapter;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.objects.ProductAttributesObject;
import com.talvilio.api.requests.SpecificProductRequest;
import com.talvilio.listeners.OptionsListener;
import com.talvilio.vendors.R;
import com.talvilio.vendors.fragments.AttributesPopup;
import com.talvilio.vendors.fragments.OptionsPopup;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductEditAttActivity extends AppCompatActivity implements OptionsListener {

    FragmentManager fragmentManager;
    RecyclerView rvPrAtt;
    ImageView ivBack;
    Context mContext;
    TextView tvNewAttribute;
    /**
     * Starts at 0, so getAttributes sends nothing until a positive id has been read from the
     * intent.
     */
    Integer productId=0;
    OptionsListener optionsListener;
    OptionsPopup optionsPopup;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_edit_attribute);
        fragmentManager = getSupportFragmentManager();

        rvPrAtt = findViewById(R.id.rvPrAtt);
        ivBack = findViewById(R.id.ivBack);
        tvNewAttribute = findViewById(R.id.tvNewAttribute);
        mContext = this;


        // A missing extra makes getIntExtra return 0, which closes the screen. finish does not
        // return from onCreate, so the click listeners below are still attached.
        if(getIntent().getIntExtra("productId",0)>0){
            productId = getIntent().getIntExtra("productId",0);
            // getAttributes is called before optionsListener is assigned below. Its Retrofit
            // callback is queued on the main thread and can only run after onCreate returns, so
            // the adapter built there receives the assigned listener.
            getAttributes();
        }else{
            finish();
        }


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //new attribute
        optionsListener = this;
        tvNewAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup receives this activity as its listener and the product id, so saving
                // the new attribute can call callback and refresh the list.
                AttributesPopup attributesPopup = new AttributesPopup(mContext,"NEW ATTRIBUTE", optionsListener, 0, "", 0, 0, productId);
                attributesPopup.show(fragmentManager, "d");
            }
        });
    }


    private void getAttributes(){
        if(productId> 0){
            // A lenient Gson accepts slightly malformed JSON that strict parsing would reject.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ProductsClient client = retrofit.create(ProductsClient.class);
            Call<ProductAttributesObject[]> call = client.getAttributes(new SpecificProductRequest(mContext, productId));
            call.enqueue(new Callback<ProductAttributesObject[]>() {
                @Override
                public void onResponse(Call<ProductAttributesObject[]> call, Response<ProductAttributesObject[]> response) {
                    if (response.code() == 200) {
                        ProductAttributesObject[] responseO = response.body();


                        // This adapter gets mode 1 together with the listener and fragment
                        // manager, while ProductViewActivity passes 0 and nulls to the same
                        // adapter for its read-only list. Each reload replaces the previous
                        // adapter with a new one.
                        ViewProductsAttributesAdapter mAdapter = new ViewProductsAttributesAdapter(mContext, Arrays.asList(responseO),1, optionsListener,fragmentManager);
                        rvPrAtt.setLayoutManager(new GridLayoutManager(mContext, 1));
                        rvPrAtt.setAdapter(mAdapter);

                    }else if (response.code()== 210){
                        // Codes 210, 211, 220 and 428 each map to a fixed toast built on the
                        // application context.
                        Toast.makeText(getApplicationContext(), "Product category not found.", Toast.LENGTH_SHORT).show();

                    }else if (response.code()== 211){
                        Toast.makeText(getApplicationContext(), "Product not owned by vendor.", Toast.LENGTH_SHORT).show();

                    }else if(response.code() == 220){
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.", Toast.LENGTH_SHORT).show();

                    }else if (response.code()== 428){
                        Toast.makeText(getApplicationContext(), "Insufficient information.", Toast.LENGTH_SHORT).show();

                    }else {
                        // Other codes are appended to the text, for example 500 shows "General
                        // error K1-.500".
                        Toast.makeText(mContext, "General error K1-."+response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductAttributesObject[]> call, Throwable t) {
                    System.out.println("dasdas2"+t.toString());
                    Toast.makeText(mContext, "General error K1-1", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void callback(String status) {
        // The status string is ignored; any callback simply fetches the attribute list again.
        getAttributes();
    }
}
