/*
 * All behavior sits in the four abstract methods. Each default method forwards its argument
 * unchanged to its abstract counterpart, so implementing the four covers every name a panel may
 * call.
 */
package app.citymap;

import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.bean.SoilPollutePoint;

/**
 * What a bottom-sheet panel reports back to the map. The panels cast the listener CityMapManager
 * hands them to this type, and CityIndexPanelBase.PanelListener extends it, so both are one role:
 * CityMapManager implements the four abstract methods and the panels' other names lead to them.
 */
public interface CityWaterCallback {

    void onPeekHeightChanged(int peekHeight);

    void onIndexNameChanged(String indexName);

    void onMarkerClicked(Marker marker);

    void onSoilPointSelected(SoilPollutePoint point);

    /**
     * Overriding one of these aliases in an implementer would split the role, because calls to
     * that name would then no longer reach onPeekHeightChanged.
     */
    default void setPanelHeight(int height) {
        onPeekHeightChanged(height);
    }

    default void onPanelHeightChanged(int height) {
        onPeekHeightChanged(height);
    }

    default void onHeightReady(int height) {
        onPeekHeightChanged(height);
    }

    default void onHeightChanged(int height) {
        onPeekHeightChanged(height);
    }

    default void onIndexChanged(String indexName) {
        onIndexNameChanged(indexName);
    }

    default void onMarkerSelected(Marker marker) {
        onMarkerClicked(marker);
    }

    default void onPointClick(SoilPollutePoint point) {
        onSoilPointSelected(point);
    }
}
