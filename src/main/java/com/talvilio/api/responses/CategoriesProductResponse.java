/*
 * Holds one category record parsed by Gson: id, merchant id, start and end time, an open value for
 * each weekday from Monday to Sunday, a picture URL and a deleted marker. Values are stored as
 * received, with times and weekday values kept as strings, so callers interpret the formats
 * themselves. State is set once and read only through getters.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class CategoriesProductResponse {

    /**
     * The parameters share the field names, so every assignment needs the this. prefix; without it
     * the parameter would be assigned to itself and the field would stay null. Arguments follow
     * the listed order, with the seven weekday values running Monday to Sunday.
     */
    public CategoriesProductResponse(Integer id, String category, Integer merchant_id, String start_time, String end_time, String open_mon, String open_tue, String open_wed, String open_thu, String open_fri, String open_sat, String open_sun, String picture_url, Integer deleted){
    this.id = id;
        this.category = category;
        this.merchant_id = merchant_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.open_mon = open_mon;
        this.open_tue = open_tue;
        this.open_wed = open_wed;
        this.open_thu = open_thu;
        this.open_fri = open_fri;
        this.open_sat = open_sat;
        this.open_sun = open_sun;
        this.picture_url = picture_url;
        this.deleted = deleted;

    }

    @SerializedName("id")
    private Integer id;

    @SerializedName("category")
    private String category;

    @SerializedName("merchant_id")
    private Integer merchant_id;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    @SerializedName("open_mon")
    private String open_mon;

    @SerializedName("open_tue")
    private String open_tue;

    @SerializedName("open_wed")
    private String open_wed;

    @SerializedName("open_thu")
    private String open_thu;

    @SerializedName("open_fri")
    private String open_fri;

    @SerializedName("open_sat")
    private String open_sat;

    @SerializedName("open_sun")
    private String open_sun;

    @SerializedName("picture_url")
    private String picture_url;

    /**
     * Boxed like id and merchant_id, so it stays null when its key is absent and must be checked
     * before unboxing.
     */
    @SerializedName("deleted")
    private Integer deleted;

    public Integer getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public Integer getMerchant_id() {
        return merchant_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getOpen_mon() {
        return open_mon;
    }

    public String getOpen_tue() {
        return open_tue;
    }

    public String getOpen_wed() {
        return open_wed;
    }

    public String getOpen_thu() {
        return open_thu;
    }

    public String getOpen_fri() {
        return open_fri;
    }

    public String getOpen_sat() {
        return open_sat;
    }

    public String getOpen_sun() {
        return open_sun;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public Integer getDeleted() {
        return deleted;
    }
}
