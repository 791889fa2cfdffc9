package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One of the store's saved addresses. default_address is "Yes" or "1" for the default one.
 */
public class VendorAddressesObject {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("default_address")
    private String default_address;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDefault_address() {
        return default_address;
    }
}
