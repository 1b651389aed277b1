/*
 * Binding for a layout whose only content is an included item_company_detail layout, with
 * layoutCompanyDetail as the included child binding. It has no variables of its own, so its work
 * is forwarding. invalidateAll also invalidates the child, hasPendingBindings also reports the
 * child's pending work, and executeBindings clears its own flags and then runs the child's
 * bindings through executeBindingsOn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class CompanyDetailBinding3 extends CompanyDetailBindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(2);
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // The root at index 0 includes item_company_detail, whose binding is placed in slot 1 of
        // the mapped array.
        INCLUDES.setIncludes(0, new String[]{"item_company_detail"}, new int[]{1}, new int[]{R.layout.item_company_detail});
        SPARSE_VIEWS = null;
    }


    public CompanyDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }

    public CompanyDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and slot 1 arrives as the included layout's binding rather
        // than a plain view, hence the CompanyRealtimeBinding cast.
        super(bindingComponent, root, 1
                , (CompanyRealtimeBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // The child gets its own full invalidate, so both levels rebind together.
        layoutCompanyDetail.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCompanyDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutCompanyDetail);
    }
}
