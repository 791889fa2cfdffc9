/*
 * Login body: the caller passes the api key, username and password, and the constructor adds a
 * fixed android value and the stored token.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class LoginRequest {

    @SerializedName("api_key")
    private String api_key;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("android")
    private String android;
    @SerializedName("token")
    private String token;

    public LoginRequest(String api_key, String username, String password, Context context) {

        this.api_key = api_key;
        this.username = username;
        this.password = password;

        android = "1";
        // Only the firebase_token preference is read, since this body has no new_token field, and
        // an unset token becomes an empty string.
        token = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.firebase_token),"");

    }

}
