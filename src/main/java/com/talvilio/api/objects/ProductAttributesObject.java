/*
 * Models one product attribute as returned by ProductsClient.getAttributes. It holds the
 * attribute's id, name, product id, ordering value and deletion flag, and its options as nested
 * ProductOptionObject entries.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class ProductAttributesObject {

    @SerializedName("attribute_id")
    private Integer attribute_id;

    /**
     * The JSON key is attribute_name while the field and getter use name, so the field can be
     * renamed freely as long as the annotation keeps the key.
     */
    @SerializedName("attribute_name")
    private String name;

    @SerializedName("product_id")
    private Integer product_id;

    @SerializedName("attribute_order")
    private Integer attribute_order;

    /**
     * Here deleted is an Integer, unlike the String flag in BankListObject and NotificationObject.
     */
    @SerializedName("deleted")
    private Integer deleted;

    @SerializedName("options")
    private ProductOptionObject[] options;

    public ProductAttributesObject(Integer attribute_id, String name, Integer product_id, Integer attribute_order, Integer deleted, ProductOptionObject[] options) {
        this.attribute_id = attribute_id;
        this.name = name;
        this.product_id = product_id;
        this.attribute_order = attribute_order;
        this.deleted = deleted;
        this.options = options;
    }

    public Integer getAttribute_id() {
        return attribute_id;
    }

    public String getName() {
        return name;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public Integer getAttribute_order() {
        return attribute_order;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public ProductOptionObject[] getOptions() {
        return options;
    }
}
