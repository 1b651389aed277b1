/*
 * Abstract binding holding only a public text string, null until assigned, and no view references.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {

    public String text;

    public StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
