/*
 * Stand-in for the AMap location SDK (not served): locates the device once per startLocation().
 *
 * The device position is read from the system property "amap.location", formatted
 * "lat,lng,adCode,city,district[,street]", e.g.
 *     -Damap.location=30.27,120.15,330100,杭州市,西湖区,曙光路
 * Each startLocation() delivers one AMapLocation to the listener on the main looper (unless
 * stopLocation() or onDestroy() comes first): with the property, errorCode 0 and those values
 * (adCode, city, district, street and the address they make only when the option asks for the
 * address, as it does by default);
 * without it, errorCode 13 (ERROR_CODE_FAILURE_NOWIFIANDAP), no position and empty address parts.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Only needAddress is read from the option; mode and onceLocation are ignored. So one fix
     * comes per call even with onceLocation false, whereas the SDK keeps locating at its interval
     * until stopLocation().
     */
    public void startLocation() {
        mainHandler.post(() -> {
            if (listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String fix = System.getProperty("amap.location");
        if (fix == null) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP;
            location.errorInfo = "no position source: system property amap.location is not set";
            return location;
        }
        String[] parts = fix.split(",", 6);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (option.isNeedAddress()) {
            location.adCode = parts[2].trim();
            location.city = parts[3].trim();
            location.district = parts[4].trim();
            location.street = parts.length > 5 ? parts[5].trim() : "";
            location.address = location.city + location.district + location.street;
        }
        return location;
    }
}
