/* Stand-in for the AMap 3D map SDK (not served): the shared icon of a multipoint overlay. */
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
    private BitmapDescriptor icon;

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
