/* Stand-in for the AMap search SDK (not served): one district of a search result. */
package com.amap.api.services.district;

public class DistrictItem {
    private String[] districtBoundary = new String[0];

    /** Boundary rings, each "lng,lat;lng,lat;..." (parts of one ring joined by "|"). */
    public String[] districtBoundary() {
        // Always empty in this stub; in the SDK it is filled from the server's answer.
        return districtBoundary;
    }
}
