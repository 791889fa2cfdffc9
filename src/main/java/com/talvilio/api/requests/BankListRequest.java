package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

/**
 * Bank list body built from the context alone. api_key comes from resources, both push tokens
 * come from preferences, each "" when absent, and merchant_id is the logged-in store's id. Before
 * login, at registration, there is no store yet and merchant_id stays null, so it is omitted.
 */
public class BankListRequest {
  @SerializedName("api_key")
  String api_key;
  @SerializedName("merchant_id")
  Integer merchant_id;
  @SerializedName("token")
  String token;
  @SerializedName("new_token")
  String new_token;

  public BankListRequest(Context mContext) {
    SQLiteHelper.UserData user = SQLiteHelper.getInstance(mContext).getUserData();
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.api_key = mContext.getString(R.string.api_key);
    this.merchant_id = user == null ? null : Integer.valueOf(user.getUserId());
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
  }
}
