/*
 * Stand-in for the AMap 3D map SDK (not served): screen pixels <-> LatLng for a map view. Web
 * Mercator with 256-pixel tiles around the camera target at the view centre (the app turns off
 * rotation and tilt, so bearing and tilt are not applied).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = map.getWidth() / 2.0 + (worldX(latLng.longitude) - worldX(camera.target.longitude)) * scale;
        double y = map.getHeight() / 2.0 + (worldY(latLng.latitude) - worldY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        return toLatLng(worldX(camera.target.longitude) + (point.x - map.getWidth() / 2.0) / scale,
                worldY(camera.target.latitude) + (point.y - map.getHeight() / 2.0) / scale);
    }

    /** Mercator x in pixels of the 256-pixel world at zoom 0. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    static LatLng toLatLng(double x, double y) {
        double lat = 90 - 360 * Math.atan(Math.exp((y / 256 - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x / 256 * 360 - 180);
    }
}
