/*
 * Same shape as the user-keyed request but sends merchant_id instead. The caller gives the api key
 * and merchant id, and the constructor adds both tokens from default shared preferences.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class GenericVendorRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("merchant_id")
    String merchant_id;
    @SerializedName("token")
    String token;
    @SerializedName("new_token")
    String new_token;

    public GenericVendorRequest(Context mContext, String api_key, String merchant_id) {

        this.api_key = api_key;
        this.merchant_id = merchant_id;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // An unset token key yields an empty string rather than null.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");

    }

}
