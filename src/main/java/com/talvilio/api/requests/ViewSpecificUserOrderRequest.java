/*
 * Holds the API key, user id and order id, all passed in as strings, which Gson serializes as the
 * body of a request for one order.
 */
package com.talvilio.api.requests;

import com.google.gson.annotations.SerializedName;

public class ViewSpecificUserOrderRequest {

    @SerializedName("api_key")
    String api_key;

    @SerializedName("user_id")
    String user_id;

    @SerializedName("order_id")
    String order_id;
    public ViewSpecificUserOrderRequest(String mApiKey,String mUserId,String mOrderId){

        api_key = mApiKey;
        user_id = mUserId;
        order_id = mOrderId;
    }
}
