/*
 * Robolectric tests drive WaterMapActivity through its map. Each test builds the activity and
 * polls with idleUntil until surface-water point markers appear, then clicks a marker, row or
 * button and polls again for the expected overlay, camera target or text. One test builds
 * SearchActivity from the intent the map started and hands its result back to the map. Another
 * locates the user first, then checks the report panel's rows and score. The rows helper counts
 * list rows anywhere in a view tree.
 */
package com.dravovel.envmap.ui.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.ui.comm.SearchActivity;
import org.robolectric.shadows.ShadowActivity;

import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.WaterReport;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.ui.MapScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.air.cityindex.CityWaterPanel;
import app.air.cityindex.CityWaterPanel2;
import app.citymap.LocationHelper;
import app.citymap.LocationListener;
import app.air.cityindex.WaterPointInfoWindow;
import app.databinding2.WaterDetailBinding2;

import java.lang.reflect.Field;

/**
 * Extends MapScreenTest for the idleUntil, markersOf and tap helpers used with the activity's
 * mapView and map.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMapActivityTest extends MapScreenTest {

    @Test
    public void showsTheCitysPointsAndATappedPointOpensItsPanel() throws Exception {
        WaterMapActivity activity = Robolectric.buildActivity(WaterMapActivity.class).setup().get();
        AMap map = activity.mapView.getMap();

        assertTrue(idleUntil(() -> markersOf(map, SurfaceWaterPoint.class) > 0));
        Marker point = map.getMapScreenMarkers().stream()
                .filter(m -> m.isVisible() && m.getObject() instanceof SurfaceWaterPoint).findFirst().get();
        // Clicks only after the wait above has put at least one point marker on the map, since the
        // stream's get() throws when nothing matches.
        tap(activity.mapView, map, point);

        assertTrue(idleUntil(() -> activity.mapController.getOverlay() instanceof WaterPointInfoWindow));
    }

    @Test
    public void theCitysIndexRowsShowAndATappedRowSwitchesTheIndex() throws Exception {
        WaterMapActivity activity = Robolectric.buildActivity(WaterMapActivity.class).setup().get();
        AMap map = activity.mapView.getMap();
        // the city's sections are on the map before its panel opens (the panel shows or hides them by index)
        assertTrue(idleUntil(() -> markersOf(map, CityMarker.class) > 0 && markersOf(map, SurfaceWaterPoint.class) > 0));
        // The city marker is tapped only after both marker kinds are present, so the panel can
        // show or hide the sections already drawn.
        tap(activity.mapView, map, map.getMapScreenMarkers().stream().filter(m -> m.getObject() instanceof CityMarker).findFirst().get());
        assertTrue(idleUntil(() -> activity.mapController.getOverlay() instanceof CityWaterPanel));
        RecyclerView indexes = activity.findViewById(R.id.rv_city);
        assertTrue(idleUntil(() -> indexes.getChildCount() == 4));

        // Clicks the third of the exactly four rows awaited above; the rank title then only needs
        // to start with that index's name.
        indexes.getChildAt(2).performClick(); // 氨氮

        TextView rankTitle = activity.findViewById(R.id.tv_indexname_cn);
        assertTrue(idleUntil(() -> rankTitle.getText().toString().startsWith("氨氮")));
    }

    @Test
    public void aSearchedPointComesBackAndTheMapFocusesIt() throws Exception {
        WaterMapActivity map = Robolectric.buildActivity(WaterMapActivity.class).setup().get();
        // the points' answer fits the camera to them, so the search starts once they are shown
        assertTrue(idleUntil(() -> markersOf(map.mapView.getMap(), SurfaceWaterPoint.class) > 0));
        map.binding.titleBar.rightView.performClick();
        // The captured request is used twice: its intent builds SearchActivity, and it is passed
        // back with the result so the map accepts it.
        ShadowActivity.IntentForResult request = shadowOf(map).getNextStartedActivityForResult();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup().get();
        search.binding.edtKeyWord.setText("东河");
        search.binding.ivSearch.performClick();
        assertTrue(idleUntil(() -> search.binding.rvResult.getChildCount() == 1));
        search.binding.rvResult.getChildAt(0).performClick();
        Intent picked = shadowOf(search).getResultIntent();
        SurfaceWaterPoint point = (SurfaceWaterPoint) picked.getSerializableExtra("search_selected_point");
        // The keyword matches exactly one result row, so its extra must carry this point.
        assertEquals("北京东河断面", point.name);

        // Delivers the picked intent as RESULT_OK, as if SearchActivity had finished.
        shadowOf(map).receiveResult(request.intent, Activity.RESULT_OK, picked);
        // Compares doubles exactly, so the camera target must be the very value parsed from
        // point.lat.
        assertTrue(idleUntil(() -> map.mapView.getMap().getCameraPosition().target.latitude == Double.parseDouble(point.lat)));
    }

    @Test
    public void theReportListsOnlyTheSitesWithin15KmOfTheLocatedUser() throws Exception {
        // the user stands 7 km from the drinking-water section (28 km from the reservoir), 12 km from the other section, 20 km from both drains,
        // located once before the map opens (as the splash does)
        System.setProperty("amap.location", "40.05,116.39,110100,北京市,东城区");
        // The listener stores the located position in EnvApplication before the activity is built,
        // so the map reads it on startup.
        LocationHelper.locate(new LocationListener() {
            @Override public void onLocationReceived(AMapLocation location) { EnvApplication.instance.setLocation(location); }
            @Override public void onLocationFailed() { }
        });
        // Runs pending main-looper work so the location callback fires before the activity exists.
        shadowOf(Looper.getMainLooper()).idle();
        WaterMapActivity activity = Robolectric.buildActivity(WaterMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> markersOf(activity.mapView.getMap(), SurfaceWaterPoint.class) > 0));
        // The report panel must hold a WaterReport before its text is clicked.
        assertTrue(activity.mapController.getReportPanel().getObject() instanceof WaterReport);

        activity.binding.reportText.performClick();

        assertTrue(idleUntil(() -> activity.mapController.getOverlay() instanceof CityWaterPanel2));
        assertTrue(idleUntil(() -> rows(activity.binding.scrollView) == 2));
        // the score counts the drinking-water sites within 15 km alone: the one there fails (the
        // one 28 km off passes), with the other section's level 4: (1 * 0.35 + (4 - 1) * 0.2 * 0.55) * 100
        Field report = CityWaterPanel2.class.getDeclaredField("binding");
        report.setAccessible(true);
        // Worked value: 1 * 0.35 = 0.35, 3 * 0.2 * 0.55 = 0.33, sum 0.68, times 100 gives "68.0".
        assertEquals("68.0", ((WaterDetailBinding2) report.get(activity.mapController.getOverlay())).tvNumber.getText().toString());
    }

    /** The rows the lists show (a list without a layout manager shows none). */
    private static int rows(View view) {
        // A RecyclerView counts its attached children and is not searched further.
        if (view instanceof RecyclerView) return ((RecyclerView) view).getChildCount();
        int n = 0;
        // Other groups add up their children's counts, and any other view adds zero. For example,
        // a scroll view holding two lists of one row each gives 2.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += rows(((ViewGroup) view).getChildAt(i));
        return n;
    }
}
