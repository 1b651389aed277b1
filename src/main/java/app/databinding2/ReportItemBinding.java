/*
 * Binding for a report row that carries only the public reportItem field, which starts null and
 * holds no view references. Assigning it does not trigger a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvReportItem;

public abstract class ReportItemBinding extends ViewDataBinding {
    // variables
    public EnvReportItem reportItem;

    public ReportItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
