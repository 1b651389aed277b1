/* Stand-in for MPAndroidChart's Utils (not served), under the obfuscated name the app's renderers
   use. */
package i.k.b.a.k;

import android.content.res.Resources;

public final class i_2 {

    private i_2() {
    }

    /** convertDpToPixel */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
