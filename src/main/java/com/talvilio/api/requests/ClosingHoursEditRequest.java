/*
 * Builds the JSON body for editing a closing-hours entry. Identity fields come from default
 * preferences, resources and the stored user, and every other value is copied from the constructor
 * arguments without checks.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

/**
 * Same fields and argument order as ClosingHoursAddRequest, followed by closing_hour_id, which
 * names the entry to edit as ClosingHoursDeleteRequest does. Mirror changes to the shared fields
 * in both so their JSON keys stay aligned.
 */
public class ClosingHoursEditRequest {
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

  @SerializedName("closing_hour_id")
  private Integer closing_hour_id;

  /**
   * With closing_hour_id appended, a call reads like the add request's. For example, (ctx, type,
   * start, end, desc, day, null, null, 4) edits entry 4 and, under Gson's default settings, sends
   * no close_date keys.
   */
  public ClosingHoursEditRequest(Context mContext, Integer type_id, String start_time, String end_time, String description, Integer day, String close_date_start, String close_date_end, Integer closing_hour_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    // Both tokens fall back to "" when unset, so those keys are still sent.
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    // getUserData() must return a stored user; a null throws NullPointerException before the
    // argument values are copied.
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.type_id = type_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.description = description;
    this.day = day;
    this.close_date_start = close_date_start;
    this.close_date_end = close_date_end;
    this.closing_hour_id = closing_hour_id;
  }
}
