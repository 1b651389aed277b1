/*
 * Describes one marker to place on the map: an AMap LatLng position, a BitmapDescriptor icon and
 * an attached data object, all set by the constructor.
 */
package com.dravovel.envmap.model;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

public class MarkerItem {
    public LatLng latLng;
    public BitmapDescriptor icon;
    //可以是任意类型，根据需要传入
    public Object data;
    public MarkerItem(LatLng latLng, BitmapDescriptor icon, Object data) {
        this.latLng = latLng;
        this.icon = icon;
        this.data = data;
    }
}
