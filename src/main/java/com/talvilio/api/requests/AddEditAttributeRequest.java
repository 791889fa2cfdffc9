/*
 * Builds the JSON body for saving a product attribute. Both constructors fill the same identity
 * fields: push tokens from default preferences, api_key from resources and user_id from the stored
 * user. They differ in which id they carry: the first sets attribute_id and leaves product_id
 * null, and the second does the reverse. Under Gson's default settings null fields are left out,
 * so each body names only one of the two ids.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.vendors.R;

public class AddEditAttributeRequest {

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

  @SerializedName("attribute_name")
  private String attribute_name;

  @SerializedName("attribute_order")
  private Integer attribute_order;

  @SerializedName("deleted")
  private Integer deleted;

  @SerializedName("product_id")
  private Integer product_id;

  /**
   * Both constructors take four values after the context, but in a different order. Here the
   * Integer id comes first, so a call like (ctx, 5, "Size", 1, 0) selects this one and sends
   * attribute_id 5.
   */
  public AddEditAttributeRequest(Context mContext, Integer attribute_id, String attribute_name, Integer attribute_order, Integer deleted) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    // getUserData() must return a stored user; a null here throws NullPointerException.
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.attribute_id = attribute_id;
    this.attribute_name = attribute_name;
    this.attribute_order = attribute_order;
    this.deleted = deleted;
  }

  /**
   * Here the name leads and product_id is last, so (ctx, "Size", 1, 0, 12) sends product_id 12 and
   * no attribute_id.
   */
  public AddEditAttributeRequest(Context mContext, String attribute_name, Integer attribute_order, Integer deleted, Integer product_id) {
    SQLiteHelper sqLiteHelper = SQLiteHelper.getInstance(mContext);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    this.token = sharedPreferences.getString(mContext.getString(R.string.firebase_token), "");
    this.new_token = sharedPreferences.getString(mContext.getString(R.string.pushy_token), "");
    this.api_key = mContext.getString(R.string.api_key);
    this.user_id = sqLiteHelper.getUserData().getUserId();
    this.attribute_name = attribute_name;
    this.attribute_order = attribute_order;
    this.deleted = deleted;
    this.product_id = product_id;
  }
}
