/*
 * Concrete binding for the list layout, with no bound variables. The one-argument constructor uses
 * mapBindings to collect three views into an array. The array constructor then casts slot 0 to the
 * root CoordinatorLayout, slot 1 to the TextView and slot 2 to the RecyclerView. The dirty flags
 * are guarded by synchronized(this): invalidateAll marks them and schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.envmap.R;

public class ActivityAppListBinding extends AbstractAppListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two layout ids to array slots 1 and 2 for mapBindings; slot 0, the root, is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_app, 1);
        sViewsWithIds.put(R.id._rv_app, 2);
    }
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;


    public ActivityAppListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array and must equal the highest slot used below plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityAppListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the root's tag once it has been mapped; setRootTag then tags the root with this
        // binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return true;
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
