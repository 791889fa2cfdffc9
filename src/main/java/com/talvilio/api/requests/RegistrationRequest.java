/*
 * Builds the sign-up body for a new vendor from thirteen caller values plus the api key read from
 * string resources. Unlike the session-based requests it reads no tokens and no stored user id. It
 * needs its Context only for the resource lookup.
 */
package com.talvilio.api.requests;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class RegistrationRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
    @SerializedName("store_name")
    String store_name;
    @SerializedName("vendor_category_id")
    Integer vendor_category_id;
    @SerializedName("phone_num")
    String phone_num;
    @SerializedName("min_order")
    String min_order;
    @SerializedName("email")
    String email;
    @SerializedName("description")
    String description;
    @SerializedName("company_reg_num")
    String company_reg_num;
    @SerializedName("bank_id")
    Integer bank_id;
    @SerializedName("bank_account_name")
    String bank_account_name;
    @SerializedName("bank_account_num")
    String bank_account_num;
    /**
     * profile_pic is a String, so the picture arrives in whatever text form the caller produced.
     */
    @SerializedName("profile_pic")
    String profile_pic;

    /**
     * Parameters map one to one onto the fields, with no checks. The fields are package-private,
     * so other classes in this package can still change them before serialization.
     */
    public RegistrationRequest(Context mContext, String username, String password, String store_name, Integer vendor_category_id,
                               String phone_num, String min_order, String email, String description, String company_reg_num,
                               Integer bank_id, String bank_account_name, String bank_account_num, String profile_pic) {

        // The api key is the only value not taken from the parameters.
        api_key = mContext.getString(R.string.api_key);

        this.username = username;
        this.password = password;
        this.store_name = store_name;
        this.vendor_category_id = vendor_category_id;
        this.phone_num = phone_num;
        this.min_order = min_order;
        this.email = email;
        this.description = description;
        this.company_reg_num = company_reg_num;
        this.bank_id = bank_id;
        this.bank_account_name = bank_account_name;
        this.bank_account_num = bank_account_num;
        this.profile_pic = profile_pic;

    }

}
