/*
 * Tests publishing through ArticlePublishActivity end to end against a local ApiServer with a
 * logged-in session. Setup logs in through the API with a fixed account and saves the token and
 * user in EnvApplication. open builds the screen for a category (101 to 104 here). published types
 * the content, submits it, confirms the dialog, checks result code 9 and the echoed category, and
 * then finds the article in its category's feed by content. The media tests feed files in through
 * the picker result, then download what the server stored and compare the bytes.
 */
package com.dravovel.envmap.ui.article;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.model.LoginResult;

import org.junit.After;
import org.junit.Before;
import com.dravovel.envmap.ui.user.UserScreensTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.util.AppPrefs;
import envmap.server.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ArticlePublishTest {

    private ApiServer server;

    @Before
    public void startServerAndLogIn() throws IOException {
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        // blockingFirst waits for the login response. The session is saved before any screen is
        // built, so the later publish requests are made as a logged-in user.
        LoginResult r = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst().data;
        EnvApplication.instance.saveSession(r.token, r.user);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Unlike the idle loops in the other tests, this one drains the looper before every check and
     * fails with "timed out" after 10 seconds instead of returning quietly.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    private ArticlePublishActivity open(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity.class)
                .putExtra("article_publish_category", category);
        return Robolectric.buildActivity(ArticlePublishActivity.class, intent).setup().get();
    }

    private Article published(ArticlePublishActivity screen, int category, String content) throws InterruptedException {
        screen.binding.articleContentEdit.setText(content);
        screen.binding.rightContainer.performClick();
        // The dialog comes only after the server answers, so the wait checks both that it exists
        // and that it is showing.
        await(() -> screen.confirmDialog != null && screen.confirmDialog.isShowing());
        View dialog = screen.confirmDialog.binding.getRoot();
        UserScreensTest.tapText(dialog, "发布成功");   // the message shows
        // The result code and intent are read right after this tap, so confirming is what sets the
        // screen's result.
        UserScreensTest.tapText(dialog, "确定");
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(9, shadow.getResultCode());
        assertEquals(category, shadow.getResultIntent().getIntExtra("article_publish_category", -1));
        // Only the first 20 articles of the category are searched, and the first one with equal
        // content wins, so test contents must be unique within that page.
        for (Article a : ApiClient.getInstance().getApi().newsAllList(category, 1, 20).blockingFirst().data) {
            if (content.equals(a.content)) return a;
        }
        throw new AssertionError("not in the feed");
    }

    @Test
    public void aTextQuestionIsPublishedAndReturnsResult9() throws Exception {
        published(open(103), 103, "河水发黑该向哪里反映？");
    }

    @Test
    public void emptyContentIsRefused() {
        ArticlePublishActivity screen = open(103);
        screen.binding.rightContainer.performClick();
        // An empty body is refused with a toast before any request is sent, so no confirm dialog
        // is ever created.
        assertEquals(screen.getString(R.string.article_content_empty), ShadowToast.getTextOfLatestToast());
        assertNull(screen.confirmDialog);
    }

    @Test
    public void aSnapshotWithTwoPicturesStoresBothObjects() throws Exception {
        ArticlePublishActivity screen = open(101);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Two different payloads, so the download check below also proves each stored picture
        // keeps its own order.
        byte[][] bytes = {"picture one".getBytes(), "picture two".getBytes()};
        ClipData clip = null;
        for (int i = 0; i < 2; i++) {
            File f = new File(dir, "shot" + i + ".png");
            Files.write(f.toPath(), bytes[i]);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The ClipData is created with the first item and the second is added, which mimics a
            // picker returning several images.
            if (clip == null) clip = new ClipData("pictures", new String[]{"image/png"}, item); else clip.addItem(item);
        }
        // Row 0, the add button, only exists once the list has bound it, so the test waits for it
        // before clicking.
        await(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null);
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();   // the add button
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked);
        // 3 rows means the 2 picked pictures plus the add entry, which is the single row left once
        // a video is removed.
        assertEquals(3, screen.mediaAdapter.getItemCount());

        Article a = published(screen, 101, "路边有人焚烧垃圾");
        // pics holds the stored picture URLs joined by commas, in picked order.
        String[] urls = a.pics.split(",");
        assertEquals(2, urls.length);
        OkHttpClient http = new OkHttpClient();
        for (int i = 0; i < 2; i++) {
            // A plain OkHttpClient fetches them, so the stored URLs must be absolute and
            // downloadable without the app's client.
            assertArrayEquals(bytes[i], http.newCall(new Request.Builder().url(urls[i]).build()).execute().body().bytes());
        }
    }

    /**
     * A video comes back as a single data URI rather than as ClipData.
     */
    private static void pickVideo(ArticlePublishActivity screen, byte[] bytes) throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), bytes);
        await(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null);
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();   // the add button
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }

    @Test
    public void noFormShowsADeleteButtonBeforeAVideoIsPicked() {
        // Covers categories 101 through 104. isShown is false when the view or any parent is
        // hidden.
        for (int category = 101; category <= 104; category++) {
            ArticlePublishActivity screen = open(category);
            assertFalse(screen.binding.videoDeleteImage.isShown());
            assertFalse(screen.binding.videoCoverDeleteImage.isShown());
        }
    }

    @Test
    public void deletingThePickedVideoBringsThePictureListBack() throws Exception {
        ArticlePublishActivity screen = open(104);
        pickVideo(screen, "a short video".getBytes());
        assertTrue(screen.videoThumbnail.isShown());
        assertTrue(screen.deleteVideoButton.isShown());
        // A picked video takes the place of the picture list.
        assertFalse(screen.recyclerView.isShown());

        screen.deleteVideoButton.performClick();
        assertFalse(screen.videoThumbnail.isShown());
        assertFalse(screen.deleteVideoButton.isShown());
        assertTrue(screen.recyclerView.isShown());
        // After the delete, only the add entry remains.
        assertEquals(1, screen.mediaAdapter.getItemCount());
    }

    @Test
    public void aVideoIsUploadedThroughVodAndPublishedWithItsId() throws Exception {
        ArticlePublishActivity screen = open(104);
        byte[] bytes = "a short video".getBytes();
        pickVideo(screen, bytes);
        assertEquals(View.VISIBLE, screen.videoLayout.getVisibility());

        Article a = published(screen, 104, "湿地里的候鸟回来了");
        // a.video holds a video id. vodGetVideoInfo turns it into a PlayURL, and the bytes served
        // there must equal the uploaded ones.
        Map<String, String> video = ApiClient.getInstance().getApi().vodGetVideoInfo(a.video).blockingFirst().data;
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(video.get("PlayURL")).build()).execute().body().bytes());
    }
}
