/*
 * Builds the JSON body for adding a vendor address, which Gson writes under the keys in the
 * @SerializedName annotations. The caller supplies the key, user id, label, address text, district
 * and coordinates. The constructor then reads both push tokens from the app's default shared
 * preferences, so the request carries whatever tokens are stored at the moment it is built.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class VendorAddAddress {

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    @SerializedName("district_id")
    private Integer district_id;

    @SerializedName("api_key")
    private String api_key;

    @SerializedName("merchant_id")
    private String merchant_id;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("token")
    private String token;

    @SerializedName("new_token")
    private String new_token;

    public VendorAddAddress(Context mContext, String mApiKey, String mUserId, String mName, String mAddress, Integer mDistrictId, Double mLatitude, Double mLongitude){

        this.api_key = mApiKey;
        // The single caller id fills both merchant_id and user_id, so the two keys always carry
        // equal values.
        this.merchant_id = mUserId;
        this.user_id = mUserId;
        this.name = mName;
        this.address = mAddress;
        this.district_id = mDistrictId;
        this.latitude = mLatitude;
        this.longitude = mLongitude;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing preference yields an empty string rather than null, so both token fields are
        // always set.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
    }
}
