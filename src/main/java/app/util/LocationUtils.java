/*
 * Answers from the system LocationManager and checks only the GPS and network providers.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    /**
     * Whether the device's location switch is on (GPS or network location enabled).
     */
    public static boolean isLocationEnabled(Context context) {
        // Either provider being on counts as enabled. The network check runs only when GPS is off.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
