/*
 * Holds one saved address as Gson decodes it, with its district and its coordinates, for the
 * address edit screen.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One saved address with everything an edit sends back. default_address is "Yes" or "1" for the
 * default one.
 */
public class VendorSpecificAddressResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("district_id")
    private Integer district_id;

    @SerializedName("district")
    private String district;

    /**
     * Unlike the primitive doubles in SearchAddressNameResponse, these are Double wrappers, so a
     * missing coordinate is null rather than 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * This is a string, so a default-address check compares it with both "Yes" and "1".
     */
    @SerializedName("default_address")
    private String default_address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Integer getDistrict_id() {
        return district_id;
    }

    public String getDistrict() {
        return district;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDefault_address() {
        return default_address;
    }
}
