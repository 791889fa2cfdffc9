/*
 * Carries a store profile update as a Gson-serialized body. The constructor combines the session
 * fields, read from preferences, resources and the SQLite helper, with the category, store name,
 * description and minimum order given by the caller.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class EditProfileRequest {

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
    @SerializedName("vendor_category_id")
    Integer vendor_category_id;
    @SerializedName("store_name")
    String store_name;
    @SerializedName("description")
    String description;
    @SerializedName("min_order")
    String min_order;


    public EditProfileRequest(Context mContext, Integer vendor_category_id, String store_name,
                              String description, String min_order) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Both tokens default to an empty string when the preference key is absent.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        // merchant_id is filled with the user id, so it holds the same value as user_id.
        merchant_id = db.getUserData().getUserId();
        this.vendor_category_id = vendor_category_id;
        this.store_name = store_name;
        this.description = description;
        // min_order is passed through as text, so any number format is left to the caller.
        this.min_order = min_order;

    }

}
