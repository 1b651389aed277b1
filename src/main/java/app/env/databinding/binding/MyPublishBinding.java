/*
 * Forwards both constructor arguments to RootLayoutBinding and adds nothing, so the root is mapped
 * and marked dirty there.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/activity_my_publish: a LinearLayout root with no bound views and no variables. */
public class MyPublishBinding extends RootLayoutBinding {

    public MyPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
