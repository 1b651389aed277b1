/*
 * Base dialog pinned to the bottom edge, stretched across the full width, with the content behind
 * it dimmed. The window styling is applied in the constructor, so every subclass gets it before
 * setting its own content.
 */
package app.weather.dialog.share;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import com.dravovel.envmap.R;

/**
 * Dialog that will appear at bottom.
 */
public class BottomDialog extends Dialog{


    public BottomDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        applyWindowStyle();
    }

    public final void applyWindowStyle() {
        getWindow().setGravity(android.view.Gravity.FILL_HORIZONTAL | android.view.Gravity.BOTTOM);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

}
