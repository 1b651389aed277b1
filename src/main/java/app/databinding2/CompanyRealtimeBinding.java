/*
 * Gives access to a company's real-time LinearLayout container and carries two public data fields,
 * the company object and the companyKey string. Both start null and are set by plain assignment,
 * with no setter to request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.CompanyBase;

public abstract class CompanyRealtimeBinding extends ViewDataBinding {
    // variables
    public CompanyBase company;
    public String companyKey;
    // views
    @NonNull
    public final LinearLayout layoutRealtime;

    public CompanyRealtimeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  @NonNull LinearLayout layoutRealtime) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRealtime = layoutRealtime;
    }
}
