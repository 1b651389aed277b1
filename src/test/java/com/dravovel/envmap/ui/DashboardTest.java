/*
 * Taps through MainActivity's dashboard and tools tabs under Robolectric, extending MapScreenTest
 * for its idleUntil wait. The main test reads the dashboard fragment's private binding by
 * reflection and waits for its lists to fill. It then taps each entry in a table of views and
 * checks the next started activity and its extras. After that it changes city through a result
 * from the city picker, and switches to the feed tab from two dashboard entries. The row helper
 * forces a measure and layout, so list items exist to be clicked without a real window.
 */
package com.dravovel.envmap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.air.AirMapActivity;
import com.dravovel.envmap.ui.app.baike.BaikeActivity;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.ui.company.CompanyMapActivity;
import com.dravovel.envmap.ui.env.EnvMapActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.home.MoreAppActivity;
import com.dravovel.envmap.ui.soil.SoilMapActivity;
import com.dravovel.envmap.ui.waste.WasteMapActivity;
import com.dravovel.envmap.ui.water.WaterMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dravovel.envmap.ui.user.SetupActivity;
import com.dravovel.envmap.ui.user.UserScreensTest;

import java.lang.reflect.Field;

import androidx.databinding.DataBindingUtil;

import app.databinding2.MainFragmentBinding;
import app.databinding2.WaterIndexBinding;
import app.fragment.MonitorFragment;

