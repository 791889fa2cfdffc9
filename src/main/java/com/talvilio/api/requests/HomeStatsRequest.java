/*
 * Session-only body for the home statistics call. The constructor reads both tokens from default
 * shared preferences, the api key from resources and the user id from the SQLite helper, and
 * writes that id into both user_id and merchant_id.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class HomeStatsRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("new_token")
    private String new_token;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("merchant_id")
    private String merchant_id;

    public HomeStatsRequest(Context mContext) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        // A second getUserData lookup, so merchant_id ends up equal to user_id.
        merchant_id = db.getUserData().getUserId();

    }

}
