/*
 * Builds each map activity on the MapScreenTest setup and waits for its markers or points to load.
 * It then taps a marker with real touch events and checks which panel the activity's mapController
 * shows as its overlay. Panel contents are checked through their bindings: rows laid out, chart
 * data sets counted, rank tables sorted by the chosen index, and a picked rank scope kept across a
 * reload. AirRankActivity's list is checked for order, built from intent extras alone.
 */
package com.dravovel.envmap.ui.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.ui.MapScreenTest;
import com.dravovel.envmap.ui.env.EnvMapActivity;
import com.dravovel.envmap.ui.soil.SoilMapActivity;
import com.dravovel.envmap.ui.waste.WasteMapActivity;

import com.dravovel.envmap.ui.user.UserScreensTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.SoilPollutePoint;

import app.air.cityindex.AirPointPanel;
import app.air.cityindex.CityComparePanel;
import app.air.cityindex.CityIndexPanel;
import app.air.cityindex.RubbishDangerDetail;
import app.air.cityindex.SoilDetailView;
import app.air.cityindex.SoilPollutePanel;
import app.air.cityindex.WasteDetailView;
import app.citymap.CityMapManager;

/** The air, environment-index, soil and waste maps: the chosen city's badge opens its panel. */
@RunWith(RobolectricTestRunner.class)
public class IndexMapsTest extends MapScreenTest {

    private Marker tapCityAndExpect(android.view.View mapView, CityMapManager manager, Class<?> panel) throws Exception {
        // Waits until a visible CityMarker is on the map, then takes the first marker holding a
        // CityMarker. It taps that marker and waits until the overlay is an instance of the
        // expected panel class. The marker is returned so the caller can read the city it holds.
        AMap map = ((com.amap.api.maps.TextureMapView) mapView).getMap();
        assertTrue(idleUntil(() -> markersOf(map, CityMarker.class) > 0));
        Marker city = map.getMapScreenMarkers().stream().filter(m -> m.getObject() instanceof CityMarker).findFirst().get();
        tap(mapView, map, city);
        assertTrue(idleUntil(() -> panel.isInstance(manager.getOverlay())));
        return city;
    }

    /** The list shows a row for each item of its adapter (a list without a layout manager shows none). */
    private static boolean showsRows(RecyclerView list) throws Exception {
        // Counts attached children against the adapter's item count, so it holds only once every
        // item is laid out. An empty adapter never satisfies it, and the wait fails after 10 s.
        return idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
    }

    @Test
    public void airMapCityOpensItsIndexPanel() throws Exception {
        AirMapActivity a = Robolectric.buildActivity(AirMapActivity.class).setup().get();
        // the monitoring points' answer opens the city panel anew: let it land first
        assertTrue(idleUntil(() -> markersOf(((com.amap.api.maps.TextureMapView) a.mapView).getMap(), AirPoint.class) > 0));
        tapCityAndExpect(a.mapView, a.mapController, CityIndexPanel.class);
        assertTrue(showsRows(((CityIndexPanel) a.mapController.getOverlay()).binding.cityRecyclerView));
    }

    @Test
    public void airMapPointOpensItsIndexTiles() throws Exception {
        AirMapActivity a = Robolectric.buildActivity(AirMapActivity.class).setup().get();
        AMap map = ((com.amap.api.maps.TextureMapView) a.mapView).getMap();
        assertTrue(idleUntil(() -> markersOf(map, AirPoint.class) > 0));
        // Only a visible point is tapped, since tap() aims at where its icon is drawn.
        Marker point = map.getMapScreenMarkers().stream().filter(m -> m.isVisible() && m.getObject() instanceof AirPoint).findFirst().get();
        tap(a.mapView, map, point);
        assertTrue(idleUntil(() -> a.mapController.getOverlay() instanceof AirPointPanel));
        // rv_air is looked up from the activity, so the panel's tiles must be inside the
        // activity's view tree.
        assertTrue(showsRows(a.findViewById(R.id.rv_air)));
    }

