/*
 * Distance helpers for map work. pointDistance measures between two screen Points. The others
 * measure between an AMap location, a LatLng and a Marker position through
 * AMapUtils.calculateLineDistance, and a null location or point gives 0.
 */
package app.util;

import android.graphics.Point;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

public class GeoUtils {

    public static float pointDistance(Point pt1, Point pt2) {
        // Plain Euclidean distance in the Points' own units. For example, (0,0) and (3,4) give 5.
        float fLen = (float) Math.sqrt(Math.pow(pt1.x - pt2.x, 2) + Math.pow(pt1.y - pt2.y, 2));
        return fLen;
    }

    public static Marker findNearestMarker(AMapLocation loc, List<Marker> markers) {
        // 根据当前位置，从markers里面找到距离最近的marker
        if (loc == null || markers.size() == 0) return null;

        LatLng myLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
        float min_distance = Float.MAX_VALUE;
        int nearest_index = 0;

        for (int i = 0; i < markers.size(); i++) {
            float distance = AMapUtils.calculateLineDistance(myLocation, markers.get(i).getPosition());
            // The strict comparison keeps the earliest marker on a tie.
            if (distance < min_distance) {
                min_distance = distance;
                nearest_index = i;
            }
        }

        return markers.get(nearest_index);
    }

    public static float distanceFromLatLngToMarker(LatLng latLng, Marker marker) {
        // A null latLng returns 0, which cannot be told apart from a true zero distance. A null
        // marker is not guarded here.
        if (latLng == null) return 0;
        LatLng markerPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        return AMapUtils.calculateLineDistance(latLng, markerPosition);
    }

    public static float distanceFromLocationToMarker(AMapLocation myLoc, Marker marker) {
        if (myLoc == null || marker == null) return 0;
        LatLng markerPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        return distanceFromLocationToLatLng(myLoc, markerPosition);
    }

    public static float distanceFromLocationToLatLng(AMapLocation myLoc, LatLng point) {
        if (myLoc == null || point == null) return 0;
        LatLng myLatLng = new LatLng(myLoc.getLatitude(), myLoc.getLongitude());
        return AMapUtils.calculateLineDistance(myLatLng, point);
    }

}
