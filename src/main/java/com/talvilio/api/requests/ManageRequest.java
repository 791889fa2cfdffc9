/*
 * Generic body that carries an object_type and a header chosen by the caller. Next to them are the
 * session fields the constructor collects: both tokens from default shared preferences, the api
 * key from resources and the user id from the SQLiteHelper singleton.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class ManageRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("new_token")
    private String new_token;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("object_type")
    private String object_type;
    @SerializedName("header")
    private String header;

    /**
     * Both caller strings are stored as given, with no check, so null or empty values reach the
     * body unchanged.
     */
    public ManageRequest(Context mContext, String object_type, String header) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        this.object_type = object_type;
        this.header = header;

    }

}
