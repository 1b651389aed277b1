/*
 * Stand-in for the AMap 3D map SDK (not served): many points drawn with one icon (centred on each
 * point). getItems/getIcon are the stand-in's own accessors, read by the map for taps.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {
    private final MultiPointOverlayOptions options;
    private List<MultiPointItem> items = new ArrayList<>();

    public MultiPointOverlay(MultiPointOverlayOptions options) {
        this.options = options;
    }

    public void setItems(List<MultiPointItem> items) {
        this.items = new ArrayList<>(items);
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
