/*
 * Holds at most one Dialog in a static field, and show always dismisses the previous one first.
 */
package lib.loading.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One progress dialog shared by the map panels: show puts a spinner up over the given screen,
 * dismiss (or hide, the name the fragment and activity bases call) takes it down. A second show
 * replaces the first, so one dismiss always clears it.
 */
public class ProgressHelper {

    private static Dialog dialog;

    public static void show(Context context) {
        dismiss();
        // Dialog needs a context that can host a window, such as an Activity. The spinner is its
        // whole content.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            // Only a showing dialog is dismissed, but the reference is always cleared, so the next
            // show starts fresh.
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    public static void hide() {
        dismiss();
    }
}
