package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The status of a delivery task.
 */
public class TaskStatusCheckResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
