/*
 * Adds no views or variables and only forwards the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding (Object bindingComponent, View root,
                        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
