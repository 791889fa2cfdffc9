/*
 * Wraps the single status string that Gson reads from the status key, returned unchanged by its
 * getter.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class GenericStatus {

    public GenericStatus(String mStatus){
        status=mStatus;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
