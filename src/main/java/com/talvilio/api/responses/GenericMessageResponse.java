/*
 * Wraps the single message string that Gson reads from the message key, readable only through its
 * getter.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class GenericMessageResponse {

    public GenericMessageResponse(String mMessage){
        message = mMessage;
    }
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
