/*
 * Two-field body pairing an api key with a phone number, both taken from the caller, with no
 * Context, tokens or stored user data involved.
 */
package com.talvilio.api.requests;

import com.google.gson.annotations.SerializedName;

public class PhoneCheckRequest {

    @SerializedName("api_key")
    private String api_key;
    @SerializedName("phone_num")
    private String phone_num;

    public PhoneCheckRequest(String api_key, String phone_num) {

        this.api_key = api_key;
        this.phone_num = phone_num;

    }

}
