/* Stand-in for an unidentified tooltip library (obfuscated as i.h0.a.a, not served): a dialog that
   shows the content view given to j() just below the anchor view given to k(). */
package i.h0.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog with no title, closed by a touch outside it, that on show() puts its content at the
 * anchor's left edge, just below the anchor.
 */
public class a extends Dialog {

    private View anchor;

    public a(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /** Content view of the tooltip. */
    public a j(View content) {
        setContentView(content);
        return this;
    }

    /** View the tooltip points at. */
    public a k(View anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public void show() {
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + anchor.getHeight();
            getWindow().setAttributes(params);
        }
        super.show();
    }
}
