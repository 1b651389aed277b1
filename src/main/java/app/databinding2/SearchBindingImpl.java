/*
 * Binds the search screen layout, which has no bound expressions. It resolves the title bar, top
 * row, search field, search button and result list by id and hands them to SearchBinding, keeping
 * only the root LinearLayout itself. Dirty flags are tracked as in other bindings, but
 * executeBindings only clears them, so a rebind changes no view. The index name arrives through
 * setVariable id 30.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.view.TitleBar;

import androidx.databinding.DataBindingComponent;

public class SearchBindingImpl extends SearchBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.rv_result, 5);
    }

    public final LinearLayout llRoot;

    public long mDirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0

                , (EditText) bindings[3]

                , (ImageView) bindings[4]

                , (LinearLayout) bindings[2]

                , (RecyclerView) bindings[5]

                , (TitleBar) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so that hasPendingBindings reports true until the next executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is routed to setIndexName and reported as handled. A value that is not a String
        // fails the cast with ClassCastException.
        if (30 == variableId) {
            setIndexName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndexName(@Nullable String IndexName) {
        // no view of this layout uses the index name
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
