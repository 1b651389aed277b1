/* Stand-in for the Aliyun "nirvana" core utilities (com.nirvana.tools.core, not served): only the
   dp-to-pixel conversion its callers use. */
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
