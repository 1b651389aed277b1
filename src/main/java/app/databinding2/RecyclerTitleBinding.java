/*
 * Binds a screen made of a title bar, a RecyclerView and a text view, and takes no variables. The
 * constructor maps four views, passes three to the superclass, clears the root's tag and forces a
 * full rebind. No view is ever written, so the dirty flags only record that a rebind was
 * requested, and executeBindings simply clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class RecyclerTitleBinding extends AirRankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The listed views get indexes 1 to 3, and the root fills index 0, giving four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar,1);
        sViewsWithIds.put(R.id.rv_air,2);
        sViewsWithIds.put(R.id.tv_rank,3);
    }
    public final android.widget.LinearLayout rootLayout;

    public RecyclerTitleBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerTitleBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own argument order, not in index order. For
        // example, the RecyclerView at index 2 is passed first.
        super(dataBindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dravovel.envmap.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True is returned for every variable id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all the work done here, because the layout has no bound
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
