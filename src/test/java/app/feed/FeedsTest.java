/*
 * Runs the feed list screens under Robolectric against a local ApiServer. The server is created
 * and started before each test and stopped after it. Before any screen is built, the server's URL
 * is saved as the app's server address. Each test hosts a feed fragment in a bare FragmentActivity
 * and polls with waitFor until the list's adapter reaches an expected count, so no test depends on
 * a fixed delay. Helper methods publish posts as the guest through the API, drag the refresh
 * layout to ask for the next page, and settle the looper so a refresh can finish before the next
 * gesture. Tests that stop the server start it again and save its URL again before they expect a
 * load to succeed.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.LoginResult;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.feed.suishoupai.SuiShouPaiFragment;
import app.feed.wenda.WenDaFragment;
import app.fragment.ArticleListFragment;
import app.home.recommend.RecommendFragment;
import app.home.video.VideoFragment;
import envmap.news.NewsFragment;
import app.net.ApiClient;
import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * A new server for each test, made in startServer and stopped in stopServer; some tests stop
     * and start this same instance partway through.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        // The URL is saved before any fragment exists, so the first load a fragment makes already
        // goes to this server.
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to about 10 seconds of wall time. Each round runs 50 ms of looper time, which
     * fires posted and delayed main-thread tasks, then sleeps 20 ms of real time so replies coming
     * from other threads can arrive. If the condition is already true, the method returns without
     * touching the looper.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The deadline is checked only while the condition is still false, so a wait that
            // succeeds on its last round still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the refresh layout's finish delay and slide-back animation run out (in looper time). */
    static void settle() {
        // Advances only looper time and never sleeps, so only main-looper tasks due within these
        // two seconds run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * setup() takes the activity through create, start and resume. commitNow then adds the
     * fragment synchronously, so the fragment's view exists when this returns and list() can
     * search it.
     */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static RecyclerView list(Fragment fragment) {
        // getView() is null until the fragment has a view, so call this only after host().
        return fragment.getView().findViewById(R.id.rv_list);
    }

    /** Publishes as the guest through the API, as the publish screen does. */
    static void publish(int categoryId, String title) {
        // Logs in with the guest's fixed phone and code, blocking on the reply, and saves the
        // token and user as the session so the save below is made as that user.
        BaseResult<LoginResult> login = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst();
        EnvApplication.instance.saveSession(login.data.token, login.data.user);
        // The title is passed twice and a single image path is set, with the other string
        // arguments left empty. An error of 0 is taken to mean the server accepted the post.
        assertEquals(0, ApiClient.getInstance().getApi().saveArticle(categoryId, title, title, "", "", "", "news/1.png", "").blockingFirst().error);
    }

    /**
     * Sends one synthetic vertical swipe at x = 10. It starts with DOWN at fromY, then four MOVEs
     * at quarter steps 10 ms apart, and ends with UP at toY 50 ms after the start. For 400 to 0,
     * the moves land at y 300, 200, 100 and 0, an upward pull.
     */
    static void drag(View view, float fromY, float toY) {
        // Every event shares the down time t, which marks them as a single gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int k = 1; k <= 4; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * k / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void recommendPageListsItsCategoryAndARowOpensTheDetail() throws Exception {
        RecommendFragment fragment = new RecommendFragment("com", 1);
        FragmentActivity activity = host(fragment);
        RecyclerView rv = list(fragment);
        // Category 1 is expected to hold exactly two articles, and the count only reaches 2 once
        // the first page has arrived.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertEquals("全国地表水优良断面比例持续提升", ((TextView) row.itemView.findViewById(R.id.article_title)).getText().toString());
        row.itemView.performClick();

        // getNextStartedActivity removes the recorded intent, so a second call would return a
        // later start rather than this one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailRecommendActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((Article) started.getSerializableExtra("article")).id);
        // The detail screen receives both the tapped article (id 1) and its adapter position (1).
        assertEquals(1, started.getIntExtra("position", -1));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Ten new posts push the category past one page. The first load shows 10, and the
        // load-more below takes the total to 12, so the second page brings 2 items.
        for (int k = 0; k < 10; k++) publish(101, "post " + k);
        SuiShouPaiFragment fragment = new SuiShouPaiFragment("com", 101);
        host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Lets the first load's refresh finish and slide back before the gesture starts.
        settle();

        View refresh = fragment.getView().findViewById(R.id.srl_refresh);
        // The last row is brought into view so the list sits at its bottom when the upward drag
        // arrives. The second settle lets the scroll take effect.
        rv.scrollToPosition(9);
        settle();
        drag(refresh, 400, 0);

        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aPublishedPostReloadsTheList() throws Exception {
        // Category 102 starts with one item, so after the publish below, the reload must show two.
        SuiShouPaiFragment fragment = new SuiShouPaiFragment("com", 102);
        FragmentActivity activity = host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        settle();

        ImageView button = fragment.getView().findViewById(R.id.iv_publish);
        // The button must have an image and a laid-out height, so it can actually be tapped and is
        // not merely present.
        assertTrue(button.getDrawable() != null && button.getHeight() > 0);   // a finger finds it
        button.performClick();
        // The button starts the publish screen for a result and passes the list's category, 102.
        Intent publish = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ArticlePublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(102, publish.getIntExtra("article_publish_category", 0));
        // The post is saved through the API directly, and then the publish screen's result is
        // delivered by hand with the category in its extras. The list must then reload on its own.
        publish(102, "new exposure");
        shadowOf(activity).receiveResult(publish, 9, new Intent().putExtra("article_publish_category", 102));

        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aUserWithoutPostsSeesTheEmptyViewAndNoPublishButtonInMine() throws Exception {
        // The guest is logged in, and in "mine" mode the list for category 101 is expected to end
        // empty for that user.
        BaseResult<LoginResult> login = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst();
        EnvApplication.instance.saveSession(login.data.token, login.data.user);
        SuiShouPaiFragment fragment = new SuiShouPaiFragment("mine", 101);
        host(fragment);

        // The wait is on the empty view rather than the count, because a count of 0 cannot tell an
        // empty reply from one that has not arrived yet.
        waitFor(() -> fragment.getView().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list(fragment).getAdapter().getItemCount());
        // In this mode the publish button is hidden.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.iv_publish).getVisibility());
    }

    @Test
    public void pagesTheSystemRecreatesKeepTheirSourceAndCategory() throws Exception {
        // The controller is kept so that recreate() can later rebuild the activity along with its
        // saved fragments.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Six fragments share the content root under tags. The four list pages are checked for
        // counts, and the news and mine fragments only for the type and source they come back
        // with.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RecommendFragment("com", 2), "recommend")
                .add(android.R.id.content, new SuiShouPaiFragment("com", 102), "snap")
                .add(android.R.id.content, new WenDaFragment("com", 103), "qa")
                .add(android.R.id.content, new VideoFragment("com", 104), "video")
                .add(android.R.id.content, new NewsFragment("home", 0), "news")
                .add(android.R.id.content, new ArticleListFragment("mine", 0), "mine")
                .commitNow();
        String[] tags = {"recommend", "snap", "qa", "video"};
        // Pass 0 checks the fragments as they were built. recreate() then destroys and rebuilds
        // the activity, so pass 1 checks the fragments the fragment manager restores from saved
        // state.
        for (int pass = 0; pass < 2; pass++) {   // as created, then as the system recreates them
            // The manager is fetched again on each pass because recreate() replaces the activity.
            FragmentManager fm = controller.get().getSupportFragmentManager();
            for (String tag : tags) {
                RecyclerView rv = list(fm.findFragmentByTag(tag));
                // Expected counts are 2 for the recommend page on category 2 and 1 for each of the
                // other categories.
                waitFor(() -> rv.getAdapter().getItemCount() == (tag.equals("recommend") ? 2 : 1));
            }
            if (pass == 0) controller.recreate();
        }
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertEquals("home", ((NewsFragment) fm.findFragmentByTag("news")).source);
        assertTrue(fm.findFragmentByTag("mine") instanceof ArticleListFragment);
    }

    @Test
    public void aFailedPageEndsTheSpinnerAndTheNextPullAsksForThatPageAgain() throws Exception {
        for (int k = 0; k < 10; k++) publish(103, "question " + k);
        // With the server down, the recommend page's first load fails, and the wait checks that
        // its refresh spinner still stops.
        server.stop();
        RecommendFragment recommend = new RecommendFragment("com", 1);
        host(recommend);
        SmartRefreshLayout pull = recommend.getView().findViewById(R.id.srl_refresh);
        waitFor(() -> !pull.isRefreshing());

        // The server is started again and its URL saved again before the next screen loads.
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        WenDaFragment fragment = new WenDaFragment("com", 103);
        host(fragment);
        RecyclerView rv = list(fragment);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        settle();
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.srl_refresh);
        rv.scrollToPosition(9);
        settle();
        // Stopping the server just before the drag makes the second-page request fail. The wait
        // then checks that the load-more spinner stops.
        server.stop();
        drag(refresh, 400, 0);
        waitFor(() -> !refresh.isLoading());
        settle();

        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        // This second drag runs with the server back up. The count reaching 11 shows the list
        // asked again for the page that failed and did not move past it.
        drag(refresh, 400, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }
}
