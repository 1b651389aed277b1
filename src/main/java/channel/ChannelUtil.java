/*
 * Reads the channel from the package's meta-data. A missing package or missing meta-data yields
 * null.
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Build channel of the installed app: the manifest's UMENG_CHANNEL meta-data, or null when the
 * manifest names none.
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString also returns null when the stored value is not a String, as with a channel
            // the manifest stored as a number.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
