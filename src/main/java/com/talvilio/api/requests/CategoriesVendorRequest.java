/*
 * Builds a body holding only the api_key resource, so it needs no stored user or push token.
 */
package com.talvilio.api.requests;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class CategoriesVendorRequest {

  @SerializedName("api_key")
  String api_key;

  public CategoriesVendorRequest(Context mContext) {
    this.api_key = mContext.getString(R.string.api_key);
  }
}
