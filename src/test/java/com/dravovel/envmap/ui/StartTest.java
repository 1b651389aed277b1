/*
 * Each test starts a fresh ApiServer and saves its url, then builds SplashActivity. It follows the
 * chain of started activities one at a time, building each next screen from the intent the
 * previous one started. The agreement, saved-session and stored-ad paths each begin from state the
 * test first sets in EnvApplication. next() waits for a start and pops it, shown() and any()
 * search the view tree, and idleUntil runs the main looper until a condition holds.
 */
package com.dravovel.envmap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.LoginResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.ad.AdDialog;
import app.ad.AdManager;
import app.charts.WebDialog;
import app.net.ApiClient;
import app.util.AppPrefs;
import app.util.FileUtils;
import envmap.server.ApiServer;

/** The start from the launcher: the splash with its agreement, the weather screen, the main tabs and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started before and stopped after every test.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        System.setProperty("amap.location", "39.904989,116.405285,110100,北京市,东城区");
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void agreeingLogsInLocatesAndOpensTheCitysDashboardAfterTheWeather() throws Exception {
        // Setting up the splash shows the agreement as a WebDialog. Its OK button has to lead to
        // login, location and the start of WeatherActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WebDialog agreement = (WebDialog) ShadowDialog.getLatestDialog();
        agreement.binding.tvOk.performClick();

        Intent weather = next(splash);
        assertEquals(WeatherActivity.class.getName(), weather.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(EnvApplication.instance.isAgreed());
        // 北京市 is the city in the amap.location property set before the test.
        assertEquals("北京市", EnvApplication.instance.getCityName());
        assertNotNull(new AppPrefs(splash).getToken());

        Activity weatherScreen = Robolectric.buildActivity(WeatherActivity.class, weather).setup().get();
        // idleFor advances the looper clock by three seconds and runs tasks posted with delays up
        // to then. After that, MainActivity must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = next(weatherScreen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The dashboard shows the city only once its data has arrived, so the check polls for a
        // visible TextView reading 北京市.
        assertTrue(idleUntil(() -> shown(home, "北京市")));
    }

    @Test
    public void decliningTheAgreementClosesTheSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((WebDialog) ShadowDialog.getLatestDialog()).binding.tvCancel.performClick();

        assertTrue(splash.isFinishing());
        // Declining must leave the agreed flag unset as well as closing the splash.
        assertTrue(!EnvApplication.instance.isAgreed());
    }

    @Test
    public void aSavedSessionSkipsTheAgreementAndTheLogin() throws Exception {
        // Logging in through the API directly, then saving the session with the agreed flag set,
        // makes the splash see a returning user.
        BaseResult<LoginResult> login = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst();
        EnvApplication.instance.setAgreed(true);
        EnvApplication.instance.saveSession(login.data.token, login.data.user);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records no dialog for this test, so null means neither the agreement nor an
        // ad was shown.
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(WeatherActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(login.data.token, EnvApplication.instance.getToken());
    }

    @Test
    public void withoutATokenTheStoredAdShowsFirstWithItsCachedPictureAndClosingItLogsIn() throws Exception {
        Glide.tearDown(); // Glide caches in this test's folders, not in an earlier test's
        EnvApplication app = EnvApplication.instance;
        app.setAgreed(true);
        // A first start logs in and caches the pictures of the comm data's ads; the dashboard stores the ads.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String picture = app.getIndexData().ad_list.get(0).imgUrl;
        // The picture is cached in the background. getCacheFile gives null until the file exists,
        // so the ads are stored only after it does.
        assertTrue(idleUntil(() -> FileUtils.getCacheFile(picture) != null));
        new AdManager(app).saveAds(app.getIndexData().ad_list);
        // An empty token and no user make the next start look signed out, while the agreed flag
        // and the stored ads remain.
        app.saveSession("", null);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With ads stored and no token, the splash shows AdDialog first. The token is still empty
        // here, so no login has happened yet.
        AdDialog ad = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("", new AppPrefs(app).getToken());
        // The banner's ImageView gets a drawable from the cached picture, and any() searches the
        // banner's whole view tree for one.
        assertTrue(idleUntil(() -> any(ad.binding.banner,
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null)));
        // Closing the ad is what logs in: the weather screen starts and a non-empty token is
        // saved.
        ad.binding.startUseText.performClick();

        assertEquals(WeatherActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(!new AppPrefs(app).getToken().isEmpty());
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // peek waits without consuming, and the get that follows pops that same start. Nothing
        // started within 10 s fails the test.
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether a shown TextView of the activity reads the text. */
    private static boolean shown(Activity activity, String text) {
        // isShown needs the view and every ancestor to be visible and attached, so a hidden tab
        // holding the same text does not count.
        return any(activity.getWindow().getDecorView(),
                v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Whether the view or one inside it satisfies the check. */
    private static boolean any(View v, Predicate<View> check) {
        // Depth-first, the view itself before its children, stopping at the first match.
        if (check.test(v)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (any(g.getChildAt(i), check)) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Same 10 s polling as MapScreenTest's helper, which this class does not extend.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
