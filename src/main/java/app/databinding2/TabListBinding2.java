/*
 * Binds a tabbed list screen: a title bar, a list, a tab bar with a more button, and a category
 * panel with cancel and ok actions, all inside a SwipeRefreshLayout root. The screen takes no
 * variables. The constructor maps eleven views, passes them all to the superclass, clears the
 * root's tag and forces a full rebind. executeBindings writes nothing and only clears the dirty
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class TabListBinding2 extends CategoryMoreBinding {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The listed views get indexes 1 to 10. The root, at index 0, is mapped without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar,1);
        sViewsWithIds.put(R.id.rv_list,2);
        sViewsWithIds.put(R.id.v_background,3);
        sViewsWithIds.put(R.id.layout_tabBar,4);
        sViewsWithIds.put(R.id.tabLayout,5);
        sViewsWithIds.put(R.id.tv_more,6);
        sViewsWithIds.put(R.id.layout_category_more,7);
        sViewsWithIds.put(R.id.rv_category,8);
        sViewsWithIds.put(R.id.tv_cancel,9);
        sViewsWithIds.put(R.id.tv_ok,10);
    }

    public TabListBinding2(DataBindingComponent dataBindingComponent, View root) {
        // The 11 here must equal the ten id entries plus the root, or the constructor reads beyond
        // the array.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TabListBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root SwipeRefreshLayout at index 0 is the second superclass argument, and tv_more at
        // index 6 is cast to ImageView. Each cast must match the layout, or construction throws
        // ClassCastException.
        super(dataBindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[5]
            , (com.dravovel.envmap.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // The root's tag is cleared through the superclass field that holds the same
        // SwipeRefreshLayout.
        this.layoutSwipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, since no variable can dirty anything.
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
        boolean variableSet = true;
            // True is returned for any variable id, without storing a value.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
