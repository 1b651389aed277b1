/*
 * Drives several app-menu screens under Robolectric and checks where each tap leads: a started
 * activity with its extras, a confirm dialog followed by a message dialog, or a web page whose
 * back key finishes the screen when it has no history. Each test builds its own activity with
 * buildActivity(...).setup(), so tests share no state. The helpers lay a list out before tapping,
 * and they drain the main looper after each tap, so that dialogs and click handlers have run
 * before the asserts read them.
 */
package com.dravovel.envmap.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.app.aicity.AiCityActivity;
import com.dravovel.envmap.ui.app.baike.BaikeActivity;
import com.dravovel.envmap.ui.app.economic.EcoDetailActivity;
import com.dravovel.envmap.ui.app.envbulter.EnvBulterActivity;
import com.dravovel.envmap.ui.company.CompanyContactActivity;
import com.dravovel.envmap.ui.home.MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.charts.ConfirmDialog;
import app.charts.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * A RecyclerView that was never measured and laid out has no bound view holders, so
     * findViewHolderForAdapterPosition would return null. Laying it out in a 1000 by 10000 box
     * binds enough rows, and the position must be one of them or the call throws a
     * NullPointerException.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the prompt a tapped app shows and returns the message then shown. */
    private static String confirmAndReadTip() {
        // Expects the most recent dialog to be the ConfirmDialog opened by the tap, and throws
        // ClassCastException if another dialog is latest.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // tvLogin acts as the confirm button here, and the test expects the MessageDialog shown by
        // this click to become the latest dialog once the looper is drained.
        confirm.binding.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog tip = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        return tip.binding.tvMsg.getText().toString();
    }

    @Test
    public void moreAppsEncyclopediaTileOpensTheEncyclopedia() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Row 0 of rvApp is the encyclopedia tile, which BaikeActivity is expected to receive.
        tapRow(activity.binding.rvApp, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaikeActivity.class.getName(), next.getComponent().getClassName());
        // The same source extra is what BaikeActivityTest passes when it opens the encyclopedia
        // directly.
        assertEquals("env_baike", next.getStringExtra("source"));
    }

    @Test
    public void aiCityAppSaysItIsInDevelopmentAfterConfirming() {
        AiCityActivity activity = Robolectric.buildActivity(AiCityActivity.class).setup().get();
        tapRow(activity.binding.rvMonitorFuns, 0);

        assertEquals(activity.getString(R.string.in_development), confirmAndReadTip());
    }

    @Test
    public void envButlerEntrySaysComingSoonAfterConfirming() {
        EnvBulterActivity activity = Robolectric.buildActivity(EnvBulterActivity.class).setup().get();
        activity.binding.tvMonitor1.performClick();
        // Drained before confirmAndReadTip so the confirm dialog is already the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.coming_soon), confirmAndReadTip());
    }

    @Test
    public void economicPageLoadsAndBackWithoutHistoryCloses() {
        EcoDetailActivity activity = Robolectric.buildActivity(EcoDetailActivity.class).setup().get();
        // Setup alone loads the economic detail page with class_level=1. No server runs in this
        // file, so only the requested URL is checked.
        assertEquals("https://api.service.example/api/v1/doc/detail/economic?class_level=1", activity.binding.wbDetail.getUrl());

        // With no page history to go back through, the back key is expected to finish the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactLinkInAWebPageOpensTheContactPageWhichClosesWhenItsHistoryEnds() {
        EcoDetailActivity host = Robolectric.buildActivity(EcoDetailActivity.class).setup().get();
        // wbDetail wraps a platform WebView as its first child, and the test reaches into it to
        // get the WebViewClient the screen installed.
        android.webkit.WebView inner = (android.webkit.WebView) host.binding.wbDetail.getChildAt(0);
        shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "client://openurl=https://api.mapservice.example/api/v1/company_map/contact?id=1");

        Intent intent = shadowOf(host).getNextStartedActivity();
        // Robolectric does not start the recorded intent, so the test replays it into a new
        // CompanyContactActivity.
        CompanyContactActivity activity = Robolectric.buildActivity(CompanyContactActivity.class, intent).setup().get();
        assertEquals("https://api.mapservice.example/api/v1/company_map/contact?id=1", activity.binding.wbContact.getUrl());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
