/*
 * Carries one item with an image URL, a numeric type and id, and a name, mapped from JSON keys by
 * Gson. Unlike the other objects here it is mutable. The image URL, type and id have setters,
 * while the name can only be set through the constructor.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class ManageInnerObject {

    @SerializedName("image_url")
    private String image_url;

    /**
     * A boxed Integer, so compare it with equals rather than ==, and a missing key leaves it null.
     */
    @SerializedName("object_type")
    private Integer object_type;

    @SerializedName("object_id")
    private Integer object_id;

    @SerializedName("object_name")
    private String object_name;

    public ManageInnerObject(String image_url, Integer object_type, Integer object_id, String object_name) {
        this.image_url = image_url;
        this.object_type = object_type;
        this.object_id = object_id;
        this.object_name = object_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Integer getObject_type() {
        return object_type;
    }

    public void setObject_type(Integer object_type) {
        this.object_type = object_type;
    }

    public Integer getObject_id() {
        return object_id;
    }

    public void setObject_id(Integer object_id) {
        this.object_id = object_id;
    }

    public String getObject_name() {
        return object_name;
    }
}
