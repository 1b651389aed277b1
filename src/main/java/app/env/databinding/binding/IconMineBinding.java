/*
 * A type of its own over RootLayoutBinding; the constructor forwards both arguments, and no member
 * is added or overridden.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/adapter_icon_mine: a LinearLayout root with no bound views and no variables. */
public class IconMineBinding extends RootLayoutBinding {

    public IconMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
