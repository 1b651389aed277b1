/*
 * Stand-in for the AMap 3D map SDK (not served): the AMap 3D map view drawn on a TextureView; it
 * behaves as MapView does (a FrameLayout that draws no tiles, see MapView).
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
