/*
 * Hosts the news fragment against a local ApiServer started and stopped around each test, with its
 * URL stored in AppPrefs first. It checks that the server's categories become six tabs, each with
 * the expected page fragment type. It also checks that the first page's list loads two articles
 * and that selectTab moves the pager. host, list and waitFor are borrowed from FeedsTest.
 */
package envmap.news;

import static app.feed.FeedsTest.host;
import static app.feed.FeedsTest.list;
import static app.feed.FeedsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.suishoupai.SuiShouPaiFragment;
import app.feed.wenda.WenDaFragment;
import app.home.recommend.RecommendFragment;
import app.home.video.VideoFragment;
import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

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
    public void categoriesBecomeTabsWithTheirPagesAndTheFirstPageListsItsArticles() throws Exception {
        // The constructor arguments "com" and 0 are passed as they stand.
        NewsFragment news = new NewsFragment("com", 0);
        host(news);
        // The pager adapter is set only after the categories arrive, so the tabs are checked after
        // it appears.
        waitFor(() -> news.binding.viewpager.getAdapter() != null);

        String[] titles = {"推荐", "新闻", "随手拍", "曝光", "问答", "视频"};
        // Two tabs share RecommendFragment and two share SuiShouPaiFragment, so the page type
        // alone does not tell tabs apart; the titles do.
        Class<?>[] pages = {RecommendFragment.class, RecommendFragment.class, SuiShouPaiFragment.class,
                SuiShouPaiFragment.class, WenDaFragment.class, VideoFragment.class};
        assertEquals(titles.length, news.pagerAdapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) news.binding.tablayout.getTabAt(i)).getText().toString());
            assertTrue(pages[i].isInstance(news.pagerAdapter.getItem(i)));
        }
        RecyclerView rv = list(news.recommendFragment);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        // Index 4 is the fifth tab, 问答, and the pager must move to it.
        news.selectTab(4);
        assertEquals(4, news.binding.viewpager.getCurrentItem());
    }
}
