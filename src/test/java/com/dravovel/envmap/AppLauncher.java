/*
 * Runs the app as a device would and scripts it step by step from system properties. start sets up
 * the local API server and launches the app, then runs each step through play and prints what
 * changed. After every action, settle runs the main looper and acts as the activity manager: it
 * opens started activities, runs started services, and pops finished activities, passing their
 * results down. The controllers share the stack list, whose last element is always the top screen.
 * The request and requester fields hold one unanswered request for another app's screen until a
 * pick: or camera: step answers it. lastToast, lastAsked and notified remember what was already
 * printed, so that news reports only what is new.
 */
package com.dravovel.envmap;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.ui.MapScreenTest;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import app.util.AppPrefs;
import envmap.server.ApiServer;

/**
 * The start: plays the device for the app. Starts the API server stand-in, points the app's
 * server setting at it, launches the manifest's LAUNCHER activity under Robolectric and acts as
 * the activity manager (a started activity is created from its intent and shown; finish() returns
 * to the one below with its result; a started service runs). A request for another app's screen
 * for a result (the picker, the camera) waits for a pick: or camera: step to answer it. As a
 * device's web view does, each page given to a WebView loads: its clients hear of the start, the
 * progress and the finish (onPageFinished). After each step it prints the latest toast if a new
 * one came, the title and text of each notification posted since the last step, the top activity
 * and every window with its visible views (a WebView with its URL, a map with its markers), and
 * with NATIVE graphics saves a PNG per screen under target/launch/.
 *   mvn -B test -Dtest=AppLauncher -Drobolectric.graphicsMode=NATIVE
 * Options: -Dlaunch.steps="STEP|STEP|...", steps played in order:
 *            tap:TEXT, tap:@id/name  tap the first shown view with that text or id in the topmost
 *                                    window that has one (a list row: its item click); by id, a
 *                                    view of no size or that shows nothing is not tapped
 *            type:@id/name=TEXT      type into that field; type:TEXT types into the focused (or
 *                                    only) text field of the topmost window that has one; a TEXT of
 *                                    sms:PHONE is the code the API stand-in last sent to that phone
 *            pick:PATH[,PATH...]     the picker answers the pending request with these files
 *            camera:PATH             the camera writes this file to the pending request's output
 *            marker:N, marker:TEXT   tap the map's marker of that index, or the first whose label
 *                                    (as the dump prints it) holds TEXT
 *            push:JSON               the push service delivers this message
 *            hold:TEXT, hold:@id/name  long-press the view that tap: would tap; hold: alone, the
 *                                    first view of the topmost window that takes a long press
 *            allow                   the system's permission dialog: allow what the top screen asked for
 *            back, wait:SECONDS
 *          -Dlaunch.seconds=N (settle time after each step, default 3)
 *          -Damap.location=lat,lng,adCode,city,district[,street] (the device's position; default a seeded city)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLauncher.LoadingWebView.class)
public class AppLauncher {

    /** A device's web view: each page given to it loads, its clients hear of progress and the finish (on the main looper). */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
            // The client callbacks run on every load, before the base shadow records the URL; dump
            // later prints that URL through getLastLoadedUrl.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url, additionalHttpHeaders);
        }

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            // HTML handed over as a string counts as a page load too, so its clients get the same
            // start, progress and finish calls.
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /**
     * Controllers from bottom to top; open pushes, and settle or the teardown in start pops.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Counts screens that had an activity to show; it prefixes the screenshot names, so the files
     * sort in step order.
     */
    private int screen;
    private ApiServer server;
    /** The request for another app (picker, camera) that waits for an answer, and who asked. */
    private ShadowActivity.IntentForResult request;
    /**
     * Checked in answer against the stack, so an answer that comes after the asking screen has
     * closed is dropped.
     */
    private ActivityController<? extends Activity> requester;
    /**
     * Compared by identity, so a toast that is still the latest is not printed again at every
     * step.
     */
    private Toast lastToast;
    private ShadowActivity.PermissionsRequest lastAsked;
    /**
     * An identity set, so each posted Notification object prints once, even if another one looks
     * equal to it.
     */
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        server = new ApiServer();
        server.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // The server is started and its URL saved before the launch, so the first screen's
        // requests already reach it.
        new AppPrefs(ctx).setServerUrl(server.url());
        // The fixed default position is set only when none was given, so -Damap.location always
        // wins.
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "39.904989,116.405285,110100,北京市,东城区");
        }
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        System.out.println("[launch] server " + server.url());
        open(launch);
        settle(seconds());
        news();
        show("start");
        String steps = System.getProperty("launch.steps", "");
        // An empty property would split into [""], and play rejects that as an unknown step, so it
        // becomes no steps at all.
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
            System.out.println("[launch] step " + step);
            play(step);
            news();
            show(step);
        }
        while (!stack.isEmpty()) {
            // Popped top first, so each screen is destroyed before the one under it, as happens
            // when backing out.
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        server.stop();
    }

    private static long seconds() {
        return Long.getLong("launch.seconds", 3);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Only explicit intents reach here; settle sends intents with no component down the
        // other-app path instead.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The covered screen is paused and stopped before the new one is created, in the order
            // of a device's lifecycle.
            top().pause().stop();
        }
        System.out.println("[launch] open " + intent.getComponent().flattenToShortString());
        // setup() takes the new activity through to resumed and visible before it becomes the top.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        // Throws on an empty stack, so every caller checks isEmpty first.
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper for the given time, following started and finished activities and started services. */
    private void settle(long secs) throws Exception {
        // The deadline uses the wall clock, and the loop also ends as soon as the last activity is
        // gone.
        long until = System.currentTimeMillis() + 1000L * secs;
        while (System.currentTimeMillis() < until && !stack.isEmpty()) {
            // the main looper's clock moves with real time, so countdowns and delays run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Activity activity = top().get();
            ShadowActivity shadow = shadowOf(activity);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Each pass handles at most one event and then continues without sleeping, so a burst
            // of starts is drained quickly.
            if (service != null) {
                // a started service runs (the push service shows each message)
                System.out.println("[launch] start " + service.getComponent().flattenToShortString());
                // startCommand(0, 1) gives no flags and start id 1, enough for a service that
                // handles a single start.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
                continue;
            }
            // This also returns activities started without a result; their request code is below
            // zero.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                // The request is consumed and dropped here; the allow step answers it later
                // through getLastRequestedPermission.
                continue; // the system's permission dialog: answered with allow
            }
            if (next != null && next.intent.getComponent() == null) {
                // another app's screen (picker, camera, share, browser): only a request for a result waits for an answer
                System.out.println("[launch] asks another app: " + next.intent + (next.requestCode < 0 ? "" : " (answer with pick: or camera:)"));
                if (next.requestCode >= 0) {
                    // A newer request replaces an older one that was never answered.
                    request = next;
                    requester = top();
                }
                continue;
            }
            if (next != null) {
                // An activity that started another and then finished itself is removed first, so
                // it is not left under the new screen.
                if (activity.isFinishing()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                open(next.intent);
                continue;
            }
            if (activity.isFinishing()) {
                // Finishing with nothing started: the screen below comes back and receives this
                // one's result code and data.
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("[launch] the app closed");
                    return;
                }
                Activity below = top().get();
                shadowOf(below).receiveResult(new Intent(activity, activity.getClass()),
                        shadow.getResultCode(), shadow.getResultIntent());
                // restart, start and resume undo the pause and stop that open applied when this
                // screen was covered.
                top().restart().start().resume();
                continue;
            }
            // With nothing to do, a short real sleep lets the wall clock move, matching the 20 ms
            // of looper time idled per pass.
            Thread.sleep(20);
        }
        frame();
    }

    /** Draws each window once, as a device's next frame does (a sliding drawer or scroller moves on), and runs the layout that follows. */
    private void frame() {
        for (View window : windows()) {
            // Zero-sized windows are skipped because Bitmap.createBitmap rejects a width or height
            // of 0.
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        // Idling runs what the draw posted, such as the next step of an animation or a layout
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void play(String step) throws Exception {
        if (step.equals("back")) {
            // the key goes to the topmost window as on a device (an activity's onKeyDown sees it)
            List<View> windows = windows();
            if (windows.isEmpty()) {
                System.out.println("[launch] no window for back");
                return;
            }
            // The last window is the topmost one, since windows() lists the activity first and
            // then what was shown over it.
            View window = windows.get(windows.size() - 1);
            // A down event followed by an up event makes a full key press, which is what back
            // handlers usually act on.
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            settle(seconds());
        } else if (step.startsWith("wait:")) {
            // A value after wait: that is not a number throws NumberFormatException and stops the
            // run.
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            // Only the by-id form is checked; a text match already shows its text.
            if (step.startsWith("tap:@id/") && view != null && !showsSomething(view)) {
                System.out.println("[launch] nothing shows at " + step + " (no size, or no text, image, background or shown child)");
                view = null;
            }
            // Climbs to the nearest clickable ancestor, but stops at a direct child of a list. For
            // example, a label inside a row stops at the row, so the list can handle the click.
            while (view != null && !view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null && !view.isClickable() && view.getParent() instanceof AdapterView) {
                // a row of a list: the list performs its item click
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (view == null || !view.performClick()) {
                System.out.println("[launch] nothing to tap for " + step);
            }
            settle(seconds());
        } else if (step.startsWith("hold:")) {
            List<View> windows = windows();
            // The long-clickable views are searched in the topmost window only, and are used only
            // when hold: names no target.
            List<View> holdable = windows.isEmpty() ? new ArrayList<>() : shown(windows.get(windows.size() - 1), View::isLongClickable, new ArrayList<>());
            View view = step.length() > 5 ? find(step.substring(5)) : holdable.isEmpty() ? null : holdable.get(0);
            if (step.startsWith("hold:@id/") && view != null && !showsSomething(view)) {
                System.out.println("[launch] nothing shows at " + step + " (no size, or no text, image, background or shown child)");
                view = null;
            }
            // Unlike tap, this climb does not stop at list rows; it goes on until some ancestor
            // takes a long press.
            while (view != null && !view.isLongClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) {
                System.out.println("[launch] nothing to hold for " + step);
            } else {
                view.performLongClick();
            }
            settle(seconds());
        } else if (step.equals("allow")) {
            Activity activity = top().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked == null) {
                System.out.println("[launch] no permission asked for");
            } else {
                // Permissions are granted before the callback, so checks made inside
                // onRequestPermissionsResult already see them granted.
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED
            }
            settle(seconds());
        } else if (step.startsWith("type:")) {
            // In type:@id/phone=123 the '=' is at index 14, so the field is found by "@id/phone"
            // and the text is "123". Plain type:TEXT uses 4, so the text starts right after the
            // colon.
            int eq = step.startsWith("type:@id/") ? step.indexOf('=') : 4;
            View view = eq > 4 ? find(step.substring(5, eq)) : focusedField();
            String text = step.substring(eq + 1);
            if (text.startsWith("sms:")) {
                // what the phone's inbox shows: the code the API stand-in last sent to it
                text = server.smsCode(text.substring(4));
            }
            // A null code, meaning none was found for that phone, is reported here instead of
            // being typed.
            if (view instanceof EditText && text != null) {
                ((EditText) view).setText(text);
            } else {
                System.out.println("[launch] no text field or code for " + step);
            }
            // Typing only settles for one second, since entering text alone rarely starts long
            // work.
            settle(1);
        } else if (step.startsWith("pick:") || step.startsWith("camera:")) {
            answer(step);
            settle(seconds());
        } else if (step.startsWith("marker:")) {
            tapMarker(step.substring(7));
            settle(seconds());
        } else if (step.startsWith("push:")) {
            // A false result, meaning the push was not delivered, is reported and the run goes on.
            if (!PushAgent.deliver(RuntimeEnvironment.getApplication(), step.substring(5))) {
                System.out.println("[launch] the app took no push service");
            }
            settle(seconds());
        } else {
            // Any other step fails the test, so a typo in launch.steps cannot pass silently.
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * The first shown view with @id/name, or whose text is the given text, in the topmost window that has one;
     * one within the screen comes before one laid out beyond it (a ViewPager's next page, a list's lower rows).
     */
    private View find(String what) {
        Context ctx = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name, and the search then looks for the literal
        // text "@id/name", which normally matches nothing.
        int id = what.startsWith("@id/") ? ctx.getResources().getIdentifier(what.substring(4), "id", ctx.getPackageName()) : 0;
        Predicate<View> match = id != 0 ? v -> v.getId() == id
                : v -> v instanceof TextView && what.contentEquals(((TextView) v).getText());
        List<View> windows = windows();
        // Windows are searched from the topmost down, and the first window with any match decides
        // the result.
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = shown(windows.get(i), match, new ArrayList<>());
            for (View v : found) {
                // getGlobalVisibleRect returns false for a view that is entirely clipped or off
                // screen, which is how the on-screen match is preferred.
                if (v.getGlobalVisibleRect(new Rect())) {
                    return v;
                }
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    /** Whether a finger finds v: it has a size and shows text or a hint, an image, a background or a child that shows; a view of its own kind draws itself. */
    private static boolean showsSomething(View v) {
        // isShown also checks the ancestors, so a view inside a hidden parent counts as showing
        // nothing.
        if (v.getWidth() == 0 || v.getHeight() == 0 || !v.isShown()) {
            return false;
        }
        if (v.getBackground() != null) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            // A compound drawable alone is enough, as is text or a hint that is not empty.
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (showsSomething(g.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return v.getClass() != View.class;
    }

    /** The focused text field of the topmost window that has text fields, or its only one. */
    private View focusedField() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> fields = shown(windows.get(i), v -> v instanceof EditText, new ArrayList<>());
            for (View field : fields) {
                if (field.isFocused()) {
                    return field;
                }
            }
            if (!fields.isEmpty()) {
                // Several fields with none focused is ambiguous, so the result is null and lower
                // windows are not searched.
                return fields.size() == 1 ? fields.get(0) : null;
            }
        }
        return null;
    }

    /** The shown views under v that match, in tree order. */
    private static List<View> shown(View v, Predicate<View> match, List<View> found) {
        // A hidden view's whole subtree is skipped, so none of its children are tested.
        if (!v.isShown()) {
            return found;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shown(g.getChildAt(i), match, found);
            }
        }
        return found;
    }

    /** Answers the pending request for another app: the picker with the given files, or the camera with its photo. */
    private void answer(String step) throws Exception {
        // Both parts must hold: a request is pending, and the screen that made it is still on the
        // stack.
        if (request == null || !stack.contains(requester)) {
            System.out.println("[launch] no pending request for " + step);
            return;
        }
        Intent result = new Intent();
        if (step.startsWith("pick:")) {
            String[] paths = step.substring(5).split(",");
            // One path is sent as the result's data; pick:a.jpg,b.jpg instead sends a ClipData
            // holding a and then b, as a multi-select picker does.
            if (paths.length == 1) {
                result.setData(Uri.fromFile(new File(paths[0])));
            } else {
                ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(new File(paths[0])));
                for (int i = 1; i < paths.length; i++) {
                    clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
                }
                result.setClipData(clip);
            }
        } else {
            Uri output = cameraOutput(request.intent);
            if (output == null) {
                System.out.println("[launch] the pending request offers no camera with an output address");
                return;
            }
            // the media store now holds the photo at the address the app gave the camera
            byte[] photo = Files.readAllBytes(new File(step.substring(7)).toPath());
            // Each time the app opens that URI it gets a fresh stream over the same bytes, so
            // reading it more than once works.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
        }
        ShadowActivity.IntentForResult answered = request;
        // Cleared before delivery, so a second pick: or camera: for the same request is refused.
        request = null;
        // the other app's screen covered the one that asked, which gets the result before it resumes
        requester.pause().stop();
        shadowOf(requester.get()).receiveResult(answered.intent, Activity.RESULT_OK, result);
        requester.restart().start().resume();
    }

    /** The output address of a photo camera the request opens, itself or through a chooser (as its target or beside it). */
    private static Uri cameraOutput(Intent request) {
        List<Parcelable> offered = new ArrayList<>();
        // The order is the request itself, then a chooser's target, then its extra choices; the
        // first image-capture intent with an output URI wins.
        offered.add(request);
        if (request.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            offered.add(request.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        Parcelable[] initial = request.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        if (initial != null) {
            Collections.addAll(offered, initial);
        }
        for (Parcelable p : offered) {
            // Assumes every offered Parcelable is an Intent, which is what these chooser extras
            // hold.
            Intent intent = (Intent) p;
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null) {
                return intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            }
        }
        return null;
    }

    /** Taps, as a finger on the map view, the marker of that index or the first whose label holds the text. */
    private void tapMarker(String what) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (View v : shown(windows.get(i), view -> view instanceof MapView, new ArrayList<>())) {
                AMap map = ((MapView) v).getMap();
                List<Marker> markers = markers(map);
                for (int n = 0; n < markers.size(); n++) {
                    // Markers are checked by index and then by label, one marker at a time. So
                    // marker:2 taps marker 0 if that marker's label contains "2".
                    if (what.equals(String.valueOf(n)) || label(markers.get(n)).contains(what)) {
                        MapScreenTest.tap(v, map, markers.get(n));
                        return;
                    }
                }
            }
        }
        System.out.println("[launch] no marker " + what);
    }

    /** The shown markers of a map in the part the view shows. */
    private static List<Marker> markers(AMap map) {
        List<Marker> shown = new ArrayList<>();
        // Only markers within the shown part of the map are listed, and hidden ones are then
        // removed, so the indexes match the dump's numbering.
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.isVisible()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** A marker's label: the type of the point it stands for, and its name when it has one. */
    private static String label(Marker marker) {
        Object point = marker.getObject();
        if (point == null) {
            return "";
        }
        String name = "";
        try {
            // getField finds public fields only. A point of class P whose name is "North" gives "P
            // North", and a null name prints as "null".
            name = " " + point.getClass().getField("name").get(point);
        } catch (ReflectiveOperationException e) {
            // a point without a name
        }
        return point.getClass().getSimpleName() + name;
    }

    /** Prints the latest toast if a new one came, and the title and text of each notification posted since the last step. */
    private void news() {
        Toast toast = ShadowToast.getLatestToast();
        // Identity comparison, because the latest toast stays the same object until a new toast
        // replaces it.
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("[launch] toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        // Only the top screen's most recent request is checked, and it is printed once, with allow
        // named as the answer.
        ShadowActivity.PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(top().get()).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            lastAsked = asked;
            System.out.println("[launch] asks for permissions " + String.join(", ", asked.requestedPermissions) + " (answer with allow)");
        }
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // add returns false for a notification object already printed, so only new ones are
            // reported.
            if (notified.add(notification)) {
                System.out.println("[launch] notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + "\" \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
            }
        }
    }

    /** The top activity's window first, then the windows shown over it (dialogs, popups), in the order they came. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        if (!stack.isEmpty()) {
            // The top activity's decor view comes first, so later code can treat the last element
            // as the topmost window.
            shown.add(top().get().getWindow().getDecorView());
        }
        List<View> activities = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            activities.add(controller.get().getWindow().getDecorView());
        }
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // The decor views of every stacked activity are excluded, including covered ones, so
            // the rest are only the dialogs and popups over the top.
            if (v.isShown() && !activities.contains(v)) {
                shown.add(v);
            }
        }
        return shown;
    }

    private void show(String step) throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top().get();
        System.out.println("[launch] top: " + activity.getClass().getName());
        // Incremented once per call, so all the windows of one screen share a number, and the
        // identity hash in the name keeps their files apart.
        screen++;
        for (View window : windows()) {
            System.out.println("[launch] window " + window.getClass().getSimpleName()
                    + (window == activity.getWindow().getDecorView() ? " (activity)" : ""));
            dump(window, "  ");
            // Drawn pixels only mean something with native graphics, so screenshots are written in
            // that mode only.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && window.getWidth() > 0 && window.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                window.draw(new Canvas(bitmap));
                File png = new File("target/launch/" + screen + "-" + activity.getClass().getSimpleName() + "-"
                        + Integer.toHexString(System.identityHashCode(window)) + ".png");
                png.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("[launch] screenshot " + png.getPath() + " after " + step);
            }
        }
    }

    private static void dump(View v, String indent) {
        // Uses the view's own visibility, so an INVISIBLE or GONE view and its subtree are left
        // out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is the app package id 0x7f are named; framework and generated
        // ids are left unnamed, and generated ids have no resource entry to look up.
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? " @id/" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                : v instanceof WebView ? " " + shadowOf((WebView) v).getLastLoadedUrl() : "";
        // Views with neither an id nor text are not printed, but their children still are, one
        // step further indented.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("[launch]" + indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof MapView) {
            List<Marker> markers = markers(((MapView) v).getMap());
            for (int i = 0; i < markers.size(); i++) {
                System.out.println("[launch]" + indent + " marker " + i + " " + label(markers.get(i)));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + " ");
            }
        }
    }
}
