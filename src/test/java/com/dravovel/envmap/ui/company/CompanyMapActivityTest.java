/*
 * Exercises the company map screen on the shared map test base: the drawer's plate-colour filter,
 * a tapped point opening in the bottom sheet, the title bar's search round trip through
 * SearchActivity, and the credit mode started with a source and a city code. Each test builds the
 * activity and then waits for itemList to reach a known count before acting, since points arrive
 * asynchronously. A point's object is a list of floats, and its first element is the company id
 * used in the detail URL.
 */
package com.dravovel.envmap.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MultiPointItem;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.CompanyBase;
import com.dravovel.envmap.ui.comm.SearchActivity;
import com.dravovel.envmap.ui.MapScreenTest;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.databinding2.EnvMapDrawerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyMapActivityTest extends MapScreenTest {

    @Test
    public void aPlateColourChosenInTheDrawerNarrowsThePoints() throws Exception {
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class).setup().get();
        // The default load has two points; the filter test measures its narrowing from this
        // baseline of two to one.
        assertTrue(idleUntil(() -> activity.itemList.size() == 2));

        // The colour click alone only marks a choice; tvOk applies it, so both clicks are needed
        // before the point list changes.
        activity.binding.tvPlateYellow.performClick();
        activity.binding.tvOk.performClick();

        assertTrue(idleUntil(() -> activity.itemList.size() == 1));
        // The one remaining point must be company 2, read from the first float of its object list.
        assertEquals(2f, ((java.util.List<?>) activity.itemList.get(0).getObject()).get(0));
    }

    @Test
    public void aTappedPointOpensItsCompanyInTheBottomSheet() throws Exception {
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> activity.itemList.size() == 2));
        MultiPointItem point = activity.itemList.get(1);

        tap(activity.mapView, activity.aMap, point);

        // After a tap the sheet is expected collapsed, and its web view must already hold the
        // company's base-info page.
        assertEquals(MyBottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        WebView page = activity.binding.nsvSoilDetail.findViewById(R.id.wv_company);
        // The first float of the point's object is truncated by intValue into the companyid
        // parameter; lat and lng stay empty in the expected URL.
        int id = ((List<Float>) point.getObject()).get(0).intValue();
        assertEquals("https://api.mapservice.example/api/v1/company_map/points/baseinfo?companyid=" + id + "&lat=&lng=", page.getUrl());
    }

    @Test
    public void theTitleBarsSearchFindsACompanyAndTheMapGoesToIt() throws Exception {
        CompanyMapActivity map = Robolectric.buildActivity(CompanyMapActivity.class).setup().get();
        assertTrue(idleUntil(() -> map.itemList.size() == 2));
        // the normal mode's title bar: the credit count stays hidden with the credit title bar
        assertFalse(((EnvMapDrawerBinding) map.binding).totalText.isShown());

        map.binding.titleBar.rightView.performClick();
        // The recorded request's intent serves twice: to build the search screen, and to hand the
        // pick back with receiveResult, so that the map takes it as the answer to its own request.
        ShadowActivity.IntentForResult request = nextStarted(map, SearchActivity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup().get();
        search.binding.edtKeyWord.setText("净泽");
        search.binding.ivSearch.performClick();
        assertTrue(idleUntil(() -> search.binding.rvResult.getChildCount() == 1));
        search.binding.rvResult.getChildAt(0).performClick();
        Intent picked = shadowOf(search).getResultIntent();
        // The picked row comes back as a serializable CompanyBase under "search_selected_point".
        CompanyBase company = (CompanyBase) picked.getSerializableExtra("search_selected_point");
        assertEquals("北京净泽环保科技有限公司", company.name);

        shadowOf(map).receiveResult(request.intent, Activity.RESULT_OK, picked);
        // The camera target is compared with a tolerance of 1e-4 degrees rather than exactly.
        assertTrue(idleUntil(() -> Math.abs(map.aMap.getCameraPosition().target.latitude - company.lat) < 1e-4));
    }

    @Test
    public void creditModeShowsTheCitysCreditCompaniesAndTheirCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyMapActivity.class)
                .putExtra("source", "EnvMapActivity").putExtra("cityCode", "110100");
        CompanyMapActivity activity = Robolectric.buildActivity(CompanyMapActivity.class, intent).setup().get();

        // Credit mode is chosen by the source "EnvMapActivity" plus city code 110100; the count
        // text must come to contain 3 and be shown, unlike in normal mode.
        assertTrue(idleUntil(() -> ((EnvMapDrawerBinding) activity.binding).totalText.getText().toString().contains("3")));
        assertTrue(((EnvMapDrawerBinding) activity.binding).totalText.isShown());
        // The camera is zoomed to level 10 before counting, and at that zoom all three credit
        // companies must fall within the screen.
        activity.aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        assertEquals(3, activity.aMap.getMapScreenMarkers().size());
    }
}
