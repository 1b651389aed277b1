/*
 * Abstract data-binding holder for a simple dialog with title, message and confirm text views; the
 * constructor passes the root to ViewDataBinding and then stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public final TextView tvMsg;
    public final TextView tvOk;
    public final TextView tvTitle;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvMsg, TextView tvOk, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
