/*
 * Holds the views of a list page, a swipe-refresh root, title bar, search text, round image, tab
 * layout, divider line, list and empty-data text, for the base binding, with nothing bound. Eight
 * slots are filled, all passed to the base, and one dirty bit marks the initial pass that
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.dravovel.envmap.R;

public class RefreshListBinding extends ListPageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 7 are found by id; slot 0, the swipe-refresh root, by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.tv_search, 2);
        viewIds.put(R.id.iv_right, 3);
        viewIds.put(R.id.tabLayout, 4);
        viewIds.put(R.id.line, 5);
        viewIds.put(R.id.rv_list, 6);
        viewIds.put(R.id.tv_no_data, 7);
    }

    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's parameter order differs from slot order, so the round image from slot 3 comes
        // first.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (CommonTabLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The inherited layoutSwipeRefresh view has its tag cleared; no other view is touched.
        this.layoutSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id; nothing is stored.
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
            // Zeroing the flag under the lock ends the pending state set by invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
