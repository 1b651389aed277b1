/*
 * Concrete binding for a list screen whose root is a SwipeRefreshLayout containing a title bar
 * (left and right icons, title and right text), a CommonTabLayout and a RecyclerView. mapBindings
 * collects ten views: slot 0 is the root and slots 1 to 9 are the ones named in sViewsWithIds. The
 * array constructor hands all ten to TitleListBinding2 in that class's parameter order. No
 * variables are declared, so binding work is limited to the dirty-flag cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class ListFragmentBinding extends TitleListBinding2 {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.right_view, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }

    public long mDirtyFlags;

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the table. For example, slot 3 is R.id.iv_left and becomes ivLeft,
        // and slot 0 is the root and becomes layoutSwipeRefresh. If a layout change alters a
        // view's type, this line throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[9]
                , (CommonTabLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1;
        // The root is kept only as the inherited layoutSwipeRefresh, so its tag is cleared through
        // that field before setRootTag links this binding to the root.
        this.layoutSwipeRefresh.setTag(null);
        setRootTag(root);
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
            // Only clears the flags. With nothing to bind, this is what turns hasPendingBindings
            // back to false.
            this.mDirtyFlags = 0;
        }
    }
}
