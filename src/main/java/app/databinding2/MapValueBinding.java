/*
 * Abstract binding base holding a public string map; its constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class MapValueBinding extends ViewDataBinding {
    public HashMap<String,String> values;

    public MapValueBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
