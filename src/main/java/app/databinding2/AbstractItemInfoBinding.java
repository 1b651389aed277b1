/*
 * Abstract data-binding base whose only addition is a public, mutable map of string keys to string
 * values named info.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemInfoBinding extends ViewDataBinding {

    public java.util.HashMap<String, java.lang.String> info;

    public AbstractItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
