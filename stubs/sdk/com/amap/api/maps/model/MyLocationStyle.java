/* Stand-in for the AMap 3D map SDK (not served): how the device location is shown on the map. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 4;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
