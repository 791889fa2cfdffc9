/*
 * Holds one order as Gson decodes it from a JSON response. Each field takes the value of the key
 * named in its @SerializedName, and the class has only getters, so its values come only from
 * decoding. Every number is a wrapper type (Integer or Double), so a key that is missing or sent
 * as null leaves its field null. Unboxing such a field into an int or double throws a
 * NullPointerException, so callers check for null first.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;
import com.talvilio.api.objects.OrderProductObject;

/**
 * One order as the lists and the details screens show it; money is in dollars.
 */
public class OrdersResponse {

    @SerializedName("order_id")
    private Integer order_id;

    /**
     * The numeric status and its text below arrive as two separate keys, and Gson does not check
     * that they agree.
     */
    @SerializedName("order_status_id")
    private Integer order_status_id;

    @SerializedName("order_status")
    private String order_status;

    /**
     * The delivery method, too, comes both as an id and as a label, each decoded on its own.
     */
    @SerializedName("delivery_method_id")
    private Integer delivery_method_id;

    @SerializedName("delivery_method")
    private String delivery_method;

    /**
     * Date and time stay as the server's strings; nothing here parses them, so any formatting is
     * up to the screen that shows them.
     */
    @SerializedName("order_date")
    private String order_date;

    @SerializedName("order_time")
    private String order_time;

    @SerializedName("address")
    private String address;

    @SerializedName("customer_name")
    private String customer_name;

    @SerializedName("customer_phone_num")
    private String customer_phone_num;

    @SerializedName("driver_id")
    private Integer driver_id;

    @SerializedName("driver_name")
    private String driver_name;

    @SerializedName("driver_phone_num")
    private String driver_phone_num;

    @SerializedName("total_items")
    private Integer total_items;

    /**
     * A Double keeps the decimal part of an amount. A value in the JSON that is not a number makes
     * the whole decode fail, not just this field.
     */
    @SerializedName("total_price")
    private Double total_price;

    @SerializedName("domo_service_fee")
    private Double domo_service_fee;

    @SerializedName("delivery_charge")
    private Double delivery_charge;

    @SerializedName("total_price_inc_delivery_charge")
    private Double total_price_inc_delivery_charge;

    @SerializedName("coupon_code")
    private String coupon_code;

    @SerializedName("discounted_amount")
    private Double discounted_amount;

    /**
     * Decoded from a JSON array of objects. A missing key gives null, not an empty array, so a
     * loop over getProducts() needs a null check.
     */
    @SerializedName("products")
    private OrderProductObject[] products;

    @SerializedName("products_text")
    private String products_text;

    public Integer getOrder_id() {
        return order_id;
    }

    public Integer getOrder_status_id() {
        return order_status_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public Integer getDelivery_method_id() {
        return delivery_method_id;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone_num() {
        return customer_phone_num;
    }

    public Integer getDriver_id() {
        return driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_phone_num() {
        return driver_phone_num;
    }

    public Integer getTotal_items() {
        return total_items;
    }

    public Double getTotal_price() {
        return total_price;
    }

    public Double getDomo_service_fee() {
        return domo_service_fee;
    }

    public Double getDelivery_charge() {
        return delivery_charge;
    }

    public Double getTotal_price_inc_delivery_charge() {
        return total_price_inc_delivery_charge;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public Double getDiscounted_amount() {
        return discounted_amount;
    }

    public OrderProductObject[] getProducts() {
        return products;
    }

    public String getProducts_text() {
        return products_text;
    }
}
