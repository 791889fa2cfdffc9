/*
 * Lets the user name a map point and save it as a new store address through the address API. The
 * point, district id, district name and address text all come from the launching intent, and the
 * address text can be edited. Tapping add animates the button and posts the request, and every
 * reply or network failure resets the button. On HTTP 200 the addresses list is restarted over the
 * screens below it.
 */
package com.talvilio.vendors.addresses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.api.AddressClient;
import com.talvilio.api.requests.VendorAddAddress;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Names and saves the point picked on the map as a new address of the store. The address text
 * found at the point stays editable, for the house number.
 */
public class AddAddressActivity extends AppCompatActivity {

    private EditText etName, etAddress;
    private CircularProgressButton btnAdd;
    private Context mContext;
    /**
     * Filled from the intent extras. A missing coordinate or district id becomes 0 rather than an
     * error.
     */
    private double latitude, longitude;
    private Integer district_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add);
        mContext = this;

        Intent intentMain = getIntent();
        latitude = intentMain.getDoubleExtra("latitude", 0);
        longitude = intentMain.getDoubleExtra("longitude", 0);
        district_id = intentMain.getIntExtra("district_id", 0);

        etName = findViewById(R.id.etName);
        etAddress = findViewById(R.id.etAddress);
        TextView tvDistrict = findViewById(R.id.tvDistrict);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView backtoMap = findViewById(R.id.backtoMap);
        btnAdd = findViewById(R.id.btnAdd);

        tvDistrict.setText(intentMain.getStringExtra("district"));
        etAddress.setText(intentMain.getStringExtra("address"));

        // The back icon and the "back to map" link share this listener, and both just finish,
        // which returns to whatever screen started this one.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ivBack.setOnClickListener(back);
        backtoMap.setOnClickListener(back);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button keeps spinning until one of the two Retrofit callbacks reverts it.
                btnAdd.startAnimation();
                addAddress();
            }
        });
    }

    /**
     * The request combines the API key, the user id from the locally stored user data, the current
     * text of both fields, and the district and coordinates read in onCreate. A new Retrofit
     * client is built for each save, and the call runs asynchronously.
     */
    private void addAddress() {
        VendorAddAddress request = new VendorAddAddress(
                mContext,
                getString(R.string.api_key),
                SQLiteHelper.getInstance(mContext).getUserData().getUserId(),
                etName.getText().toString(),
                etAddress.getText().toString(),
                district_id,
                latitude,
                longitude);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<GenericStatus> call = client.addVendorAddress(request);

        call.enqueue(new Callback<GenericStatus>() {
            @Override
            public void onResponse(Call<GenericStatus> call, Response<GenericStatus> response) {
                // The button is restored before the status code is checked, so it comes back for
                // every status, including errors that keep the user on this screen.
                btnAdd.revertAnimation();
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setClickable(true);
                btnAdd.setEnabled(true);

                // Only the HTTP status code decides the outcome, and the GenericStatus body is not
                // read. 220 means unauthorised and 428 means missing fields. Any other code is
                // shown inside the message: a 500, for example, shows "General error B1-500".
                if (response.code() == 200) {
                    Toast.makeText(mContext, "Successfully added address.", Toast.LENGTH_SHORT).show();
                    // The list loads only when it is created, so it is started again on top of
                    // the search and map screens, which CLEAR_TOP closes.
                    Intent intent = new Intent(mContext, AddressesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "General error B1-" + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericStatus> call, Throwable t) {
                // onFailure covers cases with no HTTP reply at all, such as no connection, and is
                // reported as code 1.
                btnAdd.revertAnimation();
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setClickable(true);
                btnAdd.setEnabled(true);
                Toast.makeText(mContext, "General error B1-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
