/*
 * Runs the headline detail screens against a local ApiServer that each test starts and stops. Each
 * test builds a feed fragment, waits for its RecyclerView to fill and clicks a row. Robolectric
 * records the intent the feed started instead of launching it, so the test builds the detail
 * activity from that intent. The helpers share this open-a-row path and the login dialog step. The
 * session is cleared before every test, so each action that needs an account first shows the
 * LoginDialog. The tests then check comments, like and favourite counts against both the server
 * and the feed, snapshot pictures, leaving a video detail, and share board entries.
 */
package app.feed;

import static app.feed.FeedsTest.host;
import static app.feed.FeedsTest.list;
import static app.feed.FeedsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.envHeadlineDetail.imageshow.ImageShowActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.shipin.DetailShiPinActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.user.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.feed.suishoupai.SuiShouPaiFragment;
import app.home.recommend.RecommendFragment;
import app.home.video.VideoFragment;
import app.login.LoginDialog;
import app.net.ApiClient;
import app.util.AppPrefs;
import app.weather.dialog.share.ShareDialog;
import envmap.server.ApiServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HeadlineDetailTest {

    /**
     * A new ApiServer is built for each test in startServer and stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        // The server URL is stored in the app prefs before any screen is built, so the requests
        // the screens make go to this server.
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        // Clearing the session makes every test start as a guest, so the first tap that needs an
        // account opens the login dialog.
        EnvApplication.instance.saveSession(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the snapshot feed of category 101 and taps its second row (article 5, one comment; newest first). */
    private DetailSuiShouPaiActivity openFirstSnapshot(SuiShouPaiFragment fragment) throws Exception {
        // Row 1 is used because the feed lists newest first.
        DetailSuiShouPaiActivity detail = openSnapshotRow(fragment, 1);
        // Waiting for the one seeded comment fixes the starting size, so a test can wait for
        // exactly 2 after posting.
        waitFor(() -> detail.commentAdapter.getData().size() == 1);
        return detail;
    }

    /** Taps a row of the snapshot feed (shown first if it isn't yet) and starts the detail it asks for. */
    private static DetailSuiShouPaiActivity openSnapshotRow(SuiShouPaiFragment fragment, int row) throws Exception {
        // A fragment that is already added, as on a second open in the same test, keeps its
        // activity; otherwise host() attaches it to a new one.
        FragmentActivity feed = fragment.isAdded() ? fragment.requireActivity() : host(fragment);
        RecyclerView rv = list(fragment);
        // Both rows must be in the adapter before the click, or the view holder lookup on the next
        // line can come back null.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // getNextStartedActivity hands out each recorded intent once, so this gets the intent from
        // this click and not an earlier one.
        Intent intent = shadowOf(feed).getNextStartedActivity();
        // setup() takes the detail through create, start and resume, so its views and requests are
        // live when it is returned.
        return Robolectric.buildActivity(DetailSuiShouPaiActivity.class, intent).setup().get();
    }

    /** The login gate: the guest logs in with the SMS code in the dialog. */
    private void logInThroughTheDialog() throws Exception {
        // The cast assumes the dialog opened by the gated tap is the newest one showing.
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        dialog.binding.phoneEdit.setText("10000000000");
        dialog.binding.codeEdit.setText("123456");
        dialog.binding.loginText.performClick();
        // The login answer arrives asynchronously, so a non-empty token is the sign that logging
        // in finished.
        waitFor(() -> EnvApplication.instance.getToken() != null && !EnvApplication.instance.getToken().isEmpty());
    }

    /** The like count shown in the recommend feed's row 1 (article 1). */
    private static String likeCount(RecommendFragment fragment) {
        RecyclerView.ViewHolder row = list(fragment).findViewHolderForAdapterPosition(1);
        // A row that isn't bound yet gives "" rather than a NullPointerException, so waitFor keeps
        // polling.
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.article_like_count)).getText().toString();
    }

    @Test
    public void aCommentPostedAfterLoggingInJoinsTheList() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        // As a guest, this tap opens the login dialog first.
        detail.detailBinding.tvComment.performClick();
        logInThroughTheDialog();
        // Once logged in, the comment dialog shows.
        waitFor(() -> detail.commentDialog.isShowing());
        detail.commentDialog.input.setText("垃圾已经清理了");
        detail.commentDialog.sendButton.performClick();

        // The count goes from the seeded 1 to 2.
        waitFor(() -> detail.commentAdapter.getData().size() == 2);
        // Index 0 holds the comment just sent because comments are listed newest first.
        assertEquals("垃圾已经清理了", detail.commentAdapter.getData().get(0).content);
        assertEquals("游客", detail.commentAdapter.getData().get(0).nickname);
    }

    /** The like count of article 1 as the server counts it. */
    private static String serverLikeCount() {
        // The server's count is read through the app's own API, blocking and apart from any
        // screen, and turned into a String so it compares with TextView text.
        return String.valueOf(ApiClient.getInstance().getApi().articleDetailNew(1).blockingFirst().data.like.get("count"));
    }

    /** Taps row 1 of the recommend feed (article 1, which the registered user 13800000001 has liked) and starts its detail. */
    private static DetailRecommendActivity openLikedArticle(RecommendFragment fragment) throws Exception {
        FragmentActivity feed = fragment.isAdded() ? fragment.requireActivity() : host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        DetailRecommendActivity detail = Robolectric.buildActivity(DetailRecommendActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        // The detail is returned only after its WebView has been given a URL, so the clicks that
        // follow act on a loaded detail.
        waitFor(() -> shadowOf(detail.binding.wbArticle).getLastLoadedUrl() != null);
        return detail;
    }

    @Test
    public void likingAnArticleLikedBeforeThenUnlikingAndLikingAgainKeepTheFeedsCountTheServers() throws Exception {
        RecommendFragment fragment = new RecommendFragment("com", 1);
        DetailRecommendActivity detail = openLikedArticle(fragment);
        // The guest's tap on the like icon opens the login dialog.
        detail.detailBinding.ivPraise.performClick();
        // The registered user (the guest is asked to log in on every tap) logs in with the code sent to the phone;
        // the detail, opened before, sends a like again and the server keeps its count.
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        dialog.binding.phoneEdit.setText("13800000001");
        // This asks the server to issue a code for the phone; the next two lines wait for it and
        // type it in.
        dialog.binding.sendCodeText.performClick();
        waitFor(() -> server.smsCode("13800000001") != null);
        dialog.binding.codeEdit.setText(server.smsCode("13800000001"));
        dialog.binding.loginText.performClick();
        // likeStatus 1 marks the article as liked.
        waitFor(() -> detail.likeStatus == 1);
        assertEquals("1", serverLikeCount());
        // The feed row shows the new count as well, so the detail's result reaches the list.
        waitFor(() -> likeCount(fragment).equals("1"));
        // ivBack closes the detail; the fragment stays added, so openLikedArticle reuses its
        // activity.
        detail.detailBinding.ivBack.performClick();

        // A newly opened detail knows the like: its tap unlikes, the next likes again.
        DetailRecommendActivity again = openLikedArticle(fragment);
        // This is asserted without waiting, because the like status is already known by the time
        // openLikedArticle returns.
        assertEquals(1, again.likeStatus);
        again.detailBinding.ivPraise.performClick();
        waitFor(() -> again.likeStatus == 0);
        assertEquals("0", serverLikeCount());
        waitFor(() -> likeCount(fragment).equals("0"));
        again.detailBinding.ivPraise.performClick();
        waitFor(() -> again.likeStatus == 1);
        assertEquals("1", serverLikeCount());
        waitFor(() -> likeCount(fragment).equals("1"));

        // The favourite too: a detail opened after favouriting knows it, so its tap takes it back.
        again.detailBinding.ivShoucang.performClick();
        waitFor(() -> again.favStatus == 1);
        again.detailBinding.ivBack.performClick();
        DetailRecommendActivity third = openLikedArticle(fragment);
        // favStatus is polled here, unlike likeStatus on the second open.
        waitFor(() -> third.favStatus == 1);
        third.detailBinding.ivShoucang.performClick();
        waitFor(() -> third.favStatus == 0);
    }

    @Test
    public void aSnapshotsPicturesLoadFromTheServerAndATapShowsThemInThePreview() throws Exception {
        // Row 0 is article 6, with two pictures.
        DetailSuiShouPaiActivity detail = openSnapshotRow(new SuiShouPaiFragment("com", 101), 0);
        // bannerAdapter stays null until the detail has its pictures.
        waitFor(() -> detail.bannerAdapter != null);

        // Row 0 is article 6, so both of its picture URLs are expected.
        assertEquals(2, detail.imageUrls.size());
        OkHttpClient http = new OkHttpClient();
        for (String url : detail.imageUrls) {
            try (Response answer = http.newCall(new Request.Builder().url(url).build()).execute()) {
                // Passing the URL as the message names the one that failed.
                assertEquals(url, 200, answer.code());
            }
        }
        // The banner has a view holder only after it has bound.
        waitFor(() -> detail.bannerAdapter.getViewHolder() != null);
        detail.bannerAdapter.getViewHolder().itemView.performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the same URL list, in order, under "image_list".
        assertEquals(detail.imageUrls, preview.getStringArrayListExtra("image_list"));
    }

    @Test
    public void backFromAVideoDetailReturnsToTheList() throws Exception {
        VideoFragment fragment = new VideoFragment("com", 104);
        FragmentActivity feed = host(fragment);
        RecyclerView rv = list(fragment);
        // Category 104 holds a single video.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<DetailShiPinActivity> controller =
                Robolectric.buildActivity(DetailShiPinActivity.class, shadowOf(feed).getNextStartedActivity()).setup();
        DetailShiPinActivity detail = controller.get();
        // Waiting for the player's media interface makes the back press happen while the player is
        // set up.
        waitFor(() -> detail.binding.videoPlayer.mediaInterface != null);

        detail.onBackPressed();
        // isFinishing is true once onBackPressed has called finish, so the detail closes back to
        // the list.
        assertTrue(detail.isFinishing());
        // Under Robolectric a finished activity is not destroyed on its own, so the controller
        // drives pause, stop and destroy.
        controller.pause().stop().destroy();
    }

    /** Opens the share board from the given icon and taps its entry at the position; returns the board. */
    private static ShareDialog pickOnShareBoard(View icon, int position) {
        icon.performClick();
        ShareDialog board = (ShareDialog) ShadowDialog.getLatestDialog();
        // Robolectric does not lay out the dialog's list, so this measure and layout in a
        // 1000x2000 box creates its rows; without it the holder lookup returns null.
        board.recyclerView.measure(0, 0);
        board.recyclerView.layout(0, 0, 1000, 2000);
        board.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return board;
    }

    @Test
    public void sharingToWeChatSendsTheArticlesTitleAndPage() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        // Entry 3 of the share board is the one that sends the article out through the chat app's
        // package.
        pickOnShareBoard(detail.detailBinding.ivShare, 3);

        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is the title, one space, then the article's page address ending in its
        // id.
        assertEquals(detail.article.title + " https://h5.newsportal.example/?id=" + detail.article.id,
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportOnTheMoreBoardClosesItAndOpensTheReportScreen() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        // Entry 6 of the more board is the report entry.
        ShareDialog board = pickOnShareBoard(detail.detailBinding.ivMore, 6);

        // The board is dismissed when the entry is picked.
        assertFalse(board.isShowing());
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Building ReportActivity from the recorded intent checks that it starts with the extras
        // it was given.
        Robolectric.buildActivity(ReportActivity.class, report).setup();
    }
}
