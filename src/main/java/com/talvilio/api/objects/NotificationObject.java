/*
 * Represents one notification read from JSON: its id, merchant id, title, body, deletion flag,
 * creation and update dates, and an order id. All values are set once in the constructor and only
 * read back through getters.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class NotificationObject {

    /**
     * The id, merchant id and deletion flag are strings, so comparisons need string equality
     * rather than numeric checks.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("merchant_id")
    private String merchant_id;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("deleted")
    private String deleted;

    /**
     * Dates stay as the raw JSON strings, and no parsing happens here.
     */
    @SerializedName("date_created")
    private String date_created;

    @SerializedName("date_updated")
    private String date_updated;

    /**
     * The only numeric field, boxed so a missing or null order_id arrives as null.
     */
    @SerializedName("order_id")
    private Integer order_id;

    public NotificationObject(String id, String merchant_id, String title, String body, String deleted, String date_created, String date_updated, Integer order_id) {
        this.id = id;
        this.merchant_id = merchant_id;
        this.title = title;
        this.body = body;
        this.deleted = deleted;
        this.date_created = date_created;
        this.date_updated = date_updated;
        this.order_id = order_id;
    }

    public String getId() {
        return id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_updated() {
        return date_updated;
    }

    public Integer getOrder_id() {
        return order_id;
    }
}
