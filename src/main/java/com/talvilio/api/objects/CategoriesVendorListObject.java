package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One vendor category that a store can register under.
 */
public class CategoriesVendorListObject {

    @SerializedName("id")
    private Integer id;

    @SerializedName("category")
    private String category;

    public Integer getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
