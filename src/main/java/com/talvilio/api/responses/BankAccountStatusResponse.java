package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a submitted bank account change is still pending approval (status 1).
 */
public class BankAccountStatusResponse {

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
