/*
 * Joins the package name, app version, Android release and device model with '|' into one string.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Builds the client info the ACCS channel sends with its connection: app package and version,
 * OS version and device model.
 */
public class ClientUtil {

    public static String buildClientInfo(Context context) {
        // If the package lookup fails, the version stays empty, giving package||android
        // <release>|<model>, and the error is logged. A null versionName would print as null.
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AccsLogger.error("ClientUtil", "buildClientInfo", e);
        }
        return context.getPackageName() + "|" + versionName + "|android " + Build.VERSION.RELEASE + "|" + Build.MODEL;
    }
}
