/*
 * Concrete binding for a ConstraintLayout that holds a TextView and a RecyclerView of apps.
 * mapBindings fills three slots: the root at 0 and the two ids from sViewsWithIds at 1 and 2. The
 * array constructor passes the RecyclerView and the TextView to AbstractAppListSimpleBinding and
 * keeps the root as layoutRoot. No variables are bound, so invalidateAll and executeBindings only
 * set and clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class ListItemBinding extends AbstractAppListSimpleBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_all_app, 1);
        sViewsWithIds.put(R.id._rv_app, 2);
    }

    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView before the TextView, so slot 2 (R.id._rv_app) is
        // passed ahead of slot 1 (R.id.tv_all_app).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate uses requestRebind to schedule the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
