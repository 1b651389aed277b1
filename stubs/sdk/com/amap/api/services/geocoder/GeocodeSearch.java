/*
 * Stand-in for the AMap search SDK (not served): geocoding. The app only declares a listener
 * (never registered), so only the listener type is here.
 */
package com.amap.api.services.geocoder;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
