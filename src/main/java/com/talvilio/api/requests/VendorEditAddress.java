/*
 * Builds the JSON body for editing a stored vendor address. The caller passes the address id,
 * label, text, default flag, district and coordinates. The constructor then fills the rest itself:
 * the API key from a string resource, the user id from the locally stored user record through the
 * SQLiteHelper singleton, and both push tokens from default shared preferences. Gson writes each
 * field under its @SerializedName key.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class VendorEditAddress {

    @SerializedName("address")
    private String address;

    @SerializedName("api_key")
    private String api_key;

    @SerializedName("name")
    private String name;

    @SerializedName("default_address")
    private String default_address;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("address_id")
    private Integer address_id;

    @SerializedName("district_id")
    private Integer district_id;

    @SerializedName("merchant_id")
    private Integer merchant_id;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("token")
    private String token;

    @SerializedName("new_token")
    private String new_token;

    public VendorEditAddress(Context mContext, String mName, String mAddress, Integer mAddressId, String mDefaultAddress, Integer mDistrictId, Double mLatitude, Double mLongitude) {

        this.name = mName;
        this.address = mAddress;
        this.address_id = mAddressId;
        this.default_address = mDefaultAddress;
        this.district_id = mDistrictId;
        this.latitude = mLatitude;
        this.longitude = mLongitude;

        SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
        api_key = mContext.getString(R.string.api_key);
        // getUserData() must return a stored user record here; a null result makes the chained
        // getUserId() call throw NullPointerException, so build this request only when such a
        // record exists locally.
        user_id = sqLiteHelper.getUserData().getUserId();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Absent tokens fall back to an empty string, never null.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
    }
}
