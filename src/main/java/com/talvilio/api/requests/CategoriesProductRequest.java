/*
 * Builds an identity-only body for the product-category call: api_key from resources, user_id from
 * the stored user, and both push tokens from default preferences, each "" when unset.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class CategoriesProductRequest {

  @SerializedName("api_key")
  String api_key;

  @SerializedName("user_id")
  String user_id;

  @SerializedName("token")
  String token;

  @SerializedName("new_token")
  String new_token;

  public CategoriesProductRequest(Context mContext) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    this.api_key = mContext.getString(R.string.api_key);
    // Unlike BankListRequest, this does not check for an absent user, so getUserData() returning
    // null throws NullPointerException.
    this.user_id = sqLiteHelper.getUserData().getUserId();

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
  }
}
