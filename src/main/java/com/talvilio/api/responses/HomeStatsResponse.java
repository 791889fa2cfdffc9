/*
 * Holds summary figures parsed by Gson: counts of pending orders, preorders, today's orders, posts
 * and products as Integers, today's sales total as a Double, and the store's picture, name and
 * description as strings. Nothing is computed here; each getter returns the stored value, so any
 * totals arrive already computed in the JSON.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class HomeStatsResponse {

    /**
     * Parameters are positional: the six figures first, in field order, then profile picture,
     * store name and description. The first six share the field names, which is why the this.
     * prefix is needed.
     */
    public HomeStatsResponse(Integer pending_orders_count, Integer preorders_count, Integer total_orders_today_count, Double total_sales_today, Integer total_posts_count, Integer total_products_count,String mProfilePic,String mStoreName, String mDescription) {
        this.pending_orders_count = pending_orders_count;
        this.preorders_count = preorders_count;
        this.total_orders_today_count = total_orders_today_count;
        this.total_sales_today = total_sales_today;
        this.total_posts_count = total_posts_count;
        this.total_products_count = total_products_count;
        this.profile_pic= mProfilePic;
        this.store_name = mStoreName;
        this.description = mDescription;
    }

    /**
     * The figures are boxed types, so a key missing from the JSON leaves its field null, and
     * unboxing it, for example in arithmetic, throws NullPointerException.
     */
    @SerializedName("pending_orders_count")
    private Integer pending_orders_count;

    @SerializedName("preorders_count")
    private Integer preorders_count;

    @SerializedName("total_orders_today_count")
    private Integer total_orders_today_count;

    @SerializedName("total_sales_today")
    private Double total_sales_today;

    @SerializedName("total_posts_count")
    private Integer total_posts_count;

    @SerializedName("total_products_count")
    private Integer total_products_count;

    @SerializedName("profile_pic")
    private String profile_pic;

    @SerializedName("store_name")
    private String store_name;

    @SerializedName("description")
    private String description;

    public Integer getPending_orders_count() {
        return pending_orders_count;
    }

    public Integer getPreorders_count() {
        return preorders_count;
    }

    public Integer getTotal_orders_today_count() {
        return total_orders_today_count;
    }

    public Double getTotal_sales_today() {
        return total_sales_today;
    }

    public Integer getTotal_posts_count() {
        return total_posts_count;
    }

    public Integer getTotal_products_count() {
        return total_products_count;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getDescription() {
        return description;
    }
}
