/*
 * Concrete binding for a layout whose three views are a root ConstraintLayout, the tvFavLike text
 * view and the rvFolder list. The first constructor has mapBindings scan the view tree into a
 * three-slot array, and the second unpacks that array into the parent's fields. The layout
 * declares no variables, so dirtyFlags only records whether a full refresh is pending:
 * invalidateAll sets it to 1, executeBindings resets it to 0, and no view is written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;

public class FolderBinding extends FolderFavBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the bindings array: the text view lands at index 1 and the list
        // at index 2, while index 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fav_like, 1);
        sViewsWithIds.put(R.id.rv_folder, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // per-instance
    public long dirtyFlags = -1L;

    public FolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must be one more than the highest index used, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    public FolderBinding(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root,
                         Object[] bindings) {
        // The parent takes the list before the text view, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // runs the first data binding code
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored, because this layout has
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock is the whole pass; the local copy is never
        // read because no view depends on a variable.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
