/*
 * Builds an address request in which the caller supplies api_key and user_id rather than having
 * them read from resources and the stored user. Only the firebase_token preference is added, and
 * no new_token key is sent.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class AddressRequest {
  @SerializedName("api_key")
  String api_key;
  @SerializedName("user_id")
  String user_id;
  @SerializedName("address_id")
  Integer address_id;
  @SerializedName("token")
  String token;

  public AddressRequest(Context mContext, String api_key, String user_id, Integer address_id) {
    this.api_key = api_key;
    this.user_id = user_id;
    this.address_id = address_id;

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
  }
}
