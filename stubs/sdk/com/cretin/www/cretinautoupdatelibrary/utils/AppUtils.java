/* Stand-in for CretinAutoUpdateLibrary (not served): AppUtils, only the dp-to-pixel conversion its
   callers use (system display density). */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.res.Resources;

public class AppUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
