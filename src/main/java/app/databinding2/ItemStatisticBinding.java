/*
 * Concrete binding for a layout with a root LinearLayout and three TextViews located by id. The
 * one-argument constructor maps four slots. The second passes slots 2, 3 and 1 to the superclass
 * and keeps slot 0 as layoutRoot. invalidateAll, hasPendingBindings and executeBindings share a
 * dirtyFlags field guarded by synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class ItemStatisticBinding extends DialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Built in the field initializer, which runs before the static block below can fill it; the
     * ids map to slots 1 to 3, and slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    // views
    public final LinearLayout layoutRoot;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public ItemStatisticBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemStatisticBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Argument order follows the superclass parameters, not slot order: slot 2 first, then 3,
        // then 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 49 is the only variable taken, and other ids return false; the cast fails with
        // ClassCastException for any non-null value that is not a HashMap.
        if (49 == variableId) {
            setStatistics((java.util.HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatistics(java.util.HashMap<String, String> Weather) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound here; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
