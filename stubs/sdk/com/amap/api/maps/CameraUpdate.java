/*
 * Stand-in for the AMap 3D map SDK (not served): a camera change made by CameraUpdateFactory;
 * the map applies it to its camera and view size.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) return position;
        if (bounds == null) return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
        // centre of the bounds in Mercator, zoom at which the bounds fill the view less padding
        double west = Projection.worldX(bounds.southwest.longitude), east = Projection.worldX(bounds.northeast.longitude);
        double north = Projection.worldY(bounds.northeast.latitude), south = Projection.worldY(bounds.southwest.latitude);
        LatLng centre = Projection.toLatLng((west + east) / 2, (north + south) / 2);
        float fit = current.zoom;
        int w = width - 2 * padding, h = height - 2 * padding;
        if (w > 0 && h > 0) {
            double scale = Math.min(east > west ? w / (east - west) : Double.MAX_VALUE,
                    south > north ? h / (south - north) : Double.MAX_VALUE);
            fit = (float) (Math.log(scale) / Math.log(2));
        }
        return new CameraPosition(centre, fit, 0, 0);
    }
}
