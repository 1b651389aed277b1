/* Stand-in for the AMap 3D map SDK (not served): custom map style blobs (style and extra style data). */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }

    public byte[] getStyleExtraData() {
        return styleExtraData;
    }
}
