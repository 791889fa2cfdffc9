/*
 * Request body keyed by user id. Here the caller supplies the api key and user id, and the
 * constructor only reads the two tokens from default shared preferences.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class GenericUserRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("token")
    String token;
    @SerializedName("new_token")
    String new_token;

    public GenericUserRequest(Context mContext, String api_key, String user_id) {

        this.api_key = api_key;
        this.user_id = user_id;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Missing tokens become empty strings, so neither token field is null.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");

    }

}
