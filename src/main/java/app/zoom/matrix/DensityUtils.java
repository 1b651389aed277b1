/*
 * Multiplies by the system display density: at density 2.5, 8dp gives 20px.
 */
package app.zoom.matrix;

import android.content.res.Resources;

/**
 * dp to px with the display density of the system resources.
 */
public class DensityUtils {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