/** MainActivity's dashboard (tab 2) and tools tab (tab 3): each tile and card starts the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends MapScreenTest {

    @Test
    public void eachTileAndCardStartsItsScreenWithWhatItReads() throws Exception {
        // A one-element array lets the lambda store the answer, and null means the update check
        // has not answered yet.
        Boolean[] latest = {null};
        // The listener is registered before MainActivity is built, so the answer to the check the
        // activity starts is not missed.
        AppUpdateUtils.getInstance().addAppUpdateInfoListener(isLatest -> latest[0] = isLatest);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the update check answers", idleUntil(() -> latest[0] != null));
        // MonitorFragment keeps its binding in a private field named binding, and reflection reads
        // it from the tab 2 fragment.
        Field field = MonitorFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        MainFragmentBinding b = (MainFragmentBinding) field.get(main.getTab2Fragment());
        // Row 0 of the snapshot list appearing shows the home data has loaded, and the rank checks
        // just below depend on that data.
        assertTrue(idleUntil(() -> row(b.includeSuishoupai.rvSuishoupai, 0) != null));
        assertOneRankAndTotal(b);
        // a water row binds its index item: name, level and value
        WaterIndexBinding water = DataBindingUtil.getBinding(row(b.includeWater.waterList, 0));
        // The first water row's index text must be the first entry of gl_water_index_cn.
        assertEquals(main.getResources().getStringArray(R.array.gl_water_index_cn)[0], water.indexText.getText().toString());

        // Each pair is a view to tap and the activity it must start. Rows are looked up once here,
        // so a row that is missing shows up as null at its own tap index.
        Object[][] taps = {
                {row(b.includeAll.rvApp, 0), EnvMapActivity.class},
                {row(b.includeAll.rvApp, 1), CompanyMapActivity.class},
                {row(b.includeAll.rvApp, 2), BaikeActivity.class},
                {row(b.includeAll.rvApp, 3), MoreAppActivity.class},
                {b.publishImage, ArticlePublishActivity.class},
                {row(b.includeSuishoupai.rvSuishoupai, 1), DetailSuiShouPaiActivity.class},
                {b.includeNew.getRoot(), EnvMapActivity.class},
                {b.includeAir.ivAir, AirMapActivity.class},
                {row(b.includeAir.rvAir, 0), AirMapActivity.class},
                {b.includeWater.waterView, WaterMapActivity.class},
                {row(b.includeWater.waterList, 0), WaterMapActivity.class},
                {b.includeSoil.ivSoilDetail, SoilMapActivity.class},
                {b.includeWaste.ivWaste, WasteMapActivity.class},
        };
        for (int i = 0; i < taps.length; i++) {
            Object[] tap = taps[i];
            // performClick returns true only when a click listener ran, so a view with no listener
            // also fails here. The index in the message points to the failing entry.
            assertTrue("tap " + i, tap[0] != null && ((View) tap[0]).performClick());
            // Removes this tap's started intent, so each tap is checked only against its own
            // start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tap[1]).getName(), started.getComponent().getClassName());
            // Extras are checked only for the screens that take them: the tile's source string,
            // the publish category 101, and the snapshot row's position, category and article.
            if (tap[1] == BaikeActivity.class) assertEquals("env_baike", started.getStringExtra("source"));
            if (tap[1] == ArticlePublishActivity.class) assertEquals(101, started.getIntExtra("article_publish_category", 0));
            if (tap[1] == DetailSuiShouPaiActivity.class) {
                assertEquals(1, started.getIntExtra("position", -1));
                assertEquals(101, started.getIntExtra("categoryId", 0));
                assertTrue(started.hasExtra("article"));
            }
        }

        // The air help icon shows a dialog instead of starting a screen.
        b.includeAir.ivAirHelp.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        b.cityText.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // Answers the city picker with a chosen city, after which the home data must switch to
        // city code 310100, which the wait below watches for.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra("city_selected", "上海市").putExtra("city_selected_citycode", "310100"));
        assertTrue(idleUntil(() -> "310100".equals(EnvApplication.instance.getHomePageData().cityAirIndex.cityCode)));
        assertEquals("上海市", b.cityText.getText().toString());
        // Runs the remaining main-thread work so the binding shows the new city's ranks before
        // they are checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertOneRankAndTotal(b);

        // The news entry in the weather card brings up tab 1 at its index 1, and the snapshot
        // arrow then moves it to index 2.
        b.includeWeather.llNews.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getTab1Fragment().isHidden());
        assertEquals(1, main.getTab1Fragment().tabIndex);
        b.includeSuishoupai.tvMonitorArrow.performClick();
        assertEquals(2, main.getTab1Fragment().tabIndex);
    }

    @Test
    public void theToolsTabOpensTheToolOfATile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 has to be shown first so its fragment has a view in which the grid can be found.
        main.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.getTab3Fragment().getView().findViewById(R.id._rv_app);
        // Tile 1 opens BaikeActivity with source env_report, the same screen the dashboard's third
        // tile opens with env_baike.
        row(grid, 1).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BaikeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("env_report", started.getStringExtra("source"));
    }

    @Test
    public void theSettingsUpdateRowAnswersTheLatestVersion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();   // the main screen sets up the update check
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // tapText finds the settings row by its shown label.
        UserScreensTest.tapText(setup.getWindow().getDecorView(), "检查更新");
        assertTrue(idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The env card and the water dial show the city's one rank and the count of ranked cities, e.g. "3/6". */
    private static void assertOneRankAndTotal(MainFragmentBinding b) {
        com.dravovel.envmap.model.HomePageData home = EnvApplication.instance.getHomePageData();
        // The env card must show rank/total taken from the cached home data.
        assertEquals(home.cityEnvRank.rank + "/" + home.cityEnvRank.total, b.includeNew.tvAqi.getText().toString());
        // The pattern requires the total to be 6, so with a rank of 3 the card reads "3/6".
        assertTrue(b.includeNew.tvAqi.getText().toString(), b.includeNew.tvAqi.getText().toString().matches("\\d+/6"));
        // The water dial's title must carry the same form after its caption.
        assertTrue(b.includeWater.waterView.titleText, b.includeWater.waterView.titleText.matches("您所在城市全国排名:\\d+/6"));
    }

    /** The item view at the position once the list is laid out, or null. */
    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 10000 px layout box lets a short
        // list bind every row, so the position lookup can find it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null covers both a position the list does not hold and a row not yet bound, and callers
        // treat it as not yet loaded.
        return holder == null ? null : holder.itemView;
    }
}
