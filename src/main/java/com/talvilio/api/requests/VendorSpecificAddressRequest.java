/*
 * Builds the JSON body that names one address for the current user. Only the address id comes from
 * the caller. The API key is read from a string resource, the user id from the SQLiteHelper user
 * record, and both push tokens from default shared preferences, with an empty string when a token
 * is not stored.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class VendorSpecificAddressRequest {

    @SerializedName("api_key")
    String api_key;

    @SerializedName("user_id")
    String user_id;

    @SerializedName("address_id")
    Integer address_id;

    @SerializedName("token")
    String token;

    @SerializedName("new_token")
    String new_token;

    public VendorSpecificAddressRequest(Context mContext, Integer mAddressId){

        SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        api_key = mContext.getString(R.string.api_key);
        user_id = sqLiteHelper.getUserData().getUserId();

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");

        address_id = mAddressId;
    }
}
