/*
 * Holds the icon and OK-text views of a dialog layout, stored once in the constructor after the
 * base class is set up with the root view and the observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpectDialogBinding extends ViewDataBinding {

    public final ImageView expectIcon;
    public final TextView okText;

    public ExpectDialogBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            ImageView expectIcon,
                            TextView okText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.expectIcon = expectIcon;
        this.okText = okText;
    }
}
