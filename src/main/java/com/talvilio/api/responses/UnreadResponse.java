package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The number of the store's notifications not yet read.
 */
public class UnreadResponse {

    @SerializedName("amount")
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }
}
