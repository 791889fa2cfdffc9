/*
 * Carries a coordinate pair plus the api key for a location search. Only one token is read from
 * preferences, and this body has no new_token field.
 */
package com.talvilio.api.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;
import com.talvilio.vendors.R;

public class LatLngSearchRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("lat")
    Double lat;
    /**
     * The Java field is named lng, but the annotation makes the JSON key long, which cannot be a
     * field name because it is a reserved word in Java.
     */
    @SerializedName("long")
    Double lng;
    @SerializedName("token")
    String token;

    public LatLngSearchRequest(Context mContext, String api_key, Double lat, Double lng) {

        this.api_key = api_key;
        this.lat = lat;
        this.lng = lng;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        token = sharedPreferences.getString(mContext.getString(R.string.firebase_token),"");

    }

}
