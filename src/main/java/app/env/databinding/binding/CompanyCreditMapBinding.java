/*
 * Takes all behavior from RootLayoutBinding: the constructor only forwards the component and root
 * view, adding no fields or bindings.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for layout/activity_company_credit_map: a LinearLayout root with no bound views and no variables. */
public class CompanyCreditMapBinding extends RootLayoutBinding {

    public CompanyCreditMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
