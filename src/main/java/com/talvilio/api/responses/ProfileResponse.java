/*
 * Holds the store's profile as Gson decodes it. ProfileActivity copies each field into a read-only
 * text and into the matching edit field, and keeps vendor_category_id for the next save.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The store's profile, as the profile screen shows it.
 */
public class ProfileResponse {

    @SerializedName("store_name")
    private String store_name;

    @SerializedName("vendor_category_id")
    private Integer vendor_category_id;

    @SerializedName("category")
    private String category;

    @SerializedName("description")
    private String description;

    /**
     * min_order is a String, not a number, so it goes into a TextView or EditText exactly as sent.
     */
    @SerializedName("min_order")
    private String min_order;

    @SerializedName("phone_num")
    private String phone_num;

    /**
     * ProfileActivity loads this only when URLUtil.isValidUrl accepts it, so an empty or missing
     * value leaves the current picture in place.
     */
    @SerializedName("profile_pic")
    private String profile_pic;

    public String getStore_name() {
        return store_name;
    }

    public Integer getVendor_category_id() {
        return vendor_category_id;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getMin_order() {
        return min_order;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
