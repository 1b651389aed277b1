/*
 * Stand-in for the AMap search SDK (not served): administrative district search. The districts
 * live on AMap's servers, which the stand-in cannot reach, so every search is answered on the main
 * looper with no districts and the SDK's network error code (1804).
 */
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private OnDistrictSearchListener listener;
    private DistrictSearchQuery query;

    public DistrictSearch(Context context) {
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void searchDistrictAsyn() {
        // The SDK queries AMap's servers; this ignores the query and always posts an empty result
        // with error 1804.
        final DistrictResult result = new DistrictResult(new ArrayList<DistrictItem>(),
                new AMapException("network unreachable", AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistrictSearched(result);
        });
    }
}
