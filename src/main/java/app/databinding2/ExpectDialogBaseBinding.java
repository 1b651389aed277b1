/*
 * Abstract binding holder that keeps an image view and an OK text view as final fields, set at
 * construction after the binding component, root and local field count are passed to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpectDialogBaseBinding extends ViewDataBinding {
    public final ImageView icExpect;
    public final TextView tvOk;

    public ExpectDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icExpect, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icExpect = icExpect;
        this.tvOk = tvOk;
    }
}
