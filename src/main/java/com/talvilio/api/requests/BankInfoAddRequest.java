/*
 * Builds a bank-info body in which the caller passes api_key and merchant_id directly, with the id
 * keyed as merchant_id rather than user_id, together with the bank id and account name and number.
 * Only the firebase_token preference is added, and no new_token is sent.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class BankInfoAddRequest {
  @SerializedName("api_key")
  String api_key;
  @SerializedName("merchant_id")
  String merchant_id;
  @SerializedName("bank_id")
  Integer bank_id;
  @SerializedName("bank_account_name")
  String bank_account_name;
  @SerializedName("bank_account_number")
  String bank_account_number;
  @SerializedName("token")
  String token;

  public BankInfoAddRequest(Context mContext, String api_key, String merchant_id, Integer bank_id, String bank_account_name, String bank_account_number) {
    this.api_key = api_key;
    this.merchant_id = merchant_id;
    this.bank_id = bank_id;
    this.bank_account_name = bank_account_name;
    this.bank_account_number = bank_account_number;

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    // An unset token preference sends an empty string rather than omitting the key.
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
  }
}
