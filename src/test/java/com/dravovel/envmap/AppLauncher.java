package com.dravovel.envmap;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import envmap.server.ApiServer;

/**
 * The start: plays the device for the app. Starts the API server stand-in, points the app's
 * server setting at it, launches the manifest's LAUNCHER activity under Robolectric and acts as
 * the activity manager (a started activity is created from its intent and shown; finish() returns
 * to the one below with its result). After each step it prints the top activity and every window
 * with its visible views, and with NATIVE graphics saves a PNG per screen under target/launch/.
 *   mvn -B test -Dtest=AppLauncher -Drobolectric.graphicsMode=NATIVE
 * Options: -Dlaunch.steps="tap:TEXT|tap:@id/name|type:@id/name=TEXT|back|wait:SECONDS"
 *          -Dlaunch.seconds=N (settle time after each step, default 3)
 *          -Damap.location=lat,lng,adCode,city,district[,street] (the device's position; default a seeded city)
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screen;

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.start();
        Context ctx = RuntimeEnvironment.getApplication();
        new AppPrefs(ctx).setServerUrl(server.url());
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "39.904989,116.405285,110100,北京市,东城区");
        }
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        System.out.println("[launch] server " + server.url());
        open(launch);
        settle(seconds());
        show("start");
        String steps = System.getProperty("launch.steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
            System.out.println("[launch] step " + step);
            play(step);
            show(step);
        }
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        server.stop();
    }

    private static long seconds() {
        return Long.getLong("launch.seconds", 3);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        System.out.println("[launch] open " + intent.getComponent().flattenToShortString());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper for the given time, following started and finished activities. */
    private void settle(long secs) throws Exception {
        long until = System.currentTimeMillis() + 1000L * secs;
        while (System.currentTimeMillis() < until && !stack.isEmpty()) {
            // the main looper's clock moves with real time, so countdowns and delays run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Activity activity = top().get();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                if (activity.isFinishing()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                open(next.intent);
                continue;
            }
            if (activity.isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("[launch] the app closed");
                    return;
                }
                Activity below = top().get();
                shadowOf(below).receiveResult(new Intent(activity, activity.getClass()),
                        shadow.getResultCode(), shadow.getResultIntent());
                top().restart().start().resume();
                continue;
            }
            Thread.sleep(20);
        }
    }

    private void play(String step) throws Exception {
        if (step.equals("back")) {
            // the key goes to the topmost window as on a device (an activity's onKeyDown sees it)
            List<View> windows = windows();
            if (windows.isEmpty()) {
                System.out.println("[launch] no window for back");
                return;
            }
            View window = windows.get(windows.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            settle(seconds());
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null || !view.performClick()) {
                System.out.println("[launch] nothing to tap for " + step);
            }
            settle(seconds());
        } else if (step.startsWith("type:")) {
            int eq = step.indexOf('=');
            View view = find(step.substring(5, eq));
            if (view instanceof EditText) {
                ((EditText) view).setText(step.substring(eq + 1));
            } else {
                System.out.println("[launch] no text field for " + step);
            }
            settle(1);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The view with @id/name, or the one whose text is the given text, in the topmost window that has it. */
    private View find(String what) {
        Context ctx = RuntimeEnvironment.getApplication();
        int id = what.startsWith("@id/") ? ctx.getResources().getIdentifier(what.substring(4), "id", ctx.getPackageName()) : 0;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = id != 0 ? windows.get(i).findViewById(id) : byText(windows.get(i), what);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The top activity's window first, then the windows shown over it (dialogs, popups), in the order they came. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        if (!stack.isEmpty()) {
            shown.add(top().get().getWindow().getDecorView());
        }
        List<View> activities = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            activities.add(controller.get().getWindow().getDecorView());
        }
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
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
        screen++;
        for (View window : windows()) {
            System.out.println("[launch] window " + window.getClass().getSimpleName()
                    + (window == activity.getWindow().getDecorView() ? " (activity)" : ""));
            dump(window, "  ");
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
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? " @id/" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("[launch]" + indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + " ");
            }
        }
    }
}
