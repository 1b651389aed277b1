/*
 * Stand-in for the AMap 3D map SDK (not served): the SDK's offline-map download screen. Offline
 * maps come from AMap's servers, which the stand-in cannot reach, so it has no screen to show.
 */
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {

    public void showScr() {
    }
}