    @Test
    public void addingACityToTheAirComparisonDrawsOneLineEach() throws Exception {
        AirMapActivity a = Robolectric.buildActivity(AirMapActivity.class).setup().get();
        // the monitoring points' answer opens the city panel anew: let it land first
        assertTrue(idleUntil(() -> markersOf(((com.amap.api.maps.TextureMapView) a.mapView).getMap(), com.dravovel.envmap.bean.AirPoint.class) > 0));
        Marker tapped = tapCityAndExpect(a.mapView, a.mapController, CityIndexPanel.class);
        String own = ((com.dravovel.envmap.bean.AirIndex) ((CityMarker) tapped.getObject()).data).cityCode;
        // The compared city must differ from the tapped one. That is 上海市 unless the tapped city
        // has code 310100, then 广州市.
        String[] other = "310100".equals(own) ? new String[]{"广州市", "440100"} : new String[]{"上海市", "310100"};
        CityIndexPanel panel = (CityIndexPanel) a.mapController.getOverlay();
        a.mapController.bottomSheet.setState(3); // the sheet dragged up
        // Once the chart has data, it holds one data set before any city is added.
        assertTrue(idleUntil(() -> panel.binding.cityLineChart.getData() != null && panel.binding.cityLineChart.getData().getDataSets().size() == 1));

        // the panel may ask for the first comparison more than once: let those answers land first
        Object last = panel.binding.cityLineChart.getData();
        // The wait ends when the chart's data object has not changed for 2 s, with 10 s as the
        // hard limit. Each change pushes the quiet deadline 2 s on; changes at 0.5 s and 1.2 s,
        // for example, end the wait near 3.2 s.
        long settled = System.currentTimeMillis() + 2000, end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() < settled) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (panel.binding.cityLineChart.getData() != last) {
                last = panel.binding.cityLineChart.getData();
                settled = System.currentTimeMillis() + 2000;
            }
            Thread.sleep(50);
        }
        // Adding a city may start other screens first. nextStarted skips past those to
        // CitySelectActivity, and receiveResult hands back the other city.
        panel.binding.addCityText.performClick();
        Intent pick = nextStarted(a, com.dravovel.envmap.ui.cityselect.CitySelectActivity.class).intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city_selected", other[0]).putExtra("city_selected_citycode", other[1]));

        // On failure the message lists the city codes the panel holds and the last toast. The
        // chart must reach two data sets.
        assertTrue("cities " + panel.collectCityCodes(panel.binding.cityLayout) + ", last toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                idleUntil(() -> panel.binding.cityLineChart.getData().getDataSets().size() == 2));
    }

    @Test
    public void envMapCityOpensItsComparePanel() throws Exception {
        EnvMapActivity a = Robolectric.buildActivity(EnvMapActivity.class).setup().get();
        tapCityAndExpect(a.mapView, a.mapController, CityComparePanel.class);
    }

    @Test
    public void envMapRankListShowsEveryIndexTabSortedForTwoCities() throws Exception {
        // For each city and each index key, the rank tab is tapped by its upper-case label. The
        // table must then hold six rows numbered 1 to 6, with numbers in columns 2 to 5 and a
        // percent in column 6. It must be sorted in descending order of that key, and tvCityRank
        // must report the chosen city's position.
        String[] keys = {"cei", "eqi", "pli", "ri", "aqi"};
        for (String[] city : new String[][]{{"110100", "北京市"}, {"310100", "上海市"}}) {
            chooseCity(city[0], city[1]);
            EnvMapActivity a = Robolectric.buildActivity(EnvMapActivity.class).setup().get();
            assertTrue(idleUntil(() -> a.mapController.getOverlay() instanceof CityComparePanel
                    && ((CityComparePanel) a.mapController.getOverlay()).binding.rvRank.getAdapter() != null));
            CityComparePanel panel = (CityComparePanel) a.mapController.getOverlay();
            for (int t = 0; t < keys.length; t++) {
                UserScreensTest.tapText(panel.binding.getRoot(), keys[t].toUpperCase());   // the tab's word
                shadowOf(android.os.Looper.getMainLooper()).idle();
                androidx.recyclerview.widget.RecyclerView list = panel.binding.rvRank;
                list.measure(0, 0);
                list.layout(0, 0, 1000, 10000);
                List<HashMap<String, String>> rows = panel.compareModel.getCityList();
                assertEquals(6, list.getAdapter().getItemCount());
                // own stays -1 if no row holds the city's name, and the expected label then reads
                // 排名 0/6.
                int own = -1;
                for (int i = 0; i < rows.size(); i++) {
                    android.view.ViewGroup row = (android.view.ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
                    assertEquals(keys[t] + " row " + i, String.valueOf(i + 1), text(row, 0));
                    // parseDouble throws for non-numeric text and so fails the test; the call
                    // alone is the check.
                    for (int c = 2; c < 6; c++) Double.parseDouble(text(row, c)); // cei, eqi, pli, ri shown as numbers
                    assertTrue(text(row, 6).endsWith("%"));
                    if (city[1].equals(text(row, 1))) own = i;
                    // Order is checked on the model's rows rather than the shown text, each value
                    // against the one before.
                    if (i > 0) assertTrue(keys[t] + " sorted", Double.parseDouble(rows.get(i - 1).get(keys[t])) >= Double.parseDouble(rows.get(i).get(keys[t])));
                }
                assertEquals("排名 " + (own + 1) + "/6", panel.binding.tvCityRank.getText().toString());
            }
        }
    }

    @Test
    public void aPickedRankScopeStaysWhenTheDateChanges() throws Exception {
        chooseCity("110100", "北京市");
        EnvMapActivity a = Robolectric.buildActivity(EnvMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> a.mapController.getOverlay() instanceof CityComparePanel
                && ((CityComparePanel) a.mapController.getOverlay()).binding.rvRank.getAdapter() != null));
        CityComparePanel panel = (CityComparePanel) a.mapController.getOverlay();
        // The selector's listener is called directly, as a menu pick would. The province scope
        // must leave a single row.
        panel.selectorPopup.listener.onScopeSelected("province");   // the scope menu's second option
        assertTrue(idleUntil(() -> panel.binding.rvRank.getAdapter().getItemCount() == 1));
        // The adapter is kept so that a reload can be recognised by a new adapter instance.
        Object scoped = panel.binding.rvRank.getAdapter();
        panel.loadEnvIndex(panel.cityCode, panel.dataDate);   // what a picked date loads
        assertTrue(idleUntil(() -> panel.binding.rvRank.getAdapter() != null && panel.binding.rvRank.getAdapter() != scoped));
        assertEquals(1, panel.binding.rvRank.getAdapter().getItemCount());
    }

    @Test
    public void airMapIndexTabsShowTheirIndexForTwoCities() throws Exception {
        // as on a device: a drawable that is no image decodes to null
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        for (String[] city : new String[][]{{"110100", "北京市"}, {"310100", "上海市"}}) {
            chooseCity(city[0], city[1]);
            AirMapActivity a = Robolectric.buildActivity(AirMapActivity.class).setup().get();
            assertTrue(idleUntil(() -> a.mapController.getOverlay() instanceof CityIndexPanel));
            android.view.ViewGroup tabs = (android.view.ViewGroup) a.binding.tabLayout.getChildAt(0);
            // Tabs are clicked from last to first. Each tab t must set the panel's indexName to
            // indexNames[t], so tab positions and that array must line up.
            for (int t = tabs.getChildCount() - 1; t >= 0; t--) {
                tabs.getChildAt(t).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                CityIndexPanel panel = (CityIndexPanel) a.mapController.getOverlay();
                assertEquals(a.indexNames[t], panel.indexName);
                assertEquals(city[1], panel.binding.cityData.get("name"));
                // The rank is text in the binding's cityData map, such as 3/6.
                assertTrue(panel.binding.cityData.get("rank"), panel.binding.cityData.get("rank").matches("\\d+/6"));
            }
        }
    }

    /**
     * Cells are read by child position, so the checks depend on the row layout's child order.
     */
    private static String text(android.view.ViewGroup row, int child) {
        return ((android.widget.TextView) row.getChildAt(child)).getText().toString();
    }

    @Test
    public void soilMapShowsSitesAndTheCityOpensItsDetail() throws Exception {
        SoilMapActivity a = Robolectric.buildActivity(SoilMapActivity.class).setup().get();
        // getPoints holds the soil sites once loaded, and the wait makes sure they are there
        // before the city is tapped.
        assertTrue(idleUntil(() -> !a.getPoints().isEmpty()));
        tapCityAndExpect(a.mapView, a.mapController, SoilDetailView.class);
        assertTrue(showsRows(((SoilDetailView) a.mapController.getOverlay()).binding.rvList));
    }

    @Test
    public void soilSiteMarkerOpensItsPanel() throws Exception {
        chooseCity("310100", "上海市");
        SoilMapActivity a = Robolectric.buildActivity(SoilMapActivity.class).setup().get();
        AMap map = ((com.amap.api.maps.TextureMapView) a.mapView).getMap();
        assertTrue(idleUntil(() -> a.getPoints() != null && !a.getPoints().isEmpty()));
        // At zoom 10 every loaded site must be a visible marker, one per point.
        map.moveCamera(CameraUpdateFactory.zoomTo(10));
        assertEquals(a.getPoints().size(), markersOf(map, SoilPollutePoint.class));
        Marker site = map.getMapScreenMarkers().stream().filter(m -> m.isVisible() && m.getObject() instanceof SoilPollutePoint).findFirst().get();
        tap(a.mapView, map, site);
        assertTrue(idleUntil(() -> a.mapController.getOverlay() instanceof SoilPollutePanel));
    }

    @Test
    public void wasteMapCityShowsItsFigures() throws Exception {
        WasteMapActivity a = Robolectric.buildActivity(WasteMapActivity.class).setup().get();
        tapCityAndExpect(a.mapView, a.mapController, WasteDetailView.class);
        assertTrue(showsRows(a.findViewById(R.id.recyclerView)));
    }

    @Test
    public void wasteMapHazardousTabOpensTheDangerDetail() throws Exception {
        WasteMapActivity a = Robolectric.buildActivity(WasteMapActivity.class).setup().get();
        ((android.view.ViewGroup) a.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // the companies' answer opens the city panel anew: let it land first
        assertTrue(idleUntil(() -> a.mapController.getCurrentLayer().pointMarkers != null));
        tapCityAndExpect(a.mapView, a.mapController, RubbishDangerDetail.class);
        // RubbishDangerDetail's tip and hint lists must each lay out one row per item.
        assertTrue(showsRows(a.findViewById(R.id.layout_tip)));
        assertTrue(showsRows(a.findViewById(R.id.recycler_hint)));
    }

    @Test
    public void rankListsTheCitiesInRankOrder() throws Exception {
        // data_date is empty; the city code and index name come only from the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirRankActivity.class)
                .putExtra("city_code", "110100").putExtra("index_name", "aqi").putExtra("data_date", "");
        AirRankActivity a = Robolectric.buildActivity(AirRankActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> a.rankList != null));
        List<HashMap<String, String>> rows = a.rankList;
        assertEquals(6, rows.size());
        // Ascending by val here, where the env map's rank table is sorted descending.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(Double.parseDouble(rows.get(i - 1).get("val")) <= Double.parseDouble(rows.get(i).get("val")));
        }
    }
}
