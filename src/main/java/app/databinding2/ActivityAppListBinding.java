package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * App list screen binding; no variables are bound, so the only work is tag setup.
 */
public class ActivityAppListBinding extends AbstractAppListBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label sits in slot 1 and the list in slot 2; the coordinator root takes slot 0.
        sViewsWithIds.put(2131297022, 1);
        sViewsWithIds.put(2131296285, 2);
    }
    public long dirtyFlags = -1;


    public ActivityAppListBinding(e.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityAppListBinding(e.k.f_2 bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        G(root);
        t();
    }

    @Override
    public void t() {
        synchronized (this) {
            // There are no variables here, so 0x1 is the only flag and stands for the full-rebind
            // request.
            dirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean I(int variableId, Object variable) {
        // Returns true for every id, which reports any variable as handled even though none is
        // stored.
        return true;
    }



    // Nothing is bound here; only the pending flags are cleared.
    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
