package app.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app: show() over an activity context, hide() from anywhere.
 */
public class ProgressHelper {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        hide();
        dialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
