/*
 * Holds driver and trip details parsed by Gson: a driver value, car type, colour and plate, an
 * address, a picture value, a phone number and three coordinate pairs for the driver, the drop-off
 * point and the pickup point. All thirteen fields are strings, including the coordinates, so
 * callers must parse them before any numeric use. Values are set once by the constructor or by
 * Gson and exposed through getters.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class DriverDetailsResponse {


    @SerializedName("driver")
    private String driver;

    @SerializedName("car_type")
    private String car_type;

    @SerializedName("car_colour")
    private String car_colour;

    @SerializedName("plate_license")
    private String plate_license;

    @SerializedName("address")
    private String address;

    @SerializedName("pic")
    private String pic;

    @SerializedName("driver_lat")
    private String driver_lat;

    @SerializedName("driver_long")
    private String driver_long;

    @SerializedName("dropoff_lat")
    private String dropoff_lat;

    @SerializedName("dropoff_long")
    private String dropoff_long;
    @SerializedName("pickup_lat")
    private String pickup_lat;
    @SerializedName("pickup_long")
    private String pickup_long;

    @SerializedName("phone_num")
    private String phone_num;


    /**
     * Arguments are positional and not in field order: the phone number sits between pickup
     * latitude and pickup longitude, so a call must pass mPickUpLat, then mPhoneNum, then
     * mPickUpLong, or the phone and longitude values end up swapped.
     */
    public DriverDetailsResponse(String mDriver, String mCarType, String mCarColour, String mPlateLicense, String mAddress, String mPic,String mDriverLat,String mDriverLong, String mDropOffLat, String mDropOffLong, String mPickUpLat, String mPhoneNum,String mPickUpLong){
        driver = mDriver;
        car_type = mCarType;
        car_colour = mCarColour;
        plate_license = mPlateLicense;
        address = mAddress;
        pic = mPic;
        driver_lat = mDriverLat;
        driver_long = mDriverLong;
        dropoff_lat = mDropOffLat;
        dropoff_long = mDropOffLong;
        pickup_lat = mPickUpLat;
        pickup_long = mPickUpLong;
        phone_num = mPhoneNum;

    }

    public String getAddress() {
        return address;
    }

    public String getDriver() {
        return driver;
    }

    public String getCar_colour() {
        return car_colour;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getPic() {
        return pic;
    }

    public String getPlate_license() {
        return plate_license;
    }

    public String getDriver_lat() {
        return driver_lat;
    }

    public String getPickup_long() {
        return pickup_long;
    }

    public String getPickup_lat() {
        return pickup_lat;
    }

    public String getDropoff_long() {
        return dropoff_long;
    }

    public String getDropoff_lat() {
        return dropoff_lat;
    }

    public String getDriver_long() {
        return driver_long;
    }
    public String getPhone_num() {
        return phone_num;
    }
}
