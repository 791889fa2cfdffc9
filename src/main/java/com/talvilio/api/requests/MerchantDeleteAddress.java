/*
 * Body for deleting one merchant address. The caller supplies the api key, merchant id and address
 * id, and the constructor adds the two tokens from default shared preferences.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class MerchantDeleteAddress {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("merchant_id")
    String merchant_id;
    /**
     * address_id is a String here, while the order and product ids in the other requests are
     * Integers.
     */
    @SerializedName("address_id")
    String address_id;
    @SerializedName("token")
    String token;
    @SerializedName("new_token")
    String new_token;

    public MerchantDeleteAddress(Context mContext, String api_key, String merchant_id, String address_id) {

        this.api_key = api_key;
        this.merchant_id = merchant_id;
        this.address_id = address_id;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Missing tokens are sent as empty strings.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");

    }

}
