/*
 * Abstract data-binding holder with no views of its own, only a mutable string-to-string map for
 * subclasses to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class MapDataBinding2 extends ViewDataBinding {
    public HashMap<String, String> dataMap;

    public MapDataBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
