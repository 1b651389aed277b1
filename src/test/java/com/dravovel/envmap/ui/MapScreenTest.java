/*
 * Shared setup for the map-screen tests. Before each test it starts a new ApiServer and writes its
 * url to AppPrefs. It then logs in through ApiClient, stores the session and comm data, and
 * chooses a city with its home data; after each test it stops the server. Subclasses use the
 * looper polling, started-activity lookup and marker counting helpers. The tap helpers turn a
 * marker or multipoint item into real touch events on the map view.
 */
package com.dravovel.envmap.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.LoginResult;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.util.AppPrefs;
import lib.loading.progress.ProgressHelper;
import envmap.server.ApiServer;

/** Base of the map screen tests: the API stand-in, a signed-in guest and a chosen city with its comm and home data. */
public abstract class MapScreenTest {

    /**
     * A new server for every test, so no test sees answers left by another.
     */
    protected ApiServer server;

    @Before
    public void signInAndChooseCity() throws Exception {
        // A location given as latitude, longitude, city code, city and district. It is set before
        // any screen is built, and its city code matches the one chosen below.
        System.setProperty("amap.location", "39.904989,116.405285,110100,北京市,东城区");
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
        // blockingFirst waits for each answer, so the token and user are stored before commInit
        // and the home data are requested.
        BaseResult<LoginResult> login = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst();
        EnvApplication app = EnvApplication.instance;
        app.saveSession(login.data.token, login.data.user);
        app.setIndexData(ApiClient.getInstance().getApi().commInit().blockingFirst().data);
        chooseCity("110100", "北京市");
    }

    /**
     * Sets the code and name, then loads that city's home data synchronously. Tests call it before
     * building a screen to run the screen against another city.
     */
    protected void chooseCity(String code, String name) {
        EnvApplication app = EnvApplication.instance;
        app.setCityCode(code);
        app.setCityName(name);
        app.setHomePageData(ApiClient.getInstance().getApi().homePageData(code).blockingFirst().data);
    }

    @After
    public void stopServer() {
        // a panel's loading spinner still up goes with its screen (the helper keeps it across tests)
        ProgressHelper.dismiss();
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time. Each round runs every due main-looper task, then sleeps
        // 50 ms so background threads can post their answers. After the deadline one last check
        // decides the result.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** The next activity the screen started for a result with the given class, passing over others (settings, permissions). */
    protected static org.robolectric.shadows.ShadowActivity.IntentForResult nextStarted(android.app.Activity activity, Class<?> target) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // Every call pops a recorded start, so the starts passed over are consumed and gone for
        // later checks. The result is null once the queue is empty.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(target.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Markers on the map whose object is of the given type. */
    protected static long markersOf(AMap map, Class<?> type) {
        // Only visible markers count, and the type test is on the object attached to each marker.
        return map.getMapScreenMarkers().stream().filter(m -> m.isVisible() && type.isInstance(m.getObject())).count();
    }

    /** A finger tap on the map view where the marker is shown. */
    public static void tap(View mapView, AMap map, Marker marker) {
        // Centring the camera on the marker at zoom 17 puts it on screen before its screen point
        // is computed; the idle lets the move apply.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 17, 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        // the middle of the marker's icon as drawn (placed by its anchor)
        int w = marker.getIcons().isEmpty() ? 40 : marker.getIcons().get(0).getWidth();
        int h = marker.getIcons().isEmpty() ? 60 : marker.getIcons().get(0).getHeight();
        // The anchor is the fraction of the icon that sits on the position, so the icon's middle
        // lies (0.5 − anchor) × size away. For example, anchor (0.5, 1) with the default 40 by 60
        // gives an offset of (0, −30).
        tapAt(mapView, p.x + (0.5f - marker.getAnchorU()) * w, p.y + (0.5f - marker.getAnchorV()) * h);
    }

    /** A finger tap on the map view at a point of a multipoint overlay (its icons are centred on the point). */
    protected static void tap(View mapView, AMap map, MultiPointItem item) {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(item.getLatLng(), 17, 0, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        Point p = map.getProjection().toScreenLocation(item.getLatLng());
        tapAt(mapView, p.x, p.y);
    }

    private static void tapAt(View mapView, float x, float y) {
        // A DOWN and an UP at one point, 50 ms apart and sharing a down time, read as a tap. The
        // idle then runs the click handling.
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
