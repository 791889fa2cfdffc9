/*
 * Builds the JSON body for changing a post's content by post id. It adds identity fields from
 * default preferences, resources and the stored user, and sends the same stored id under two keys.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class EditPostRequest {

  @SerializedName("token")
  private String token;

  @SerializedName("new_token")
  private String new_token;

  @SerializedName("api_key")
  private String api_key;

  @SerializedName("user_id")
  private String user_id;

  @SerializedName("merchant_id")
  private String merchant_id;

  @SerializedName("post_id")
  private Integer post_id;

  @SerializedName("content")
  private String content;

  public EditPostRequest(Context mContext, Integer post_id, String content) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    // merchant_id repeats user_id: both come from the same stored user's id, so the body carries
    // that id under two keys. getUserData() is read twice and must return a user each time, or
    // NullPointerException is thrown.
    this.merchant_id = sqLiteHelper.getUserData().getUserId();
    this.post_id = post_id;
    this.content = content;
  }
}
