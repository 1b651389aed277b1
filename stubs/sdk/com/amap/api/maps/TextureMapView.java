/*
 * Stand-in for the AMap 3D map SDK (not served): the AMap 3D map view drawn on a TextureView. A FrameLayout
 * that draws no tiles; getMap() gives its one AMap (see AMap for what it keeps), which hears of
 * the view's attachment (map loaded) and of taps on it. The lifecycle calls have nothing to start
 * or stop.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getMap().onAttached();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getMap().onTouchEvent(event);
    }
}
