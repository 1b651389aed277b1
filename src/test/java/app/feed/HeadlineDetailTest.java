package app.feed;

import static app.feed.FeedsTest.host;
import static app.feed.FeedsTest.list;
import static app.feed.FeedsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.user.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.feed.suishoupai.SuiShouPaiFragment;
import app.login.LoginDialog;
import app.util.AppPrefs;
import app.weather.dialog.share.ShareDialog;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HeadlineDetailTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        EnvApplication.instance.saveSession(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the snapshot feed of category 101 and taps its second row (article 5, one comment; newest first). */
    private DetailSuiShouPaiActivity openFirstSnapshot(SuiShouPaiFragment fragment) throws Exception {
        FragmentActivity feed = host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        DetailSuiShouPaiActivity detail = Robolectric.buildActivity(DetailSuiShouPaiActivity.class, intent).setup().get();
        waitFor(() -> detail.commentAdapter.getData().size() == 1);
        return detail;
    }

    /** The login gate: the guest logs in with the SMS code in the dialog. */
    private void logInThroughTheDialog() throws Exception {
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        dialog.binding.phoneEdit.setText("10000000000");
        dialog.binding.codeEdit.setText("123456");
        dialog.binding.loginText.performClick();
        waitFor(() -> EnvApplication.instance.getToken() != null && !EnvApplication.instance.getToken().isEmpty());
    }

    private static String likeCount(SuiShouPaiFragment fragment) {
        RecyclerView.ViewHolder row = list(fragment).findViewHolderForAdapterPosition(1);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tvLikeCount)).getText().toString();
    }

    @Test
    public void aCommentPostedAfterLoggingInJoinsTheList() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        detail.detailBinding.tvComment.performClick();
        logInThroughTheDialog();
        waitFor(() -> detail.commentDialog.isShowing());
        detail.commentDialog.input.setText("垃圾已经清理了");
        detail.commentDialog.sendButton.performClick();

        waitFor(() -> detail.commentAdapter.getData().size() == 2);
        assertEquals("垃圾已经清理了", detail.commentAdapter.getData().get(0).content);
        assertEquals("游客", detail.commentAdapter.getData().get(0).nickname);
    }

    @Test
    public void aLikeInTheDetailRaisesTheFeedsCount() throws Exception {
        SuiShouPaiFragment fragment = new SuiShouPaiFragment("com", 101);
        DetailSuiShouPaiActivity detail = openFirstSnapshot(fragment);
        int before = Integer.parseInt(likeCount(fragment));

        detail.detailBinding.ivPraise.performClick();
        logInThroughTheDialog();

        waitFor(() -> likeCount(fragment).equals(String.valueOf(before + 1)));
    }

    /** Opens the share board from the given icon and taps its entry at the position; returns the board. */
    private static ShareDialog pickOnShareBoard(View icon, int position) {
        icon.performClick();
        ShareDialog board = (ShareDialog) ShadowDialog.getLatestDialog();
        board.recyclerView.measure(0, 0);
        board.recyclerView.layout(0, 0, 1000, 2000);
        board.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return board;
    }

    @Test
    public void sharingToWeChatSendsTheArticlesTitleAndPage() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        pickOnShareBoard(detail.detailBinding.ivShare, 3);

        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals(detail.article.title + " https://h5.newsportal.example/?id=" + detail.article.id,
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportOnTheMoreBoardClosesItAndOpensTheReportScreen() throws Exception {
        DetailSuiShouPaiActivity detail = openFirstSnapshot(new SuiShouPaiFragment("com", 101));

        ShareDialog board = pickOnShareBoard(detail.detailBinding.ivMore, 6);

        assertFalse(board.isShowing());
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        Robolectric.buildActivity(ReportActivity.class, report).setup();
    }
}
