/* Stand-in for the AMap search SDK (not served): the address found for a point. */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String adCode;
    private final String city;

    public RegeocodeAddress(String adCode, String city) {
        this.adCode = adCode;
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }
}
