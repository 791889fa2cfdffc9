/*
 * Holds one place matched by a name search, with its text parts and its coordinates, as Gson
 * decodes it.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One place found by name. latitude and longitude are doubles, as the map screen reads them with
 * getDoubleExtra.
 */
public class SearchAddressNameResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("kampong")
    private String kampong;

    @SerializedName("mukim")
    private String mukim;

    @SerializedName("district")
    private String district;

    /**
     * These coordinates are primitive doubles, so a missing key gives 0.0, not null. A point at
     * 0.0, 0.0 cannot be told apart from a missing value.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getTitle() {
        return title;
    }

    public String getKampong() {
        return kampong;
    }

    public String getMukim() {
        return mukim;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
