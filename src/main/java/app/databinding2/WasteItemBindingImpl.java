/*
 * Shows a WasteRecyleItem's indexNameCN in the level text and its indexVal in the number text.
 * setWasteItem stores the item, sets bit 0x1 and requests a rebind. executeBindings then takes the
 * flags, reads both strings if either bit is set and writes them. The views come from a 3-slot
 * array with the root LinearLayout in slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.model.WasteRecyleItem;

public class WasteItemBindingImpl extends WasteItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id table, slots 1 and 2 are not located by view id; the constructor reads them as
     * levelText and numberText.
     */
    public static final SparseIntArray VIEW_IDS = null;
           
    public long dirtyFlags = -1L;
    public final LinearLayout layout;
    public WasteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public WasteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (TextView) bindings[2]
                );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.levelText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and 0x1 for a new item; executeBindings tests both
                // at once with the mask 0x3.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (45 == variableId) {
            setWasteItem((com.dravovel.envmap.model.WasteRecyleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWasteItem(com.dravovel.envmap.model.WasteRecyleItem wasteItem) {
        this.mWasteItem = wasteItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String wasteLiveItemIndexVal = null;
        String wasteLiveItemIndexNameCN = null;
        com.dravovel.envmap.model.WasteRecyleItem wasteItem = this.mWasteItem;

        // Example: a null item with flags 0x1 leaves both strings null, so the next block writes
        // null to both texts and clears whatever the previous item showed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wasteItem != null) {
                    // read wasteItem.indexVal
                    wasteLiveItemIndexVal = wasteItem.getIndexVal();
                    // read wasteItem.indexNameCN
                    wasteLiveItemIndexNameCN = wasteItem.getIndexNameCN();
                }
        }
        // Both views are written in the same step, so the two texts are refreshed from the same
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, wasteLiveItemIndexNameCN);
            TextViewBindingAdapter.setText(this.numberText, wasteLiveItemIndexVal);
        }
    }
}
