/*
 * Holds one option of a product attribute, filled from the options array nested in
 * ProductAttributesObject. It carries an id, name, price and an Integer deletion flag, all
 * read-only after construction.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class ProductOptionObject {

    @SerializedName("option_id")
    private Integer option_id;

    @SerializedName("option_name")
    private String option_name;

    /**
     * Boxed, so an option sent without a price arrives as null.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("deleted")
    private Integer deleted;

    public ProductOptionObject(Integer option_id, String option_name, Double price, Integer deleted) {
        this.option_id = option_id;
        this.option_name = option_name;
        this.price = price;
        this.deleted = deleted;
    }

    public Integer getOption_id() {
        return option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getDeleted() {
        return deleted;
    }
}
