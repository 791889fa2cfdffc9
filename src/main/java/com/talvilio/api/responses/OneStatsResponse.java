/*
 * Holds order counts as Integers and sales totals as Doubles for three periods, today, this week
 * and this month, as parsed by Gson. Nothing is computed here, and the getters return the stored
 * values.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class OneStatsResponse {

    public OneStatsResponse(Integer mTodayOrders, Double mTodaySales, Integer mWeekOrders, Double mWeekSales, Integer mMonthOrders, Double mMonthSales){

        today_order = mTodayOrders;
        today_sale = mTodaySales;
        week_order = mWeekOrders;
        week_sale = mWeekSales;
        month_order = mMonthOrders;
        month_sale = mMonthSales;
    }

    /**
     * The JSON keys are singular, such as today_order, while the constructor parameters use plural
     * names; only the annotation values decide what Gson reads.
     */
    @SerializedName("today_order")
    private Integer today_order;

    @SerializedName("today_sale")
    private Double today_sale;

    @SerializedName("week_order")
    private Integer week_order;

    @SerializedName("week_sale")
    private Double week_sale;

    @SerializedName("month_order")
    private Integer month_order;

    @SerializedName("month_sale")
    private Double month_sale;

    public Integer getToday_order() {
        return today_order;
    }

    public Double getToday_sale() {
        return today_sale;
    }

    public Integer getWeek_order() {
        return week_order;
    }

    public Double getWeek_sale() {
        return week_sale;
    }

    public Integer getMonth_order() {
        return month_order;
    }

    public Double getMonth_sale() {
        return month_sale;
    }
}
