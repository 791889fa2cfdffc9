/*
 * Records one attribute choice on an ordered product: the attribute's id and name, together with
 * the chosen option's id, name and price. Gson fills the instances from JSON, and they are
 * read-only afterwards.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class OrderAttributesObject {

    @SerializedName("attribute_id")
    private Integer attribute_id;

    @SerializedName("attribute_name")
    private String attribute_name;

    @SerializedName("attribute_option_id")
    private Integer attribute_option_id;

    @SerializedName("option_name")
    private String option_name;

    /**
     * A boxed Double, so a missing price is null and must be checked before any arithmetic or
     * unboxing.
     */
    @SerializedName("price")
    private Double price;

    public OrderAttributesObject(Integer attribute_id, String attribute_name, Integer attribute_option_id, String option_name, Double price) {
        this.attribute_id = attribute_id;
        this.attribute_name = attribute_name;
        this.attribute_option_id = attribute_option_id;
        this.option_name = option_name;
        this.price = price;
    }

    public Integer getAttribute_id() {
        return attribute_id;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public Integer getAttribute_option_id() {
        return attribute_option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public Double getPrice() {
        return price;
    }
}
