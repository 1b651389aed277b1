/*
 * Stand-in for the AMap 3D map SDK (not served): a marker on an AMap. Keeps its position, icon,
 * anchor (fractions of the icon, default bottom centre), payload object, visibility and z-index;
 * the map places it by these.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import java.util.ArrayList;

public final class Marker {
    private LatLng position;
    private final ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private float anchorU = 0.5f, anchorV = 1f;
    private Object object;
    private boolean visible = true;
    private float zIndex;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        if (options.getIcon() != null) icons.add(options.getIcon());
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The position in world pixels at zoom level 20 (Web Mercator), as the SDK gives it. */
    public Point getGeoPoint() {
        double size = 256.0 * (1 << 20);
        double sin = Math.sin(Math.toRadians(position.latitude));
        double x = (position.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new Point((int) x, (int) y);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons.clear();
        if (icon != null) icons.add(icon);
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }
}
