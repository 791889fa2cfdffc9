/*
 * Builds the JSON body for adding a closing-hours entry. Identity fields come from default
 * preferences, resources and the stored user, and type_id, the times, description, day and the two
 * close dates are copied from the arguments unchanged. No field is checked against type_id, so any
 * combination the caller passes is sent as given.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class ClosingHoursAddRequest {

  @SerializedName("token")
  private String token;

  @SerializedName("new_token")
  private String new_token;

  @SerializedName("api_key")
  private String api_key;

  @SerializedName("user_id")
  private String user_id;

  @SerializedName("type_id")
  private Integer type_id;

  @SerializedName("start_time")
  private String start_time;

  @SerializedName("end_time")
  private String end_time;

  @SerializedName("description")
  private String description;

  @SerializedName("day")
  private Integer day;

  @SerializedName("close_date_start")
  private String close_date_start;

  @SerializedName("close_date_end")
  private String close_date_end;

  /**
   * Five of the seven values are Strings: start_time, end_time and description, then
   * close_date_start and close_date_end after day. Swapped Strings compile and go out under the
   * wrong key.
   */
  public ClosingHoursAddRequest(Context mContext, Integer type_id, String start_time, String end_time, String description, Integer day, String close_date_start, String close_date_end) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.type_id = type_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.description = description;
    this.day = day;
    this.close_date_start = close_date_start;
    this.close_date_end = close_date_end;
  }
}
