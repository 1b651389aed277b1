/*
 * Concrete binding for a folder list layout with no variables. It maps three views, hands the
 * recycler view and the text view to the superclass, and keeps the constraint layout root itself.
 * Its dirty flags only record the initial full refresh, and executeBindings clears them without
 * writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class FavFolderListBinding extends FolderListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 receives the tv_fav_like view and slot 2 the rv_folder2 view by id, since neither has
     * a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_fav_like, 1);
        sViewsWithIds.put(R.id.rv_folder2, 2);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FavFolderListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the tagged root, and 1 and 2 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FavFolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass signature: recycler view first, then text view,
        // which is the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks the pending full refresh; hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Accepts every variable id without binding anything.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
