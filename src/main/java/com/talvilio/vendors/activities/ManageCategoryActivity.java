/*
 * Shows the store's product categories in a RecyclerView and offers a link to add a new one. Each
 * onStart fetches the categories again with a lenient Gson and puts a new CategoryAdapter on the
 * list, so changes made in ManageNewCategoryActivity or elsewhere appear when the user returns.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvilio.adapters.CategoryAdapter;
import com.talvilio.api.ProductsClient;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.CategoriesProductResponse;
import com.talvilio.vendors.R;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the store's product categories. The list is fetched in onStart, so it is fresh again when
 * the user comes back from adding or editing a category.
 */
public class ManageCategoryActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvNewCategory;
    RecyclerView rvCategory;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_category);

        mContext = this;
        ivBack = findViewById(R.id.ivBack);
        tvNewCategory = findViewById(R.id.tvNewCategory);
        rvCategory = findViewById(R.id.rvCategory);
        // The layout manager is set once here. Each fetch only swaps the adapter.
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvNewCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is expected back; the refresh in onStart picks up the new category.
                Intent intent = new Intent(mContext, ManageNewCategoryActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the activity becomes visible, so the
        // list is fetched at both times.
        getCategories();
    }

    public void getCategories() {
        // With setLenient, Gson accepts JSON that strict parsing would reject, such as unquoted
        // names.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ProductsClient client = retrofit.create(ProductsClient.class);

        client.getCategories(new HomeStatsRequest(mContext)).enqueue(new Callback<CategoriesProductResponse[]>() {
            @Override
            public void onResponse(Call<CategoriesProductResponse[]> call, Response<CategoriesProductResponse[]> response) {
                if (response.code() == 200) {
                    // A new adapter replaces the old one on each fetch. Arrays.asList wraps the
                    // decoded array in a fixed-size list without copying it.
                    rvCategory.setAdapter(new CategoryAdapter(mContext, Arrays.asList(response.body())));
                } else if (response.code() == 220) {
                    // The server answers 220 when it does not accept the store's credentials.
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // The code follows the prefix; for example, a 404 shows "General error
                    // M1-.404".
                    Toast.makeText(mContext, "General error M1-." + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CategoriesProductResponse[]> call, Throwable t) {
                // Only the word "error" goes to standard output; the Throwable is not printed.
                System.out.println("error");
                Toast.makeText(mContext, "General error M1-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
