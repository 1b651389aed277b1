/*
 * Drives an AMap view for a city-focused environment map, keeping one CityMapLayer per selected
 * city: a city marker, optional point markers and an optional boundary polygon. selectCity creates
 * or activates currentLayer, and addCityMarker, addPointMarkers or setSinglePointMarker then fill
 * it, so many methods expect currentLayer to be set first. A marker tap runs
 * updateOverlayForMarker, which builds a CityIndexPanelBase from the data attached to the marker
 * and puts its view in the bottom sheet; the marker is then highlighted with the panel's icon.
 * When the camera stops moving, the manager switches between modes 6 and 5 around
 * cityZoomThreshold and hides markers that crowd each other on screen. Boundary polygons come from
 * an asynchronous district search, are parsed by DistrictBoundaryTask and reach the map through
 * the main-looper handler.
 */
package app.citymap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.ProduceCompany;
import com.dravovel.envmap.bean.RubbishDanger;
import com.dravovel.envmap.bean.RubbishIndustry;
import com.dravovel.envmap.bean.RubbishLive;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.bean.WaterIndex;
import com.dravovel.envmap.model.AirIndexItem;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.model.WaterIndexItem;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.air.cityindex.AirPointPanel;
import app.air.cityindex.BlackWaterPanel;
import app.air.cityindex.CityComparePanel;
import app.air.cityindex.CityIndexPanel;
import app.air.cityindex.CityIndexPanelBase;
import app.air.cityindex.CityWaterPanel;
import app.air.cityindex.CityWaterPanel2;
import app.air.cityindex.CompanyInfoPanel;
import app.air.cityindex.RubbishDangerDetail;
import app.air.cityindex.RubbishIndustryDetail;
import app.air.cityindex.SoilDetailView;
import app.air.cityindex.SoilPollutePanel;
import app.air.cityindex.WasteDetailView;
import app.air.cityindex.WaterPointInfoWindow;
import app.util.CommonUtil;
import app.util.GeoUtils;
import app.util.IndexUtil;
import app.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityMapManager {

    /**
     * Callbacks to the host: onAreaChanged gets the code and name of a city when its marker is
     * tapped, and onCameraIdle runs each time the camera stops moving.
     */
    public interface AreaListener {
        void onAreaChanged(String cityCode, String cityName);

        void onCameraIdle();
    }

    /**
     * Supplies icons when refreshIcons restyles every layer: one for each city marker and one for
     * each point marker, chosen from the object attached to that marker.
     */
    public interface StyleListener {
        BitmapDescriptor cityIcon(String cityName, CityMarker cityMarker);

        BitmapDescriptor pointIcon(Object data);
    }

    /**
     * Turns a district search result into a closed, filled PolygonOptions and posts it to the
     * handler as message 18, so the polygon is added in handleMessage rather than here.
     */
    public class DistrictBoundaryTask implements Runnable {

        public DistrictItem district;
        public int color;
        public Handler handler;
        public boolean done = false;

        public DistrictBoundaryTask(DistrictItem district, int color, Handler handler) {
            this.district = district;
            this.color = color;
            this.handler = handler;
        }

        /**
         * Returns at once when done is true. Any parse or lookup exception is caught and logged,
         * so a malformed boundary just yields no polygon.
         */
        @Override
        public void run() {
            Logger.logInfo("area:", "---------------------------------preview------------------5");
            if (done) return;

            try {

                // Each entry is one boundary ring written as "lng,lat;lng,lat;...". An entry
                // containing "|" holds more than one part and is passed over in the search below.
                String[] districts = district.districtBoundary();

                if (null != districts && districts.length > 0) {
                    Logger.logInfo("area:", "---------------------------------preview------------------11");

                    Logger.logInfo("area:", "----------- " + districts.length);
                    String[] maxParts;

                    // use the boundary ring with the most points, skipping multi-part entries
                    int maxMemberCount = 0;
                    // If every entry contains "|", no ring wins and index 0 is used anyway.
                    // Example: for {"a;b;c", "d;e|f", "g;h;i;j"} the second entry is skipped and
                    // index 2 (4 points) is chosen.
                    int maxMemberIndex = 0;
                    for (int i = 0; i < districts.length; i++) {
                        String polygonStr = districts[i];
                        if (!polygonStr.contains("|")) {
                            String[] polygonItemParts = polygonStr.split(";");
                            if (polygonItemParts.length > maxMemberCount) {
                                maxMemberCount = polygonItemParts.length;
                                maxMemberIndex = i;
                            }
                        }
                    }

                    maxParts = districts[maxMemberIndex].split(";");
                    PolygonOptions polygonOptions = new PolygonOptions();
                    LatLng firstItem = null;
                    boolean firstFlag = true;
                    for (String partStr : maxParts) {
                        // The first value is longitude and the second latitude, because LatLng
                        // takes latitude first: "116.3,39.9" becomes LatLng(39.9, 116.3).
                        String[] point = partStr.split(",");
                        if (firstFlag) {
                            firstFlag = false;
                            firstItem = new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
                        }
                        polygonOptions.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                    }
                    // Adding the first vertex again at the end closes the ring.
                    if (firstItem != null)
                        polygonOptions.add(firstItem);

                    Logger.logInfo("area:", "---------------------------------preview------------------6");
                    // The value 18 must match the check in the handler, or the polygon is never
                    // added to the map.
                    Message message = handler.obtainMessage();
                    message.what = 18;
                    polygonOptions.strokeColor(color);
                    polygonOptions.strokeWidth(DM_STROKE_WIDTH);
                    polygonOptions.fillColor(color);
                    message.obj = polygonOptions;
                    handler.sendMessage(message);

                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logInfo("area:", "---------------------------------preview------------------7");
            }
        }
    }

    public interface ModeListener {
        void onModeChanged(int mode);
    }

    /**
     * Width of the boundary polygon outline; the same colour is used for both outline and fill.
     */
    private static final int DM_STROKE_WIDTH = 1;
    /**
     * Threshold for hideOverlapping: two markers whose projected screen points give a
     * GeoUtils.pointDistance below this value count as overlapping.
     */
    public int coverDistance = 150;
    /**
     * addPointMarkers only fits the camera to a layer's points when their count is at most this;
     * with 250 points the camera stays put.
     */
    public int pointMarkerLimit = 200;
    public AreaListener areaListener;
    public ModeListener modeListener;
    /**
     * Zoom level that separates mode 5 (at or below it) from mode 6 (above it) in the camera
     * listener, and that decides whether a new boundary polygon starts out visible.
     */
    public float cityZoomThreshold = 8f;
    /**
     * Last zoom recorded by the camera listener. It is also the zoom used by onMapLoaded and
     * moveCameraToMarker, so focusing a marker keeps the current zoom level.
     */
    public float zoom = 11f;
    public boolean districtSearchEnabled = false;
    public MyBottomSheetBehavior bottomSheet;
    public Context context;
    public Marker locationMarker;
    public List<CityMapLayer> layers;
    public AMap map;
    public Marker deviceMarker;
    public CityMapLayer currentLayer;
    /**
     * 6 is the zoomed-in state and 5 the zoomed-out state; without a ModeListener the camera
     * listener flips between them.
     */
    public int mode = 6;
    public CityIndexPanelBase.PanelListener overlayListener;
    public Marker selectedMarker;
    /**
     * The icon and z-index that selectedMarker had before it was highlighted; selectMarker puts
     * them back when another marker is selected.
     */
    public BitmapDescriptor selectedIcon;
    public String indexName;
    public float selectedZIndex;
    public boolean markerClicked;
    public CityIndexPanelBase overlay;
    public ViewGroup detailContainer;
    public boolean filterEnabled = true;
    public boolean addMode = false;

    // adds the city boundary polygon posted by DistrictBoundaryTask
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            // The polygon is attached to the layer that is current when the message is handled,
            // which may differ from the layer the search was started for.
            if (18 == msg.what) {
                Logger.logInfo("polygon", "add");
                PolygonOptions polygonOptions = (PolygonOptions) msg.obj;
                currentLayer.cityPolygon = map.addPolygon(polygonOptions);
                // Example: at zoom 7 with threshold 8 the new polygon is shown; at the default
                // zoom of 11 it is added hidden.
                if (zoom < cityZoomThreshold) {
                    currentLayer.cityPolygon.setVisible(true);
                } else {
                    currentLayer.cityPolygon.setVisible(false);
                }
            }
        }
    };
    /**
     * Marker picked by selectNearestPoint. Later calls to hideOverlapping keep it visible.
     */
    public Marker pointMarker;


    /**
     * The map is configured and the location marker added before the listeners are registered; the
     * bottom sheet behaviour is taken from detailContainer, so that view must support one.
     */
    public CityMapManager(Context context, ViewGroup detailContainer, AMap map) {
        this.context = context;
        this.map = map;
        this.detailContainer = detailContainer;
        bottomSheet = MyBottomSheetBehavior.from(detailContainer);
        layers = new ArrayList<>();
        initMap();
        setupListeners();
    }

    /**
     * Same as the other constructor, except that the initial zoom is set before onMapLoaded
     * applies it.
     */
    public CityMapManager(Context context, ViewGroup detailContainer, AMap map, float zoom) {
        this.context = context;
        this.map = map;
        this.detailContainer = detailContainer;
        bottomSheet = MyBottomSheetBehavior.from(detailContainer);
        layers = new ArrayList<>();
        this.zoom = zoom;
        initMap();
        setupListeners();
    }

    /**
     * Turns off the my-location layer, rotation and tilt, so moveCameraToMarker can always use
     * bearing 0 and tilt 0.
     */
    public final void initMap() {
        map.setMyLocationEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        addLocationMarker();
    }

    public final void addLocationMarker() {
        // Without a known location no marker is added, and locationMarker keeps whatever value it
        // already had.
        if (EnvApplication.Companion.getContextDelegate().getLocation() == null)
            return;
        Logger.logInfo("LocationMarker", "add");
        LatLng position = new LatLng(EnvApplication.Companion.getContextDelegate().getLocation().getLatitude(), EnvApplication.Companion.getContextDelegate().getLocation().getLongitude());
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_place_purple));
        MarkerItem markerItem = new MarkerItem(position, descriptor, null);
        locationMarker = createMarker(markerItem);
    }

    public Marker getLocationMarker() {
        return locationMarker;
    }

    public final void setupListeners() {

        // The callback only acts when a panel exists, so state changes with no panel shown are
        // just logged.
        bottomSheet.addBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Logger.logInfo("bottomState", "" + newState);
                // State 3 is treated as expanded and refreshes the panel, state 4 as collapsed and
                // calls onReady; both only when a panel exists.
                if (newState == 3 && overlay != null) {
                    overlay.refresh();
                }

                if (newState == 4 && overlay != null) {
                    overlay.onReady();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Applies the stored zoom once the map has loaded.
                map.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        });
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // onMarkerSelected must run before selectMarker: it builds the panel whose
                // getMarkerIcon selectMarker uses for the highlight.
                markerClicked = true;
                Logger.logInfo("enMap", "makerClick");
                onMarkerSelected(marker);
                selectMarker(marker);
                // Returning false leaves the map's own marker-click handling in place.
                return false;
            }
        });

        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Everything after onCameraIdle and the device marker update runs only when the zoom
            // actually changed, so a pan at a fixed zoom neither switches modes nor re-hides
            // markers.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Logger.logInfo("MapChanged", "end," + cameraPosition.zoom);
                if (areaListener != null)
                    areaListener.onCameraIdle();
                // The device marker follows the camera centre.
                if (deviceMarker != null)
                    deviceMarker.setPosition(cameraPosition.target);
                if (cameraPosition.zoom != zoom) {

                    zoom = cameraPosition.zoom;

                    if (cameraPosition.zoom <= cityZoomThreshold) {
                        if (mode == 6) {
                            Logger.logInfo("MapChanged", "city");
                            // When a ModeListener is set, it gets the mode as it is, and this
                            // class leaves mode unchanged. Without a listener, mode becomes 5
                            // directly.
                            if (modeListener != null) {
                                modeListener.onModeChanged(mode);
                            } else {
                                mode = 5;
                            }
                        }

                    } else {
                        // On returning above the threshold without a listener, city and point
                        // markers of all layers are shown, mode becomes 6 and boundary polygons
                        // are hidden.
                        if (mode == 5) {
                            Logger.logInfo("MapChanged", "device");
                            if (modeListener != null) {
                                modeListener.onModeChanged(mode);
                            } else {
                                setCityMarkersVisible(true);
                                setPointMarkersVisible(true);
                                mode = 6;
                                setCityPolygonsVisible(false);


                            }
                        }
                        // Thinning runs only above the threshold, protecting the current city
                        // marker and the selected marker; currentLayer must be set here.
                        hideOverlapping(coverDistance, currentLayer.cityMarker, selectedMarker);
                    }
                }
            }
        });

        new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (null != areaListener)
                    areaListener.onAreaChanged(result.getRegeocodeAddress().getAdCode(), result.getRegeocodeAddress().getCity());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        };

        // Shared by every panel through setListener. Its marker callbacks set the sheet to state
        // 5, then focusMarker, through onMarkerSelected, sets it back to 4 when a new panel is
        // built.
        overlayListener = new CityIndexPanelBase.PanelListener() {

            @Override
            public void onIndexNameChanged(String indexName) {
                CityMapManager.this.indexName = indexName;
            }

            @Override
            public void onMarkerClicked(Marker marker) {
                bottomSheet.setState(5);
                focusMarker(marker);
            }

            @Override
            public void onSoilPointSelected(SoilPollutePoint point) {
                bottomSheet.setState(5);
                // Soil points are matched on both id and name, so a matching id with a different
                // name does not select the marker.
                Marker marker = findPointMarkerByIdAndName(point.id, point.name);
                if (null != marker)
                    focusMarker(marker);
            }

            @Override
            public void onPeekHeightChanged(int peekHeight) {
                // Panels choose the collapsed height of the sheet themselves.
                bottomSheet.setPeekHeight(peekHeight);
                Logger.logInfo("status2:", "" + bottomSheet.getState());
            }
        };

    }

    /**
     * Affects every layer, not only the current one; layers without a polygon are skipped.
     */
    public final void setCityPolygonsVisible(boolean visible) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).cityPolygon != null)
                layers.get(i).cityPolygon.setVisible(visible);
        }

    }

    /**
     * Builds the fill colour for the boundary of the current city from its marker data. The index
     * colour gets the 0x80 alpha byte put in front by replacing "#" with "#80": "#1E90FF" becomes
     * "#801E90FF".
     */
    public final int getMarkerColor() {
        CityMarker cityMarker = (CityMarker) currentLayer.cityMarker.getObject();

        // Used when the data is neither AirIndex nor WaterIndex.
        String color = "#802879F1";
        if (cityMarker.data instanceof AirIndex) {
            AirIndexItem item = IndexUtil.buildAirIndexItem(cityMarker.data, indexName);
            // Air colours follow the selected index name, while water colours below always use
            // "compIndex".
            color = item.getColor().replace("#", "#80");
        }
        if (cityMarker.data instanceof WaterIndex) {
            WaterIndexItem item = IndexUtil.buildWaterIndexItem(cityMarker.data, "compIndex");
            color = item.getColor().replace("#", "#80");
        }
        Logger.logInfo("color", color);
        return Color.parseColor(color);
    }

    /**
     * Clears hidden flags from an earlier pass, so every thinning starts from all on-screen
     * markers visible.
     */
    public final void showScreenMarkers() {

        List<Marker> markers = map.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(true);
        }
    }

    /**
     * Greedy pairwise thinning of the markers on screen. Each surviving marker, in the order
     * getMapScreenMarkers returns them, removes every later marker closer than coverDis and hides
     * it. Example with coverDis 150: markers at (100,100) and (100,200) are 100 apart, so the
     * second one is hidden.
     */
    public final void hideOverlapping(int coverDis, Marker cityMarker, Marker selectedMarker) {
        if (!filterEnabled) return;
        showScreenMarkers();
        List<HashMap> screenPoints = new ArrayList<>();
        List<Marker> markers = map.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            Point point = map.getProjection().toScreenLocation(marker.getPosition());

            Logger.logInfo("X1,Y1", point.x + "," + point.y + "," + marker.getGeoPoint().x + "," + marker.getGeoPoint().y);

            // Points with x or y at or below 0 are left out, so markers at the top or left edge
            // never hide others and are never hidden.
            if (point.x > 0 && point.y > 0) {

                HashMap hashMap = new HashMap();
                hashMap.put("point", point);
                hashMap.put("marker", marker);

                screenPoints.add(hashMap);
            }
        }
        for (int i = 0; i < screenPoints.size(); i++) {
            Point point1 = (Point) screenPoints.get(i).get("point");
            for (int j = i + 1; j < screenPoints.size(); j++) {
                Point point2 = (Point) screenPoints.get(j).get("point");
                float distance = GeoUtils.pointDistance(point1, point2);
                if (distance < coverDis) {
                    Marker delMarker = (Marker) screenPoints.get(j).get("marker");
                    // A city or selected marker that falls within range stays visible but is still
                    // removed from the list, so it never hides markers that come after it.
                    if (!delMarker.equals(cityMarker) && !delMarker.equals(selectedMarker)) {
                        delMarker.setVisible(false);
                        // Removing index j shifts the next entry into j, so j steps back to
                        // compare it too.
                        screenPoints.remove(j--);
                    } else {
                        screenPoints.remove(j--);
                    }
                    Logger.logInfo("distance:", "" + distance);
                }
            }

        }

    }

    /**
     * Shows or hides point markers in every layer; layers with no point list are skipped.
     */
    public void setPointMarkersVisible(boolean visible) {
        if (layers == null) return;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).pointMarkers == null) continue;
            for (int j = 0; j < layers.get(i).pointMarkers.size(); j++)
                layers.get(i).pointMarkers.get(j).setVisible(visible);
        }
    }

    public final void setCityMarkersVisible(boolean visible) {
        if (layers == null) return;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).cityMarker != null)
                layers.get(i).cityMarker.setVisible(visible);
        }
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }


    /**
     * Reads two asset files whole into memory and applies them as the custom style data and extra
     * data. Read failures are only logged, and the style is applied with whatever buffers were
     * filled.
     */
    public void loadMapStyle(String style1, String style2) {
        byte[] buffer = null;
        byte[] buffer2 = null;
        InputStream inputStream = null;
        InputStream inputStream2 = null;
        try {
            inputStream = context.getAssets().open(style1);
            int lenght = inputStream.available();
            buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream2 = context.getAssets().open(style2);
            int lenght2 = inputStream2.available();
            buffer2 = new byte[lenght2];
            inputStream2.read(buffer2);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (inputStream2 != null)
                    inputStream2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions();
        styleOptions.setStyleData(buffer);
        styleOptions.setStyleExtraData(buffer2);
        map.setCustomMapStyle(styleOptions);
    }

    /**
     * Starts an asynchronous boundary search for a single district by name, with no children. The
     * colour is taken from getMarkerColor when the result arrives, so the current layer needs a
     * city marker by then.
     */
    public final void searchDistrict(String cityName) {
        DistrictSearch districtSearch = new DistrictSearch(context);
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                if (null != districtResult && null != districtResult.getDistrict()) {
                    // Only error code 1000 is treated as success; any other result draws no
                    // polygon.
                    if (districtResult.getAMapException().getErrorCode() == 1000) {
                        ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
                        if (null != districtItems && districtItems.size() > 0) {
                            Logger.logInfo("area:", "---------------------------------preview------------------2");
                            // run is called directly on the callback's thread rather than started
                            // as a new thread; the polygon still reaches the map through the
                            // handler.
                            new DistrictBoundaryTask(districtItems.get(0), getMarkerColor(), handler).run();
                        }
                    }
                }
            }
        });

        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);
        query.setShowBoundary(true);
        query.setShowChild(false);
        query.setSubDistrict(0);
        districtSearch.setQuery(query);
        districtSearch.searchDistrictAsyn();
    }

    public int getMode() {
        return mode;
    }


    /**
     * Restores the previously selected marker's saved icon and z-index before saving the new
     * one's, so at most one marker is highlighted at a time.
     */
    public final void selectMarker(Marker marker) {

        if (selectedMarker != null) {
            selectedMarker.setZIndex(selectedZIndex);
            selectedMarker.setIcon(selectedIcon);
        }
        selectedMarker = marker;
        // Keeps the first icon of the marker as the one to restore later.
        selectedIcon = marker.getIcons().get(0);
        selectedZIndex = marker.getZIndex();

        // The highlight (forced visible, z-index 10000, panel icon) only applies when the current
        // panel offers an icon; otherwise the marker keeps its look but is still recorded as
        // selected.
        if (overlay != null)
            if (overlay.getMarkerIcon() != null) {
                Logger.logInfo("envMap", "marker selected");
                marker.setVisible(true);
                marker.setZIndex(10000);
                marker.setIcon(overlay.getMarkerIcon());
            }
    }

    /**
     * Builds the panel for the marker, then moves the sheet to state 4 from any other state, but
     * only when a panel was built.
     */
    public final void onMarkerSelected(Marker marker) {

        updateOverlayForMarker(marker);
        int status = bottomSheet.getState();
        Logger.logInfo("status2:", "" + status);
        if (overlay != null) {
            if (status != 4)
                bottomSheet.setState(4);
        }
    }

    /**
     * Matches only layers' city markers, so point markers return null.
     */
    public final CityMapLayer findLayerByMarker(Marker marker) {
        for (int i = 0; i < layers.size(); i++) {
            if (marker.equals(layers.get(i).cityMarker))
                return layers.get(i);
        }
        return null;
    }

    /**
     * cityCode must not be null, since equals is called on it.
     */
    public final CityMapLayer findLayerByCode(String cityCode) {
        for (int i = 0; i < layers.size(); i++) {
            if (cityCode.equals(layers.get(i).cityCode))
                return layers.get(i);
        }
        return null;
    }


    /**
     * Chooses a panel type from the data attached to the marker. City markers first switch
     * currentLayer to the owning layer and tell the AreaListener; point markers are told apart by
     * the type of their object.
     */
    public final void updateOverlayForMarker(Marker marker) {
        // Cleared first, so a marker whose data fits no branch leaves overlay null; the container
        // then keeps its old views and the sheet state is not changed.
        overlay = null;
        if (marker.getObject() instanceof CityMarker) {

            CityMarker cityMarker = (CityMarker) marker.getObject();
            currentLayer = findLayerByMarker(marker);

            if (null != areaListener)
                areaListener.onAreaChanged(currentLayer.cityCode, currentLayer.cityName);
            // These checks run in order, and a later match replaces the panel from an earlier one.
            if (cityMarker.data instanceof EnvIndex) {
                overlay = new CityComparePanel(context, currentLayer, bottomSheet);
            }

            if (cityMarker.data instanceof AirIndex) {
                overlay = new CityIndexPanel(context, currentLayer, indexName, bottomSheet);
            }
            if (cityMarker.data instanceof WaterIndex) {
                overlay = new CityWaterPanel(context, currentLayer, bottomSheet);
            }
            if (cityMarker.data instanceof SoilIndex) {
                overlay = new SoilDetailView(context, currentLayer);
            }
            if (cityMarker.data instanceof RubbishLive) {
                overlay = new WasteDetailView(context, cityMarker);
            }
            if (cityMarker.data instanceof RubbishDanger) {
                overlay = new RubbishDangerDetail(context, currentLayer, bottomSheet);
            }
            if (cityMarker.data instanceof RubbishIndustry) {
                overlay = new RubbishIndustryDetail(context, cityMarker);
            }

        } else {
            if (marker.getObject() instanceof AirPoint) {
                overlay = new AirPointPanel(context, marker, indexName);
            }
            if (marker.getObject() instanceof SurfaceWaterPoint) {
                overlay = new WaterPointInfoWindow(context, marker);

            }
            if (marker.getObject() instanceof BlackWaterPoint) {
                overlay = new BlackWaterPanel(context, marker);
            }
            if (marker.getObject() instanceof SoilPollutePoint) {
                overlay = new SoilPollutePanel(context, marker);
            }

            if (marker.getObject() instanceof ProduceCompany) {

                ProduceCompany produceCompany = (ProduceCompany) marker.getObject();
                overlay = new CompanyInfoPanel(context, produceCompany.companyId);
            }

            // A marker carrying a list is taken as a grid selection whose first value is a company
            // id: [42.0, ...] opens CompanyInfoPanel for id 42.
            if (marker.getObject() instanceof List) {
                List<Float> gridSelectedPoint = (List<Float>) marker.getObject();
                overlay = new CompanyInfoPanel(context, gridSelectedPoint.get(0).intValue());
            }

        }

        // Only a built panel gets the shared listener and replaces the sheet contents.
        if (overlay != null) {
            overlay.setListener(overlayListener);
            detailContainer.removeAllViews();
            detailContainer.addView(overlay.createView());
        }
    }

    /**
     * Compares each layer's cityCode with the argument, so every layer's code must be non-null.
     */
    public final CityMapLayer findCityLayer(String cityCode) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).cityCode.equals(cityCode))
                return layers.get(i);
        }
        return null;
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    /**
     * Outside add mode, every layer and map object is wiped and the location marker redrawn, so
     * only the chosen city remains. In add mode, earlier layers stay and the city is either reused
     * or appended.
     */
    public void selectCity(String cityCode) {

        if (!addMode) {
            layers.clear();
            map.clear();
            addLocationMarker();
        }

        CityMapLayer layer = findCityLayer(cityCode);

        // A new layer takes its name from IndexUtil and becomes current; its boundary is only
        // searched for when district search is enabled.
        if (null == layer) {
            layers.add(layer = new CityMapLayer(cityCode));
            layer.cityName = IndexUtil.getCityName(cityCode);
            currentLayer = layers.get(layers.size() - 1);
            if (districtSearchEnabled)
                searchDistrict(layer.cityName);
        } else
            currentLayer = layer;
    }

    public CityMapLayer getCurrentLayer() {
        return currentLayer;
    }

    public String getIndexName() {
        return this.indexName;
    }

    public CityIndexPanelBase getOverlay() {
        return overlay;
    }

    /**
     * The located user's marker, whose spot the water report (CityWaterPanel2) is centred on after
     * refocusLocationMarker; it carries the city's report. Null while no location is known.
     */
    public Marker getReportPanel() {
        return locationMarker;
    }

    /**
     * Only the first city marker per layer is kept; later calls are ignored. z-index 10000 matches
     * the highlight used in selectMarker.
     */
    public void addCityMarker(MarkerItem markerItem) {
        if (currentLayer.cityMarker == null) {
            currentLayer.cityMarker = createMarker(markerItem);
            currentLayer.cityMarker.setZIndex(10000);
        }
    }

    /**
     * The listener supplies the city and point icons (the air map passes its IconStyle, a
     * StyleListener).
     */
    public void refreshIcons(StyleListener l) {

        // Restyles markers in every layer, not just the current one.
        for (int j = 0; j < layers.size(); j++) {
            CityMapLayer layer = layers.get(j);
            if (layer.cityMarker != null) {
                CityMarker cityMarker = (CityMarker) layer.cityMarker.getObject();
                layer.cityMarker.setIcon(l.cityIcon(layer.cityName, cityMarker));
            }
            if (layer.pointMarkers != null)
                for (int i = 0; i < layer.pointMarkers.size(); i++) {
                    Marker marker = layer.pointMarkers.get(i);
                    Object object = layer.pointMarkers.get(i).getObject();

                    marker.setIcon(l.pointIcon(object));
                }
        }


        // The newly styled icon becomes the one restored on deselect, and the panel is rebuilt so
        // its highlight icon reflects the new style.
        if (selectedMarker != null) {
            selectedIcon = selectedMarker.getIcons().get(0);
            updateOverlayForMarker(selectedMarker);
            selectedMarker.setIcon(overlay.getMarkerIcon());
        }
    }


    /**
     * Runs once per layer: while pointMarkers is non-null, later calls add nothing.
     */
    public void addPointMarkers(List<MarkerItem> items) {
        if (currentLayer.pointMarkers == null) {
            currentLayer.pointMarkers = new ArrayList<Marker>();
            for (int i = 0; i < items.size(); i++) {
                currentLayer.pointMarkers.add(createMarker(items.get(i)));
            }

            // Fitting happens only for 1 to pointMarkerLimit markers, which also keeps
            // fitPointMarkers from being called with an empty list.
            if (!currentLayer.pointMarkers.isEmpty() && currentLayer.pointMarkers.size() <= pointMarkerLimit) {
                fitPointMarkers();
            }


        }
    }

    public void addPolygons(List<PolygonOptions> items) {
        for (int i = 0; i < items.size(); i++) {
            map.addPolygon(items.get(i));
        }
    }

    /**
     * Attaches markerItem.data to the marker; panel selection, refreshIcons and the id lookups all
     * read it back through getObject.
     */
    public final Marker createMarker(MarkerItem markerItem) {
        MarkerOptions options = new MarkerOptions();
        options.position(markerItem.latLng);
        options.icon(markerItem.icon);
        Marker marker = map.addMarker(options);
        marker.setObject(markerItem.data);
        return marker;
    }

    /**
     * Moves the camera first, then builds the panel and highlights the marker, in the same order
     * as the click listener.
     */
    public final void focusMarker(Marker marker) {
        moveCameraToMarker(marker);
        onMarkerSelected(marker);
        selectMarker(marker);
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }


    /**
     * Only city comparison and air index panels can take an added city; other panels ignore the
     * call.
     */
    public void notifyCityChanged(String cityName, String cityCode) {

        if (overlay instanceof CityIndexPanel) {
            ((CityIndexPanel) overlay).addCityAndRefresh(cityName, cityCode);
        }
        if (overlay instanceof CityComparePanel) {
            ((CityComparePanel) overlay).addCityAndRefresh(cityName, cityCode);
        }

    }

    /**
     * False when there is no current layer or no location; otherwise compares the current layer's
     * code with the code IndexUtil derives from the location's adcode.
     */
    public boolean isCurrentCity() {
        if (currentLayer == null) return false;
        if (EnvApplication.Companion.getLocationDelegate().getLocation() == null) return false;
        String cityCode = IndexUtil.getCityCodeByAdCode(EnvApplication.Companion.getLocationDelegate().getLocation().getAdCode());
        Logger.logInfo("EnvMap", cityCode + "," + currentLayer.cityCode);
        return currentLayer.cityCode.equals(cityCode);
    }

    public void setDistrictSearchEnabled(boolean b) {
        this.districtSearchEnabled = b;
    }

    /**
     * Picks the current layer's point marker closest to the device location, remembers it in
     * pointMarker and focuses it when one is found.
     */
    public void selectNearestPoint() {


        Marker nearestMarker = GeoUtils.findNearestMarker(EnvApplication.Companion.getContextDelegate().getLocation(), currentLayer.pointMarkers);

        pointMarker = nearestMarker;

        if (pointMarker != null)
            focusMarker(pointMarker);

        // Thinning runs even when no nearest marker was found, with only the city marker
        // protected.
        hideOverlapping(coverDistance, currentLayer.cityMarker, pointMarker);

    }

    /**
     * Refocuses the current city marker when there is one, and keeps the last nearest point
     * visible during thinning.
     */
    public void refreshCityMarker() {
        if (currentLayer.cityMarker != null)
            focusMarker(currentLayer.cityMarker);
        hideOverlapping(coverDistance, currentLayer.cityMarker, pointMarker);
    }

    /**
     * Animates the camera so that every point in the current layer fits the view, with 50 px of
     * padding on each side.
     */
    public void fitPointMarkers() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < currentLayer.pointMarkers.size(); i++) {
            builder.include(currentLayer.pointMarkers.get(i).getPosition());
        }

        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * Replaces the layer's point list with one holding only the new marker and returns it. Because
     * the list is then non-null, addPointMarkers adds nothing to this layer afterwards.
     */
    public Marker setSinglePointMarker(MarkerItem markerItem) {
        currentLayer.pointMarkers = new ArrayList<Marker>();
        currentLayer.pointMarkers.add(createMarker(markerItem));
        return currentLayer.pointMarkers.get(currentLayer.pointMarkers.size() - 1);
    }

    public void onMarkerFocusRequest(Marker marker) {
        focusMarker(marker);
    }

    /**
     * Centres on the location marker at the stored zoom without opening a panel; nothing happens
     * while no location marker exists.
     */
    public void refocusLocationMarker() {
        if (locationMarker != null) {
            moveCameraToMarker(locationMarker);
        }
    }

    /**
     * Builds a water report panel for the current camera centre instead of a tapped marker. Unlike
     * onMarkerSelected, it only opens the sheet (state 4) when the sheet is hidden (state 5).
     */
    public void showMapCenterOverlay(){
        overlay = null;
        overlay = new CityWaterPanel2(context, map.getCameraPosition().target, currentLayer, bottomSheet);
        if (overlay != null) {
            overlay.setListener(overlayListener);
            detailContainer.removeAllViews();
            detailContainer.addView(overlay.createView());

        }
        int status = bottomSheet.getState();
        if (overlay != null) {
            if (status == 5)
                bottomSheet.setState(4);
        }
    }

    /**
     * 切换到指定城市已有的图层
     *
     * @param cityCode
     * @return 找到该城市图层时返回 true
     */
    public boolean selectLayerByCode(String cityCode) {
        CityMapLayer layer = findLayerByCode(cityCode);
        if (layer != null) {
            currentLayer = layer;
            return true;
        }
        return false;
    }

    /**
     * Reads an "id" field from each marker's object by reflection and returns the first match,
     * going through layers in order. An object whose id cannot be read counts as -1.
     */
    public Marker findPointMarkerById(int id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).pointMarkers == null) continue;
            for (int j = 0; j < layers.get(i).pointMarkers.size(); j++) {
                int pid = -1;
                try {
                    pid = (int) CommonUtil.getFieldValue(layers.get(i).pointMarkers.get(j).getObject(), "id");
                } catch (Exception e) {
                }
                if (pid == id) {
                    Logger.logInfo("New Apoint", "finded");
                    return layers.get(i).pointMarkers.get(j);
                }
            }
        }
        return null;
    }

    /**
     * Like findPointMarkerById, but also requires the "name" field to equal name; an unreadable
     * name counts as "". After a name mismatch the search goes on, so the same id can be used by
     * points with different names.
     */
    public Marker findPointMarkerByIdAndName(int id, String name) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).pointMarkers == null) continue;
            for (int j = 0; j < layers.get(i).pointMarkers.size(); j++) {
                int pid = -1;
                try {
                    pid = (int) CommonUtil.getFieldValue(layers.get(i).pointMarkers.get(j).getObject(), "id");
                } catch (Exception e) {
                }
                if (pid == id) {
                    String pName = "";
                    try {
                        pName = (String) CommonUtil.getFieldValue(layers.get(i).pointMarkers.get(j).getObject(), "name");
                    } catch (Exception e) {
                    }

                    Logger.logInfo("search2", id + "," + pName);
                    if (pName.equals(name))
                        return layers.get(i).pointMarkers.get(j);
                }
            }
        }
        return null;
    }


    /**
     * Removes every map object and layer, including the location marker.
     */
    public void clearMap() {
        map.clear();
        layers.clear();
    }

    public void setAreaListener(AreaListener areaListener) {
        this.areaListener = areaListener;
    }

    public void setModeListenerField(ModeListener modeListener) {
        this.modeListener = modeListener;
    }

    /**
     * Moves instantly, with no animation, to the marker's position at the stored zoom, with
     * bearing and tilt reset to 0.
     */
    public final void moveCameraToMarker(Marker maker) {
        Logger.logInfo("CameraZoom", "" + map.getCameraPosition().zoom);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                maker.getPosition(), zoom, 0, 0));
        map.moveCamera(mCameraUpdate);
    }
}
