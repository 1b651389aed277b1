/*
 * Adds nothing to RootLayoutBinding: the constructor only forwards its arguments, so this layout
 * gets the shared one-slot binding.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/dialog_city_waste_live_index: a LinearLayout root with no bound views and no variables. */
public class CityWasteLiveIndexBinding extends RootLayoutBinding {

    public CityWasteLiveIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
