/*
 * Tests the city picker on top of MapScreenTest, which supplies an idleUntil that reports whether
 * its condition came true. The fixture data has 6 cities. The tests cover search by initials, the
 * history order, the header rows and letter index, the locate entry, a denied location permission,
 * and the flow that starts from the splash screen. A chosen city is returned as a result intent
 * with the extras city_selected_citycode and city_selected. Location is injected through a system
 * property that is set before locating and cleared after it.
 */
package com.dravovel.envmap.ui.cityselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.MapScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.cityselect.CityHistoryDao;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest extends MapScreenTest {

    @Test
    public void aSearchByPinyinInitialsFindsTheCityAndPickingReturnsItsCodeAndHeadsTheHistory() throws Exception {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        assertEquals(6, activity.cityAdapter.getCities().size());

        // Picking a city first puts an entry in the history, so the later pick can be checked to
        // come before it.
        activity.onCitySelected("北京市", "110100");
        activity.binding.citySearchView.performClick();
        ((EditText) activity.binding.citySearchView.findViewById(R.id.search_src_text)).setText("shs");
        assertTrue(idleUntil(() -> activity.binding.resultRecyclerView.getChildCount() == 1));
        View row = activity.binding.resultRecyclerView.getChildAt(0);
        row.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("310100", shadowOf(activity).getResultIntent().getStringExtra("city_selected_citycode"));
        // History is newest first. 上海市 was picked after 北京市, so it comes first.
        String[] history = new CityHistoryDao(activity).getCityHistory();
        assertEquals("上海市", history[0]);
        assertEquals("北京市", history[1]);
    }

    @Test
    public void theListShowsEveryCityAfterItsHeadersAndALetterJumpsToItsFirstCity() throws Exception {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        app.cityselect.adapter.CityListAdapter adapter = activity.cityAdapter;
        // Two header rows come before the 6 city rows.
        assertEquals(2 + 6, adapter.getCount());
        // The last row is 深圳市, so the cities follow their sorted order after the headers.
        assertEquals("深圳市", adapter.getItem(adapter.getCount() - 1).cityName);

        // getLetterPosition gives the first city under S. That is 上海市, which comes before 深圳市.
        assertEquals("上海市", adapter.getItem(adapter.getLetterPosition("S")).cityName);
    }

    @Test
    public void theLocateEntryReturnsTheLocatedCityNotTheCurrentOne() throws Exception {
        // The injected fix carries code 310100 and name 上海市, the values the later asserts expect.
        System.setProperty("amap.location", "31.23,121.47,310100,上海市,黄浦区");
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        activity.locateCity();
        assertTrue(idleUntil(() -> EnvApplication.instance.getLocation() != null));
        // Cleared right after locating, so later tests do not receive this fix.
        System.clearProperty("amap.location");

        // The listener is called directly, and it must return the located city stored in
        // EnvApplication, not the current selection.
        activity.cityAdapter.listener.onLocateClick();   // the entry's button after a failed relocate

        assertEquals("310100", shadowOf(activity).getResultIntent().getStringExtra("city_selected_citycode"));
        assertEquals("上海市", shadowOf(activity).getResultIntent().getStringExtra("city_selected"));
    }

    @Test
    public void aDeniedLocationPermissionSendsTheUserToSettingsWithoutLocating() throws Exception {
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        // Building the activity requests permissions. Draining first makes that request readable.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("需要提供定位权限用来确定您所在的城市,请到设置中提供定位权限。", ShadowToast.getTextOfLatestToast());
        // The denial leads to the settings toast, and no location is ever stored.
        assertNull(EnvApplication.instance.getLocation());
    }

    @Test
    public void pickingFromTheSplashLoadsThatCitysHomePageAndOpensTheWeather() throws Exception {
        // The GPS provider is reported as enabled before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("source", "SplashActivity");
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();

        activity.onCitySelected("广州市", "440100");

        // A one-element array, so the lambda can store the intent it finds.
        Intent[] weather = new Intent[1];
        assertTrue(idleUntil(() -> {
            Intent next;
            // Reads every recorded start, skipping other screens, until the weather activity
            // appears. The loop also re-checks weather[0] so that later starts are not consumed.
            while (weather[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals("com.dravovel.envmap.ui.WeatherActivity")) {
                    weather[0] = next;
                }
            }
            return weather[0] != null;
        }));
        // Picking from the splash flow loads the home-page data for the chosen city's code.
        assertEquals("440100", EnvApplication.instance.getHomePageData().cityAirIndex.cityCode);
    }
}
