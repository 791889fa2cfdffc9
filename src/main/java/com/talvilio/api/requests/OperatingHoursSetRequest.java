/*
 * Sets the opening and closing times for one day. The usual session fields are gathered in the
 * constructor from preferences, resources and the local SQLite helper.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class OperatingHoursSetRequest {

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
    /**
     * Times are kept as strings in whatever format the caller passes, and nothing here checks that
     * closing_time comes after opening_time.
     */
    @SerializedName("opening_time")
    private String opening_time;
    @SerializedName("closing_time")
    private String closing_time;

    public OperatingHoursSetRequest(Context mContext, Integer day, String opening_time, String closing_time) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Both token reads fall back to an empty string.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        this.day = day;
        this.opening_time = opening_time;
        this.closing_time = closing_time;

    }

}
