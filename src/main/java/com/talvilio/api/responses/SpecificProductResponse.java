/*
 * Holds one product as Gson decodes it: its picture URL, name, description, price, availability,
 * category and an array of attributes with their options.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;
import com.talvilio.api.objects.ProductAttributesObject;

/**
 * One product with its category and its attributes and their options.
 */
public class SpecificProductResponse {

    @SerializedName("picture")
    private String picture;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Price is a nullable Double, so an absent price reads as null, not 0.
     */
    @SerializedName("price")
    private Double price;

    /**
     * 1 is available.
     */
    @SerializedName("availability")
    private Integer availability;

    @SerializedName("product_category")
    private String product_category;

    /**
     * The category comes both as a name and as an id, as two separate keys.
     */
    @SerializedName("product_category_id")
    private Integer product_category_id;

    /**
     * A missing "attributes" key leaves this null, not an empty array, so a loop over
     * getAttributes() needs a null check.
     */
    @SerializedName("attributes")
    private ProductAttributesObject[] attributes;

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getAvailability() {
        return availability;
    }

    public String getProduct_category() {
        return product_category;
    }

    public Integer getProduct_category_id() {
        return product_category_id;
    }

    public ProductAttributesObject[] getAttributes() {
        return attributes;
    }
}
