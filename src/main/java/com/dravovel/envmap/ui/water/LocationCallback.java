/*
 * Receives the result of a location request started from WaterMapActivity. On success it hides the
 * loading view, stores the location in the app-wide location cache, then refocuses the location
 * marker and the map-center overlay. On failure it hides the loading view and shows a message.
 */
package com.dravovel.envmap.ui.water;

import com.amap.api.location.AMapLocation;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;

import app.citymap.LocationListener;

public class LocationCallback implements LocationListener {

    public final WaterMapActivity waterMapActivity;

    public LocationCallback(WaterMapActivity waterMapActivity) {
        this.waterMapActivity = waterMapActivity;
    }

    @Override
    public void onLocationSuccess(AMapLocation location) {
        waterMapActivity.hideLoading();

        EnvApplication.instance.getLocationCache().setLocation(location);
        waterMapActivity.mapController.refocusLocationMarker();
        waterMapActivity.mapController.showMapCenterOverlay();
    }

    @Override
    public void onLocationFailed() {
        waterMapActivity.hideLoading();
        waterMapActivity.showMessage(waterMapActivity.getString(R.string.location_failed));
    }
}
