/*
 * Base for offline-map panels whose subclasses supply layout, binding, loading and release; the
 * activity set by setActivity backs showScreen and dpToPx.
 */
package app.offlinemap.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapPanel {
    public OfflineMapActivity activity = null;

    public final void setActivity(OfflineMapActivity activity) {
        this.activity = activity;
    }

    public abstract RelativeLayout createRootLayout();

    public abstract void bindView(View panel);

    public abstract void loadData();

    public abstract void release();

    public final void showScreen() {
        activity.showScr();
    }

    public boolean isSupported() {
        return true;
    }

    public final int dpToPx(float dpValue) {
        if (null != activity) {
            // Rounds dp times densityDpi/160: 10 dp at 480 dpi is 30.5, cast to 30; without an
            // activity the dp value is only truncated.
            return (int) (dpValue * ((float) activity.getResources().getDisplayMetrics().densityDpi / 160) + 0.5f);
        }
        return (int) dpValue;
    }
}
