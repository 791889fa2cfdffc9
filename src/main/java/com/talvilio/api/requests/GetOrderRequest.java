/*
 * Asks for one order by id. The constructor takes a Context to reach three sources: default shared
 * preferences for the two tokens, the string resources for the api key, and the SQLiteHelper
 * singleton for the stored user id. Only order_id comes from the caller.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class GetOrderRequest {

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

    public GetOrderRequest(Context mContext, Integer order_id) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        // getUserId is called directly on getUserData's result, so a user record has to be in
        // place before this request is built.
        user_id = db.getUserData().getUserId();
        this.order_id = order_id;

    }

}
