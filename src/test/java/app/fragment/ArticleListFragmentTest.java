package app.fragment;

import static app.feed.FeedsTest.host;
import static app.feed.FeedsTest.list;
import static app.feed.FeedsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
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
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DetailRecommendActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, ((Article) started.intent.getSerializableExtra("article")).id);
        assertEquals(1, ((Article) started.intent.getSerializableExtra("article")).categoryId);
    }
}
