package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One product category: its name, availability (deleted 0 is available), time window
 * ("HH:mm:ss") and the days it is open (1) or closed (0).
 */
public class SpecificCategoriesResponse {

    @SerializedName("id")
    private Integer id;

    @SerializedName("category")
    private String category;

    @SerializedName("deleted")
    private Integer deleted;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    @SerializedName("open_mon")
    private Integer open_mon;

    @SerializedName("open_tue")
    private Integer open_tue;

    @SerializedName("open_wed")
    private Integer open_wed;

    @SerializedName("open_thu")
    private Integer open_thu;

    @SerializedName("open_fri")
    private Integer open_fri;

    @SerializedName("open_sat")
    private Integer open_sat;

    @SerializedName("open_sun")
    private Integer open_sun;

    public Integer getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getOpen_mon() {
        return open_mon;
    }

    public Integer getOpen_tue() {
        return open_tue;
    }

    public Integer getOpen_wed() {
        return open_wed;
    }

    public Integer getOpen_thu() {
        return open_thu;
    }

    public Integer getOpen_fri() {
        return open_fri;
    }

    public Integer getOpen_sat() {
        return open_sat;
    }

    public Integer getOpen_sun() {
        return open_sun;
    }
}
