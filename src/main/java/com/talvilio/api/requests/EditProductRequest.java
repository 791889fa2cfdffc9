/*
 * Builds the JSON body for a product edit call, where Gson writes each field under the key in its
 * SerializedName annotation. The constructor gathers the session values itself: two tokens from
 * default shared preferences, the api key from string resources and the user id from the local
 * SQLite helper. It then stores the product fields the caller passes. The session fields are
 * private and the class has no setters, so an instance cannot change after construction.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class EditProductRequest {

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
    @SerializedName("product_id")
    private Integer product_id;
    @SerializedName("product_category_id")
    private Integer product_category_id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("availability")
    private Integer availability;

    public EditProductRequest(Context mContext, Integer product_id, Integer product_category_id, String name,
                              String description, Integer availability) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // getString falls back to an empty string when no token has been stored yet, so this field
        // is never null.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        api_key = mContext.getString(R.string.api_key);
        user_id = db.getUserData().getUserId();
        // merchant_id gets the same user id as user_id, read by a second getUserData call.
        merchant_id = db.getUserData().getUserId();
        this.product_id = product_id;
        this.product_category_id = product_category_id;
        this.name = name;
        this.description = description;
        this.availability = availability;

    }

}
