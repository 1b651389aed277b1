/*
 * Makes a fresh client on the application context for every call, set up for a single fix with
 * address data, and starts it. The callback stops the client before reporting the result.
 * startLocation and requestLocation are the same call under other names.
 */
package app.citymap;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dravovel.envmap.EnvApplication;

/**
 * Locates the device once through AMap and reports the fix (error code 0) or the failure.
 */
public class LocationHelper {

    public static void locate(LocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(EnvApplication.Companion.getContextDelegate());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // Stopping first ends this one request before the listener runs, whatever the result.
            client.stopLocation();
            // A null location and any non-zero error code both go to onLocationFailed, which
            // receives no detail.
            if (location != null && location.getErrorCode() == 0) {
                listener.onLocationReceived(location);
            } else {
                listener.onLocationFailed();
            }
        });
        client.startLocation();
    }

    public static void startLocation(LocationListener listener) {
        locate(listener);
    }

    public static void requestLocation(LocationListener listener) {
        locate(listener);
    }
}
