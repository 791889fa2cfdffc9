/*
 * Holds a store's weekly schedule as parsed by Gson. For each day from Monday to Sunday there is
 * an Integer under store_open_<day>, plus an opening and a closing time kept as strings. Nothing
 * here parses the times, compares them or combines a day's three values; callers read each value
 * through its getter and interpret it. The 21 fields are set once, by the constructor or by Gson,
 * and never changed afterwards.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class OpeningHoursResponse {

    /**
     * The 21 parameters are positional and grouped by kind, not by day: seven store_open values
     * from Monday to Sunday, then seven opening times in the same day order, then seven closing
     * times. For Wednesday, for example, the values are the 3rd, 10th and 17th arguments, so a
     * shift within any group silently pairs a day with another day's data.
     */
    public OpeningHoursResponse(Integer mStoreOpenMon, Integer mStoreOpenTue, Integer mStoreOpenWed, Integer mStoreOpenThu, Integer mStoreOpenFri, Integer mStoreOpenSat, Integer mStoreOpenSun, String mOpenTimeMon, String mOpenTimeTue, String mOpenTimeWed, String mOpenTimeThu, String mOpenTimeFri, String mOpenTimeSat, String mOpenTimeSun, String mCloseTimeMon, String mCloseTimeTue, String mCloseTimeWed, String mCloseTimeThu, String mCloseTimeFri, String mCloseTimeSat, String mCloseTimeSun){

        store_open_mon = mStoreOpenMon;
        store_open_tue = mStoreOpenTue;
        store_open_wed = mStoreOpenWed;
        store_open_thu = mStoreOpenThu;
        store_open_fri = mStoreOpenFri;
        store_open_sat = mStoreOpenSat;
        store_open_sun = mStoreOpenSun;

        open_time_mon = mOpenTimeMon;
        open_time_tue = mOpenTimeTue;
        open_time_wed = mOpenTimeWed;
        open_time_thu = mOpenTimeThu;
        open_time_fri = mOpenTimeFri;
        open_time_sat = mOpenTimeSat;
        open_time_sun = mOpenTimeSun;

        close_time_mon = mCloseTimeMon;
        close_time_tue = mCloseTimeTue;
        close_time_wed = mCloseTimeWed;
        close_time_thu = mCloseTimeThu;
        close_time_fri = mCloseTimeFri;
        close_time_sat = mCloseTimeSat;
        close_time_sun = mCloseTimeSun;
    }

    /**
     * Boxed Integers, so a day whose key is absent from the JSON reads back as null, and unboxing
     * it without a check throws NullPointerException.
     */
    @SerializedName("store_open_mon")
    private Integer store_open_mon;

    @SerializedName("store_open_tue")
    private Integer store_open_tue;

    @SerializedName("store_open_wed")
    private Integer store_open_wed;

    @SerializedName("store_open_thu")
    private Integer store_open_thu;

    @SerializedName("store_open_fri")
    private Integer store_open_fri;

    @SerializedName("store_open_sat")
    private Integer store_open_sat;

    @SerializedName("store_open_sun")
    private Integer store_open_sun;

    /**
     * Opening times stay as raw strings in whatever format the JSON uses; an absent key leaves the
     * field null.
     */
    @SerializedName("open_time_mon")
    private String open_time_mon;

    @SerializedName("open_time_tue")
    private String open_time_tue;

    @SerializedName("open_time_wed")
    private String open_time_wed;

    @SerializedName("open_time_thu")
    private String open_time_thu;

    @SerializedName("open_time_fri")
    private String open_time_fri;

    @SerializedName("open_time_sat")
    private String open_time_sat;

    @SerializedName("open_time_sun")
    private String open_time_sun;

    /**
     * Closing times are stored the same way and independently of the opening times, so nothing
     * here ensures a day's closing time is later than its opening time.
     */
    @SerializedName("close_time_mon")
    private String close_time_mon;

    @SerializedName("close_time_tue")
    private String close_time_tue;

    @SerializedName("close_time_wed")
    private String close_time_wed;

    @SerializedName("close_time_thu")
    private String close_time_thu;

    @SerializedName("close_time_fri")
    private String close_time_fri;

    @SerializedName("close_time_sat")
    private String close_time_sat;

    @SerializedName("close_time_sun")
    private String close_time_sun;

    /**
     * Each getter returns its stored value unchanged, with no default for nulls.
     */
    public Integer getStore_open_mon() {
        return store_open_mon;
    }

    public Integer getStore_open_tue() {
        return store_open_tue;
    }

    public Integer getStore_open_wed() {
        return store_open_wed;
    }

    public Integer getStore_open_thu() {
        return store_open_thu;
    }

    public Integer getStore_open_fri() {
        return store_open_fri;
    }

    public Integer getStore_open_sat() {
        return store_open_sat;
    }

    public Integer getStore_open_sun() {
        return store_open_sun;
    }

    public String getOpen_time_mon() {
        return open_time_mon;
    }

    public String getOpen_time_tue() {
        return open_time_tue;
    }

    public String getOpen_time_wed() {
        return open_time_wed;
    }

    public String getOpen_time_thu() {
        return open_time_thu;
    }

    public String getOpen_time_fri() {
        return open_time_fri;
    }

    public String getOpen_time_sat() {
        return open_time_sat;
    }

    public String getOpen_time_sun() {
        return open_time_sun;
    }

    public String getClose_time_mon() {
        return close_time_mon;
    }

    public String getClose_time_tue() {
        return close_time_tue;
    }

    public String getClose_time_wed() {
        return close_time_wed;
    }

    public String getClose_time_thu() {
        return close_time_thu;
    }

    public String getClose_time_fri() {
        return close_time_fri;
    }

    public String getClose_time_sat() {
        return close_time_sat;
    }

    public String getClose_time_sun() {
        return close_time_sun;
    }
}
