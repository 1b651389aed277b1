/*
 * Abstract base that holds the binding of an included company layout and registers it as a
 * contained binding, so that child binding is bound together with this one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompanyDetailBindingBase extends ViewDataBinding {
    
    // views
    public final CompanyRealtimeBinding layoutCompanyDetail;

    public CompanyDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , CompanyRealtimeBinding layoutCompanyDetail
            ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCompanyDetail = layoutCompanyDetail;
        setContainedBinding(this.layoutCompanyDetail);
    }
}
