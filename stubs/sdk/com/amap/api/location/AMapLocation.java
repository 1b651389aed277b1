/*
 * Stand-in for the AMap location SDK (not served): a position fix with its address parts and
 * status (errorCode 0 = success). Filled by AMapLocationClient.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No Wi-Fi, cell or GPS source gave a position. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String adCode = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }
}
