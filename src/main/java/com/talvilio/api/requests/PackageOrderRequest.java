/*
 * Status-change body for one order. The caller gives only order_id, and the constructor fills the
 * session fields and fixes order_status_id.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class PackageOrderRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("new_token")
    private String new_token;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("order_id")
    private Integer order_id;
    @SerializedName("order_status_id")
    private Integer order_status_id;

    public PackageOrderRequest(Context mContext, Integer order_id) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Tokens that were never saved come back as empty strings.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        this.order_id = order_id;
        // order_status_id is not a constructor parameter, so every instance sends 3 and this class
        // cannot send any other status.
        order_status_id = 3;

    }

}
