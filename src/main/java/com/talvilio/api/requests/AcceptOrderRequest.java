/*
 * Builds the JSON body for accepting an order. The identity fields come from app resources,
 * default preferences and the stored user record, and the order id comes from the caller.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class AcceptOrderRequest {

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

  public AcceptOrderRequest(Context mContext, Integer order_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    // An unset preference yields "", so the token key is still sent, possibly empty, instead of
    // being dropped as a null would be.
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.order_id = order_id;
    // Fixed at 2 for every request built here, so the caller cannot choose another status.
    this.order_status_id = 2;
  }
}
