/*
 * Describes one ordered product: a num value, the product id, name, remarks, picture and price. It
 * also holds the attribute choices made for it, as nested OrderAttributesObject entries that Gson
 * fills from the "attributes" JSON array.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class OrderProductObject {

    @SerializedName("num")
    private Integer num;

    @SerializedName("product_id")
    private Integer product_id;

    @SerializedName("name")
    private String name;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("picture")
    private String picture;

    @SerializedName("price")
    private Double price;

    /**
     * The getter returns this same array rather than a copy, so a caller's changes are seen by
     * every holder of this object. A missing key leaves it null, not empty.
     */
    @SerializedName("attributes")
    private OrderAttributesObject[] attributes;

    public OrderProductObject(Integer num, Integer product_id, String name, String remarks, String picture, Double price, OrderAttributesObject[] attributes) {
        this.num = num;
        this.product_id = product_id;
        this.name = name;
        this.remarks = remarks;
        this.picture = picture;
        this.price = price;
        this.attributes = attributes;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPicture() {
        return picture;
    }

    public Double getPrice() {
        return price;
    }

    public OrderAttributesObject[] getAttributes() {
        return attributes;
    }
}
