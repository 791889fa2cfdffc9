/*
 * Loads one saved address by the "addressId" extra and lets the user change its name, address text
 * and default flag. getAddress runs once from onCreate and fills the form. It also keeps the
 * district id and coordinates, which saveAddress sends back unchanged, so the edit never moves the
 * point. A successful save restarts the addresses list with CLEAR_TOP and finishes this screen.
 * Other replies show a toast and keep the form open.
 */
package com.talvilio.vendors.addresses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvilio.api.AddressClient;
import com.talvilio.api.requests.VendorEditAddress;
import com.talvilio.api.requests.VendorSpecificAddressRequest;
import com.talvilio.api.responses.GenericStatus;
import com.talvilio.api.responses.VendorSpecificAddressResponse;
import com.talvilio.vendors.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Edits one saved address: its name, its address text and whether it is the store's default. The
 * point and district stay as they were saved.
 */
public class AddressEditActivity extends AppCompatActivity {

    private EditText etName, etAddress;
    private TextView tvDistrict;
    private CheckBox cbAddress;
    private Button btnSave;
    private Context mContext;
    /**
     * addressId falls back to 0 when the extra is missing.
     */
    private Integer addressId;
    /**
     * These are boxed values, null until getAddress gets a 200 reply. They are kept only so the
     * save request can send them back as they were loaded.
     */
    private Integer district_id;
    private Double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_edit);
        mContext = this;
        addressId = getIntent().getIntExtra("addressId", 0);

        etName = findViewById(R.id.etName);
        etAddress = findViewById(R.id.etAddress);
        tvDistrict = findViewById(R.id.tvDistrict);
        cbAddress = findViewById(R.id.cbAddress);
        btnSave = findViewById(R.id.btnSave);
        ImageView backbtn = findViewById(R.id.backbtn);
        TextView backtoMap = findViewById(R.id.backtoMap);

        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        backbtn.setOnClickListener(back);
        backtoMap.setOnClickListener(back);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });

        // The fetch is asynchronous, so the form stays empty until the reply arrives.
        getAddress();
    }

    private void getAddress() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<VendorSpecificAddressResponse> call = client.getAddressSpecific(new VendorSpecificAddressRequest(mContext, addressId));

        call.enqueue(new Callback<VendorSpecificAddressResponse>() {
            @Override
            public void onResponse(Call<VendorSpecificAddressResponse> call, Response<VendorSpecificAddressResponse> response) {
                // A 200 reply is expected to carry a body. Fields are copied straight into the
                // views and into the fields kept for saving.
                if (response.code() == 200) {
                    VendorSpecificAddressResponse address = response.body();
                    etName.setText(address.getName());
                    etAddress.setText(address.getAddress());
                    tvDistrict.setText(address.getDistrict());
                    // The server's default flag counts as set when it reads "Yes" or "1". Any
                    // other value leaves the box unchecked.
                    cbAddress.setChecked(address.getDefault_address().equals("Yes") || address.getDefault_address().equals("1"));
                    district_id = address.getDistrict_id();
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else {
                    // Codes other than 200 and 220 are shown inside the message: a 404, for
                    // example, shows "General error B2-404". onFailure below uses 1 when there was
                    // no HTTP reply.
                    Toast.makeText(mContext, "General error B2-" + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VendorSpecificAddressResponse> call, Throwable t) {
                Toast.makeText(mContext, "General error B2-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the request from the current text of both fields and the checkbox. The district and
     * coordinates are whatever getAddress last loaded.
     */
    private void saveAddress() {
        VendorEditAddress request = new VendorEditAddress(
                mContext,
                etName.getText().toString(),
                etAddress.getText().toString(),
                addressId,
                cbAddress.isChecked() ? "1" : "0",
                district_id,
                latitude,
                longitude);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        AddressClient client = retrofit.create(AddressClient.class);
        Call<GenericStatus> call = client.editVendorAddress(request);

        call.enqueue(new Callback<GenericStatus>() {
            @Override
            public void onResponse(Call<GenericStatus> call, Response<GenericStatus> response) {
                if (response.code() == 200) {
                    Toast.makeText(mContext, "Successfully updated address.", Toast.LENGTH_SHORT).show();
                    // The list loads only when it is created, so it is started again.
                    Intent intent = new Intent(mContext, AddressesActivity.class);
                    // CLEAR_TOP brings back the list that is already in the back stack and closes
                    // this screen and anything above it. The list then reloads, because it is
                    // started again.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (response.code() == 220) {
                    Toast.makeText(mContext, "Unauthorised user. Please logout and login again.", Toast.LENGTH_SHORT).show();
                } else if (response.code() == 428) {
                    Toast.makeText(mContext, "Insufficient information.", Toast.LENGTH_SHORT).show();
                } else {
                    // As on load, the HTTP code is shown inside the message. A 428, though, gets
                    // its own "Insufficient information." toast.
                    Toast.makeText(mContext, "General error B3-" + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericStatus> call, Throwable t) {
                Toast.makeText(mContext, "General error B3-1.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
