/*
 * Builds the JSON body for saving an option under an attribute. Both constructors fill the
 * identity fields the same way: push tokens from default preferences, api_key from resources and
 * user_id from the stored user. Both copy attribute_id, deleted, option_name and price. Only the
 * second sets option_id, which otherwise stays null and, under Gson's default settings, is left
 * out of the JSON.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class AddEditOptionRequest {

  @SerializedName("token")
  private String token;

  @SerializedName("new_token")
  private String new_token;

  @SerializedName("api_key")
  private String api_key;

  @SerializedName("user_id")
  private String user_id;

  @SerializedName("attribute_id")
  private Integer attribute_id;

  @SerializedName("deleted")
  private Integer deleted;

  @SerializedName("option_name")
  private String option_name;

  /**
   * Sent as a JSON number taken from the Double; a null price is omitted like the other null
   * fields.
   */
  @SerializedName("price")
  private Double price;

  @SerializedName("option_id")
  private Integer option_id;

  public AddEditOptionRequest(Context mContext, Integer attribute_id, Integer deleted, String option_name, Double price) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.attribute_id = attribute_id;
    this.deleted = deleted;
    this.option_name = option_name;
    this.price = price;
  }

  /**
   * Identical to the first constructor plus a trailing option_id, so any field added to one body
   * has to be added to both constructors.
   */
  public AddEditOptionRequest(Context mContext, Integer attribute_id, Integer deleted, String option_name, Double price, Integer option_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.attribute_id = attribute_id;
    this.deleted = deleted;
    this.option_name = option_name;
    this.price = price;
    this.option_id = option_id;
  }
}
