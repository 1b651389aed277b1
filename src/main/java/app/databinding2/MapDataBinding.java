/*
 * Base binding with no view fields, only a public dataMap from string keys to string values that
 * starts null and is set by direct assignment.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class MapDataBinding extends ViewDataBinding {

    // variables
    public HashMap<String, String> dataMap;

    public MapDataBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
