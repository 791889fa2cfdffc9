package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The address at a point, with its district; district_id 0 means no delivery there.
 */
public class SearchLatLngResponse {

    @SerializedName("district_id")
    private Integer district_id;

    @SerializedName("address")
    private String address;

    @SerializedName("district")
    private String district;

    public Integer getDistrict_id() {
        return district_id;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }
}
