/* Stand-in for the AMap 3D map SDK (not served): one point of a multipoint overlay, with a payload. */
package com.amap.api.maps.model;

public class MultiPointItem {
    private final LatLng latLng;
    private Object object;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
