/*
 * Checks the article screen's share board. Setup starts ApiServer, opens article 1 and waits up to
 * 10 seconds for activity.article to load. Each test then picks one board entry and inspects
 * either the outgoing intent or the clipboard. In both cases the expected share URL is the loaded
 * article's pageurl with "&src=share" appended.
 */
package com.dravovel.envmap.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dravovel.envmap.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private ApiServer server;
    private ArticleDetailActivity activity;

    @Before
    public void openArticle() throws Exception {
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("articleId", 1).putExtra("title", "全国地表水优良断面比例持续提升").putExtra("cover", "");
        activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // The wait never fails on timeout. If the article does not load, the tests fail with a
        // NullPointerException when they read activity.article.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.article == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the share board and picks its entry at the given position. */
    private void pickOnShareBoard(int position) {
        // The share icon opens an AlertDialog item list. Entry 0 sends an intent and entry 6
        // copies the link.
        activity.findViewById(R.id.img_share).performClick();
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(board).clickOnItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharingToWeChatSendsThePageToWeChat() {
        pickOnShareBoard(0);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The intent is pinned to one package, so the send goes to that app only.
        assertEquals("com.tencent.mm", sent.getPackage());
        // Only the end of the text is checked, so any text before the link is left open.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.article.pageurl + "&src=share"));
    }

    @Test
    public void copyLinkPutsTheShareUrlOnTheClipboard() {
        pickOnShareBoard(6);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.article.pageurl + "&src=share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
