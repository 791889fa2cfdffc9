/*
 * Builds the JSON body for creating a product category with its schedule. Identity fields come
 * from resources, the stored user and default preferences, and every other field is copied
 * unchanged from the constructor arguments. Nothing is validated or converted, so the time format
 * and the values of each open_* flag and deleted are whatever the caller passes.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class CategoriesProductAddRequest {

  @SerializedName("api_key")
  String api_key;

  @SerializedName("user_id")
  String user_id;

  @SerializedName("token")
  String token;

  @SerializedName("new_token")
  String new_token;

  @SerializedName("category")
  String category;

  @SerializedName("category_order")
  Integer category_order;

  @SerializedName("start_time")
  String start_time;

  @SerializedName("end_time")
  String end_time;

  @SerializedName("open_mon")
  Integer open_mon;

  @SerializedName("open_tue")
  Integer open_tue;

  @SerializedName("open_wed")
  Integer open_wed;

  @SerializedName("open_thu")
  Integer open_thu;

  @SerializedName("open_fri")
  Integer open_fri;

  @SerializedName("open_sat")
  Integer open_sat;

  @SerializedName("open_sun")
  Integer open_sun;

  @SerializedName("deleted")
  Integer deleted;

  /**
   * The seven day flags are all Integers in Monday-to-Sunday order and both times are Strings, so
   * transposed arguments still compile. Pass them in exactly this order, or a day's value lands
   * under another day's key.
   */
  public CategoriesProductAddRequest(Context mContext, String category, Integer category_order, String start_time, String end_time, Integer open_mon, Integer open_tue, Integer open_wed, Integer open_thu, Integer open_fri, Integer open_sat, Integer open_sun, Integer deleted) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    this.api_key = mContext.getString(R.string.api_key);
    // Needs a stored user: a null from getUserData() throws before the body exists.
    this.user_id = sqLiteHelper.getUserData().getUserId();
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.category = category;
    this.category_order = category_order;
    this.start_time = start_time;
    this.end_time = end_time;
    this.open_mon = open_mon;
    this.open_tue = open_tue;
    this.open_wed = open_wed;
    this.open_thu = open_thu;
    this.open_fri = open_fri;
    this.open_sat = open_sat;
    this.open_sun = open_sun;
    this.deleted = deleted;
  }
}
