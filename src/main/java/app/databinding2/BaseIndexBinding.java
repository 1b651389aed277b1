/*
 * Abstract data-binding holder for one index row: three text views plus a mutable EnvIndexItem
 * field that CityIndexBinding.setIndexItem writes and its executeBindings reads when rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.EnvIndexItem;

public abstract class BaseIndexBinding extends ViewDataBinding {
    public final TextView tvIndex;
    public final TextView tvLevel;
    public final TextView tvNumber;
    public EnvIndexItem indexItem;

    public BaseIndexBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvIndex, TextView tvLevel, TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.tvIndex = tvIndex;
        this.tvLevel = tvLevel;
        this.tvNumber = tvNumber;
    }
}
