/*
 * Exercises the encyclopedia list against a local ApiServer. Each test starts the server, stores
 * its URL in AppPrefs, opens BaikeActivity and waits until the network load has filled the list.
 * Responses come back off the main thread and reach the UI through the main looper, so idleUntil
 * pumps that looper while it polls. The tests cover a row tap opening the detail screen with its
 * title and URL, a category filter narrowing 5 rows to 2, and scrolling past the end, which gives
 * a toast and no new rows. These counts come from the server's data.
 */
package com.dravovel.envmap.ui.app.baike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BaikeActivityTest {

    private ApiServer server;

    /**
     * The server is started and its URL saved before any activity is built, so every request a
     * test triggers reaches this instance.
     */
    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        // Stopped after every test, so each test starts with a fresh server.
        server.stop();
    }

    /**
     * Polls for up to 10 seconds. The 20 ms sleeps give background request threads time to deliver
     * results. It never fails on timeout but simply returns, which leaves the following assertion
     * to report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more drain after the loop runs anything the last response posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaikeActivity openBaike() throws InterruptedException {
        // As MonitorFragment's encyclopedia tile starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaikeActivity.class).putExtra("source", "env_baike");
        BaikeActivity activity = Robolectric.buildActivity(BaikeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter can still be null before the first response, so the null check comes before
        // the count.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void encyclopediaListsTheDocsAndARowOpensItsPage() throws Exception {
        BaikeActivity activity = openBaike();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The unfiltered list holds all 5 documents the server returns.
        assertEquals(5, list.getAdapter().getItemCount());

        // Same measure and layout as in tapRow, so that row 0 has a bound view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaikeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("env_baike", next.getStringExtra("source"));
        // The started intent is replayed into a real BaikeDetailActivity, because Robolectric only
        // records it.
        BaikeDetailActivity detail = Robolectric.buildActivity(BaikeDetailActivity.class, next).setup().get();
        TitleBar titleBar = detail.findViewById(R.id.titleBar);
        EnvWebView page = detail.findViewById(R.id.webView);
        // The title and page id=1 both come from row 0's document.
        assertEquals("细颗粒物", titleBar.titleView.getText().toString());
        assertEquals("https://api.docs.example/api/v1/doc/detail/baike?id=1", page.getUrl());
    }

    @Test
    public void filterPanelListsOnlyTheChosenCategory() throws Exception {
        BaikeActivity activity = openBaike();
        activity.findViewById(R.id.tv_more).performClick();
        // The panel is visible without idling, so tapping tv_more opens it at once.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_category_more).getVisibility());

        RecyclerView options = activity.findViewById(R.id.rv_category);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 10000);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // 水
        // tv_ok applies the chosen category and reloads. The wait is for exactly 2 rows, because
        // the 5 unfiltered rows already satisfy a non-empty check.
        activity.findViewById(R.id.tv_ok).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Confirming the filter also closes the panel.
        assertTrue(activity.findViewById(R.id.layout_category_more).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageAndSaysWhenThereIsNoMore() throws Exception {
        BaikeActivity activity = openBaike();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        // A 300 px height, unlike the 10000 used elsewhere, lets the list scroll, so the scroll
        // below can reach its last row.
        list.layout(0, 0, 1000, 300);

        // The huge offset is clamped at the end of the list, which is what asks for the next page.
        list.scrollBy(0, 100000);
        String noMore = activity.getString(R.string.tip_no_more_data);
        idleUntil(() -> noMore.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(noMore, ShadowToast.getTextOfLatestToast());
        // Still 5 rows, so the request for the next page added nothing.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
