package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a new bank account may be submitted: 1 while a change is pending approval.
 */
public class BankAccountStatusResponse {

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
