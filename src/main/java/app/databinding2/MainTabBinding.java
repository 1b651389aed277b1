/*
 * Binding for a tabbed list screen located entirely by view ID. Its ConstraintLayout root holds a
 * title bar, a container, a swipe-refresh layout, a tab layout, a divider view, a RecyclerView and
 * a no-data TextView. There are no variables, so setting the dirty flag only schedules an empty
 * pass, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;
import com.dravovel.envmap.R;

public class MainTabBinding extends HomeBinding4 {
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleBar, 1);
        VIEW_IDS.put(R.id.home_container, 2);
        VIEW_IDS.put(R.id.layout_swipe_refresh, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
        VIEW_IDS.put(R.id.line, 5);
        VIEW_IDS.put(R.id.rv_list, 6);
        VIEW_IDS.put(R.id.tv_no_data, 7);
    }


    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so each cast picks its slot
        // by index, not by position.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
                , (CommonTabLayout) bindings[4]
                , (TitleBar) bindings[1]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, because no variable here can mark anything dirty.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
