/*
 * Abstract binding holder with no view fields and only a mutable string map that starts as null;
 * the constructor just forwards its three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class MapDataBaseBinding extends ViewDataBinding {
    public HashMap<String, String> company;

    public MapDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
