/*
 * Checks ArticleListFragment against a local ApiServer in three ways: the "home" list opening a
 * detail, the "mine" list deleting a post, and a row picture opening a preview that saves it. Each
 * test hosts the fragment and waits until its RecyclerView has both an adapter and a bound first
 * row. It then clicks a view inside that row and inspects either the intent Robolectric recorded
 * or the server's data. loginAsAuthor gets a real token by asking the server for an SMS code and
 * reading it back from the server, so the "mine" list shows that author's posts.
 */
package app.fragment;

import static app.feed.FeedsTest.host;
import static app.feed.FeedsTest.list;
import static app.feed.FeedsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.Manifest;
import android.content.Intent;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.model.LoginResult;
import com.dravovel.envmap.ui.photoview.CustomImgPreviewActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.net.ApiClient;
import app.util.AppPrefs;
import envmap.server.ApiServer;
import i.k0.a.n.photo.ImagePreviewFragment;

@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        // The session is not reset here; the tests that need one call loginAsAuthor.
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeListShowsTheFirstTabsArticlesAndARowOpensItsDetail() throws Exception {
        ArticleListFragment fragment = new ArticleListFragment("home", 0);
        FragmentActivity activity = host(fragment);
        RecyclerView rv = list(fragment);
        // The adapter is set asynchronously, and a view holder exists only after layout, hence the
        // two waits.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The row opens the detail for a result, so the intent is taken from the for-result queue.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DetailRecommendActivity.class.getName(), started.intent.getComponent().getClassName());
        // The first row carries article 2 of category 1 as a serializable "article" extra.
        assertEquals(2, ((Article) started.intent.getSerializableExtra("article")).id);
        assertEquals(1, ((Article) started.intent.getSerializableExtra("article")).categoryId);
    }

    /** Logs in as the seeded user 2, who owns posts 5 and 6 (随手拍) and 9 (视频). */
    private void loginAsAuthor() {
        // A code must be requested first so the server has one to hand back for that phone.
        ApiClient.getInstance().getApi().smsCode("13800000001").blockingFirst();
        LoginResult r = ApiClient.getInstance().getApi().login("13800000001", server.smsCode("13800000001")).blockingFirst().data;
        // Saving the token and user makes later ApiClient calls run as this author.
        EnvApplication.instance.saveSession(r.token, r.user);
    }

    @Test
    public void deletingOwnPostInMineRemovesTheRowAndThePost() throws Exception {
        loginAsAuthor();
        ArticleListFragment fragment = new ArticleListFragment("mine", 0);
        host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();

        // The row goes from the list, and the server's category 101 list of the author's posts
        // drops from two to one.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, ApiClient.getInstance().getApi().newsMyList(101, 1, 20).blockingFirst().data.size());
    }

    @Test
    public void tappingARowsPictureOpensThePreviewWhereALongPressSavesIt() throws Exception {
        loginAsAuthor();
        ArticleListFragment fragment = new ArticleListFragment("mine", 0);
        FragmentActivity activity = host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_cover1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomImgPreviewActivity.class.getName(), started.getComponent().getClassName());

        // A long press on the shown picture saves a copy of it in the storage dir.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomImgPreviewActivity preview = Robolectric.buildActivity(CustomImgPreviewActivity.class, started).setup().get();
        ImagePreviewFragment page = (ImagePreviewFragment) preview.getSupportFragmentManager().getFragments().get(0);
        // The picture loads asynchronously, so the test waits for the drawable.
        waitFor(() -> page.imageView.getDrawable() != null);
        page.imageView.performLongClick();
        File[] saved = new File(EnvApplication.instance.getStorageDir()).listFiles();
        // Exactly one file lands in the storage dir, and the toast appends the folder path to the
        // save_success string.
        assertEquals(1, saved.length);
        assertEquals(preview.getString(R.string.save_success) + "DCIM/EnvMap", ShadowToast.getTextOfLatestToast());
        try (InputStream in = new URL(page.getBeanViewInfo().getUrl()).openStream()) {
            // Fetching the picture again from its URL and comparing bytes shows the saved file is
            // an exact copy.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }
}
