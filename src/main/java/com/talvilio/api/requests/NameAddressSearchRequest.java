/*
 * Text search body carrying the api key and search string from the caller plus one stored token.
 * It has no user or merchant id and no new_token.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class NameAddressSearchRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("search")
    String search;
    @SerializedName("token")
    String token;

    public NameAddressSearchRequest(Context mContext, String api_key, String search) {

        this.api_key = api_key;
        this.search = search;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // getString returns an empty string if no token was saved.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");

    }

}
