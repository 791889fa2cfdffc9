/*
 * Shows the vendor's saved delivery addresses and lets the user add another through the text
 * search screen. On creation two independent asynchronous requests go out: one checks whether the
 * stored user session is still current and may log the user out, and the other fetches the address
 * list and fills a vertical list. Neither waits for the other, so the list can still load while
 * the session check is sending the user back to login.
 */
package com.talvilio.vendors.addresses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.adapters.AddressesAdapter;
import com.talvilio.api.AddressClient;
import com.talvilio.api.objects.VendorAddressesObject;
import com.talvilio.api.requests.GenericUserRequest;
import com.talvilio.api.requests.HomeStatsRequest;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;
import com.talvilio.vendors.activities.LoginActivity;

import java.io.IOException;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddressesActivity extends AppCompatActivity {

    private TextView addAddress;
    AddressesAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private Intent intentMain;
    /**
     * Local store of the signed-in user; checkUser reads the user id from it and clears it on
     * logout.
     */
    private SQLiteHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address);
        mContext = this;
        dbHelper = SQLiteHelper.getInstance(this);
        intentMain= getIntent();

        addAddress = findViewById(R.id.tvAddAddress);
        ImageView backbtn = findViewById(R.id.ivBack);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The search screen opens on top of this one; the list here is fetched only in onCreate,
        // so nothing here refetches it when the user comes back.
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressesActivity.this, AddressSearchActivity.class);
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView = findViewById(R.id.rvAddresses);

        // Both calls only enqueue their requests and return at once; their replies can arrive in
        // either order.
        checkUser();
        getAddresses();
    }

    /**
     * Function to get addresses
     */
    private void getAddresses(){
        // Fetches the addresses with a request built from the context alone against base_url. A
        // 200 reply replaces the list with a new adapter; any other code leaves the list unchanged
        // and shows no message.
        HomeStatsRequest request = new HomeStatsRequest(mContext);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<VendorAddressesObject[]> call = client.getVendorAddresses(request);

        call.enqueue(new Callback<VendorAddressesObject[]>() {
            @Override
            public void onResponse(Call<VendorAddressesObject[]> call, Response<VendorAddressesObject[]> response) {
                if(response.code() == 200) {
                    // Any exception while turning the body into a list and attaching it, for
                    // example from a missing body, is only printed, and the list stays as it was.
                    try{
                        VendorAddressesObject[] objects = response.body();
                        mAdapter = new AddressesAdapter(mContext, Arrays.asList(objects));
                        // Fixed size tells RecyclerView that changes to the adapter's contents do
                        // not change the size of the list view itself.
                        mRecyclerView.setHasFixedSize(true);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        mRecyclerView.setAdapter(mAdapter);
                    }
                    catch(Exception e){
                        System.out.println("Error " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<VendorAddressesObject[]> call, Throwable t) {
                // A transport failure is a connection error; a reply that is not a list of
                // addresses is reported to the user as having no delivery addresses.
                System.out.println(t);
                Toast.makeText(getApplicationContext(), t instanceof IOException ? "Connection error." : "You have not added any delivery address.",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Asks the server whether this device's session is current, sending the API key and the stored
     * user id. A 200 reply with a status other than "1" logs out locally and restarts at login. A
     * 220 reply logs out and shows the same message but leaves this screen open. Other codes do
     * nothing.
     */
    private void checkUser(){
        GenericUserRequest request = new GenericUserRequest(
                mContext,
                getString(R.string.api_key),
                dbHelper.getUserData().getUserId());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AddressClient client = retrofit.create(AddressClient.class);
        Call<GenericStatus> call = client.checkUser(request);
        call.enqueue(new Callback<GenericStatus>() {
            @Override
            public void onResponse(Call<GenericStatus> call, Response<GenericStatus> response) {
                System.out.println(response.code());
                if (response.code() == 200) {
                    GenericStatus genericStatus = response.body();
                    // Only the exact string "1" counts as valid; "0", an empty string or any other
                    // value logs the user out.
                    boolean status = genericStatus.getStatus().equals("1");
                    if(!status){
                        Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.",
                                Toast.LENGTH_SHORT).show();
                        dbHelper.logoutUser();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // Clearing the task removes every screen behind login, so back cannot
                        // return to pages of the logged-out user.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                }
                else if(response.code() == 220) {
                    //only, log out
                    dbHelper.logoutUser();
                    Toast.makeText(getApplicationContext(), "You have logged in on another device. Please login again.",
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GenericStatus> call, Throwable t) {
                // A failed check only shows a message; the local login stays as it is.
                Toast.makeText(mContext, "Connection error.", Toast.LENGTH_SHORT).show();
                Log.d("Life fragment", String.valueOf(t.getMessage()));
            }
        });
    }
}
