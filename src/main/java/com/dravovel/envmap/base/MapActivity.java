/*
 * Forwards the activity lifecycle to a TextureMapView that a subclass creates, each forward
 * running after the BaseActivity step.
 */
package com.dravovel.envmap.base;

import android.os.Bundle;

import com.amap.api.maps.TextureMapView;

/**
 * A screen around an AMap view: the subclass sets mapView and calls its onCreate; the other
 * lifecycle calls are forwarded here.
 */
public abstract class MapActivity extends BaseActivity {

    /**
     * Must be assigned before onResume runs, since every forward below calls it without a null
     * check.
     */
    public TextureMapView mapView = null;

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
