/*
 * Only onLocationFailed must be implemented. A fix runs through received, then changed, then
 * success; overriding an earlier link without delegating cuts off the later ones.
 */
package app.citymap;

import com.amap.api.location.AMapLocation;

/**
 * Result of a one-shot LocationHelper locate. A fix is delivered to onLocationReceived, which by
 * default passes it on to onLocationChanged and then to onLocationSuccess, so a caller overrides
 * whichever of the three it uses.
 */
public interface LocationListener {

    default void onLocationReceived(AMapLocation location) {
        onLocationChanged(location);
    }

    default void onLocationChanged(AMapLocation location) {
        onLocationSuccess(location);
    }

    default void onLocationSuccess(AMapLocation location) {
    }

    void onLocationFailed();
}
