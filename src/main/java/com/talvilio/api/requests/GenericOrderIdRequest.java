/*
 * Pairs an api key with an order id for calls that need only those two keys; both values are
 * stored as the caller gives them.
 */
package com.talvilio.api.requests;

import com.google.gson.annotations.SerializedName;

public class GenericOrderIdRequest {

    @SerializedName("api_key")
    String api_key;
    @SerializedName("order_id")
    String order_id;

    public GenericOrderIdRequest(String api_key, String order_id) {

        this.api_key = api_key;
        this.order_id = order_id;

    }

}
