/*
 * Stand-in for the AMap 3D map SDK (not served). An AMap belongs to one MapView/TextureMapView
 * and keeps what the app puts on it without drawing tiles: the camera (moveCamera/animateCamera
 * apply at once, zoom held in 3..19; the camera listener then hears of it on the main looper),
 * markers, polygons, multipoint overlays, UI settings, custom style and my-location settings.
 * "Map loaded" is posted once, when the view is attached to a window. A tap on the view (touch
 * down and up within the touch slop) goes to the top visible marker under it (by z-index, icon
 * placed by its anchor), else to a multipoint item under it, else to the map click listener.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 19;
    // hit box of a marker without an icon (the SDK's default pin)
    private static final int DEFAULT_ICON_WIDTH = 40, DEFAULT_ICON_HEIGHT = 60;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<MultiPointOverlay> multiPointOverlays = new ArrayList<>();
    private CustomMapStyleOptions customMapStyle;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean loaded;
    private float downX, downY;

    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMultiPointClickListener multiPointClickListener;

    AMap(View view) {
        this.view = view;
    }

    int getWidth() {
        return view.getWidth();
    }

    int getHeight() {
        return view.getHeight();
    }

    void onAttached() {
        if (loaded) return;
        loaded = true;
        mainHandler.post(() -> {
            if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.apply(camera, getWidth(), getHeight());
        camera = new CameraPosition(p.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom)), p.tilt, p.bearing);
        final CameraPosition moved = camera;
        mainHandler.post(() -> {
            if (cameraChangeListener == null) return;
            cameraChangeListener.onCameraChange(moved);
            cameraChangeListener.onCameraChangeFinish(moved);
        });
    }

    /** Nothing is drawn, so there are no frames to animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        MultiPointOverlay overlay = new MultiPointOverlay(options);
        multiPointOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        multiPointOverlays.clear();
    }

    /** Markers whose position lies inside the view, shown or hidden. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            if (p.x >= 0 && p.y >= 0 && p.x <= getWidth() && p.y <= getHeight()) onScreen.add(marker);
        }
        return onScreen;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        multiPointClickListener = listener;
    }

    /**
     * Every touch is consumed but only a tap acts: drags and pinches never move the camera, unlike
     * the SDK, where they pan and zoom the map.
     */
    boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY)
                < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
            tap(event.getX(), event.getY());
        }
        return true;
    }

    private void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null && markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        MultiPointItem item = multiPointItemAt(x, y);
        if (item != null && multiPointClickListener != null && multiPointClickListener.onPointClick(item)) return;
        if (mapClickListener != null)
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
    }

    private Marker markerAt(float x, float y) {
        // later-added markers lie above earlier ones of the same z-index
        List<Marker> stack = new ArrayList<>(markers);
        stack.sort(Comparator.comparingDouble(Marker::getZIndex));
        for (int i = stack.size() - 1; i >= 0; i--) {
            Marker marker = stack.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            BitmapDescriptor icon = marker.getIcons().isEmpty() ? null : marker.getIcons().get(0);
            int w = icon == null ? DEFAULT_ICON_WIDTH : icon.getWidth();
            int h = icon == null ? DEFAULT_ICON_HEIGHT : icon.getHeight();
            if (hits(marker.getPosition(), marker.getAnchorU(), marker.getAnchorV(), w, h, x, y)) return marker;
        }
        return null;
    }

    private MultiPointItem multiPointItemAt(float x, float y) {
        for (int i = multiPointOverlays.size() - 1; i >= 0; i--) {
            BitmapDescriptor icon = multiPointOverlays.get(i).getIcon();
            if (icon == null) continue;
            for (MultiPointItem item : multiPointOverlays.get(i).getItems()) {
                if (hits(item.getLatLng(), 0.5f, 0.5f, icon.getWidth(), icon.getHeight(), x, y)) return item;
            }
        }
        return null;
    }

    private boolean hits(LatLng position, float anchorU, float anchorV, int w, int h, float x, float y) {
        Point p = projection.toScreenLocation(position);
        float left = p.x - anchorU * w, top = p.y - anchorV * h;
        return x >= left && x < left + w && y >= top && y < top + h;
    }
}
