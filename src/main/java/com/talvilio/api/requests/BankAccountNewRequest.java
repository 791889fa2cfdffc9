/*
 * Builds the JSON body for registering a bank account. The tokens, api_key and user_id are
 * gathered from the context and the stored user, while the bank id and the account name and number
 * come from the caller.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class BankAccountNewRequest {

  @SerializedName("token")
  private String token;

  @SerializedName("new_token")
  private String new_token;

  @SerializedName("api_key")
  private String api_key;

  @SerializedName("user_id")
  private String user_id;

  @SerializedName("bank_account_name")
  private String bank_account_name;

  @SerializedName("bank_account_number")
  private String bank_account_number;

  @SerializedName("bank_id")
  private Integer bank_id;

  /**
   * The two String arguments can be swapped without a compile error, so keep the name before the
   * number or each value goes out under the other's key.
   */
  public BankAccountNewRequest(Context mContext, String bank_account_name, String bank_account_number, Integer bank_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    // Requires a stored user; getUserData() returning null throws NullPointerException here.
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.bank_account_name = bank_account_name;
    this.bank_account_number = bank_account_number;
    this.bank_id = bank_id;
  }
}
