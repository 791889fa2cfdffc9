/*
 * Builds the JSON body for deleting one closing-hours entry by its id, together with the usual
 * identity fields from preferences, resources and the stored user.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class ClosingHoursDeleteRequest {

  @SerializedName("token")
  private String token;

  @SerializedName("new_token")
  private String new_token;

  @SerializedName("api_key")
  private String api_key;

  @SerializedName("user_id")
  private String user_id;

  @SerializedName("closing_hour_id")
  private Integer closing_hour_id;

  public ClosingHoursDeleteRequest(Context mContext, Integer closing_hour_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    // Unset token preferences become empty strings, so both token keys are sent even when nothing
    // is stored under them.
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    // Requires a stored user; getUserData() returning null throws NullPointerException.
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.closing_hour_id = closing_hour_id;
  }
}
