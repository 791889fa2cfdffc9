/*
 * Sets the status of one operating day. The constructor gathers the session fields itself: tokens
 * from default shared preferences, the api key from resources and the user id from the
 * SQLiteHelper singleton. It stores the day and day_status integers the caller gives without
 * checking their range.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class OperatingDaysSetRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("new_token")
    private String new_token;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("day")
    private Integer day;
    @SerializedName("day_status")
    private Integer day_status;

    public OperatingDaysSetRequest(Context mContext, Integer day, Integer day_status) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        // Both values are boxed Integers, so a null from the caller is stored as is.
        this.day = day;
        this.day_status = day_status;

    }

}
