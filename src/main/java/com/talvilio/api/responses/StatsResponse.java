package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the sales table: a day, week or month with its sales and number of orders.
 */
public class StatsResponse {

    @SerializedName("date")
    private String date;

    @SerializedName("sales")
    private String sales;

    /**
     * A String, so that it is shown as text and not read as a resource id.
     */
    @SerializedName("quantity")
    private String quantity;

    public String getDate() {
        return date;
    }

    public String getSales() {
        return sales;
    }

    public String getQuantity() {
        return quantity;
    }
}
