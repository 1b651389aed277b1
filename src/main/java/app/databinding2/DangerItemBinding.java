/*
 * Binds one WasteRecyleItem to a row of three text views that show its index name, its level and
 * its value. The constructor gets the root and three text views from mapBindings, passes the text
 * views to the parent, and marks everything dirty. setDangerItem stores the item and sets flag
 * 0x1, and invalidateAll sets flag 0x2. executeBindings reads the item's getters and writes the
 * results into tvIndex, tvLevel and tvNumber whenever either flag is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DangerItemBinding extends RankItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    public DangerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public DangerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // These views are stored in the parent's fields, but their tags are still cleared here,
        // just like the root's.
        this.tvIndex.setTag(null);
        this.tvLevel.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, which alone is enough for executeBindings
                // to rewrite all three texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 17 is handled; any other id returns false and changes no state.
            if (17 == variableId) {
                setDangerItem((com.dravovel.envmap.model.WasteRecyleItem) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDangerItem(@Nullable com.dravovel.envmap.model.WasteRecyleItem DangerItem) {
        this.mDangerItem = DangerItem;
        synchronized(this) {
            // ORing keeps a full invalidate that is already pending: 0x2 | 0x1 = 0x3, and a single
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
        java.lang.String dangerItemIndexNameCN = null;
        java.lang.String dangerItemIndexVal = null;
        java.lang.String dangerItemLevel = null;
        // Snapshot of the item, so that all three texts in this pass come from the same object.
        com.dravovel.envmap.model.WasteRecyleItem dangerItem = mDangerItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, so all three views receive null.
                if (dangerItem != null) {
                    // read dangerItem.indexNameCN
                    dangerItemIndexNameCN = dangerItem.getIndexNameCN();
                    // read dangerItem.indexVal
                    dangerItemIndexVal = dangerItem.getIndexVal();
                    // read dangerItem.level
                    dangerItemLevel = dangerItem.getLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The index name goes to tvIndex, the level to tvLevel and the value to tvNumber.
            TextViewBindingAdapter.setText(this.tvIndex, dangerItemIndexNameCN);
            TextViewBindingAdapter.setText(this.tvLevel, dangerItemLevel);
            TextViewBindingAdapter.setText(this.tvNumber, dangerItemIndexVal);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dangerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
