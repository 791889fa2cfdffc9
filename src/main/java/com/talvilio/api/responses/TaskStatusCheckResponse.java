package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The status of an order's delivery task.
 */
public class TaskStatusCheckResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
