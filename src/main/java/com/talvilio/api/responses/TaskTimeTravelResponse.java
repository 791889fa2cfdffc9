package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's latest position on a delivery, as strings, and the minutes until it arrives.
 */
public class TaskTimeTravelResponse {

    @SerializedName("eta")
    private String eta;

    @SerializedName("driver_lat")
    private String driver_lat;

    @SerializedName("driver_long")
    private String driver_long;

    public String getEta() {
        return eta;
    }

    public String getDriver_lat() {
        return driver_lat;
    }

    public String getDriver_long() {
        return driver_long;
    }
}
