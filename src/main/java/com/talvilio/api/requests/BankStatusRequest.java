/*
 * Builds a bank-status body from a caller-supplied api_key and merchant_id plus the firebase_token
 * preference, which is "" when unset. It neither reads the stored user nor sends new_token, so the
 * caller decides which merchant is asked about.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class BankStatusRequest {
  @SerializedName("api_key")
  String api_key;
  @SerializedName("merchant_id")
  String merchant_id;
  @SerializedName("token")
  String token;

  public BankStatusRequest(Context mContext, String api_key, String merchant_id) {
    this.api_key = api_key;
    this.merchant_id = merchant_id;

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
  }
}
