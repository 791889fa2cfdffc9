package com.talvilio.api.requests;

import com.google.gson.annotations.SerializedName;

public class PhoneCheckRequest {

    @SerializedName("api_key")
    private String api_key;
    /**
     * The field is named email but is serialized as "phone_num" and holds the phone number.
     */
    @SerializedName("phone_num")
    private String email;

    public PhoneCheckRequest(String api_key, String phone_num) {

        this.api_key = api_key;
        this.email = phone_num;

    }

}
