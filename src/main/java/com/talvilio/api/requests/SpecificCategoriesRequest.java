/*
 * Asks for one product category by id. The constructor reads the api key from resources, the user
 * id from the SQLiteHelper singleton and both tokens from default shared preferences, then stores
 * product_category_id.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class SpecificCategoriesRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("user_id")
    String user_id;
    @SerializedName("token")
    String token;
    @SerializedName("new_token")
    String new_token;
    @SerializedName("product_category_id")
    Integer product_category_id;

    public SpecificCategoriesRequest(Context mContext, Integer product_category_id) {

        SQLiteHelper db = SQLiteHelper.getInstance(mContext);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        api_key = mContext.getString(R.string.api_key);
        // getUserId is called on getUserData's result directly, so stored user data must exist
        // before construction.
        user_id = db.getUserData().getUserId();
        // Tokens absent from preferences become empty strings.
        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");
        new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token),"");
        this.product_category_id = product_category_id;

    }

}
