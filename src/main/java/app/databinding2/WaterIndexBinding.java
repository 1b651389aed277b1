/*
 * Binds one WaterIndexItem to a row of three text views: index name, level and value.
 * setWaterIndexItem raises bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears
 * both under the object's lock, then fills the texts and tints the level and value views with the
 * item's color.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.model.WaterIndexItem;

public class WaterIndexBinding extends WaterIndexItemBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = null;
    }

    public final ConstraintLayout layoutRoot;

    public long dirtyFlags = -1;

    public WaterIndexBinding(DataBindingComponent bindingComponent, View root) {
        // VIEWS_WITH_IDS is null, so all 4 slots come from binding tags; slots 1 to 3 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public WaterIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // indexText, levelText and numberText are superclass fields; their tags are cleared in the
        // same way as the root's tag.
        this.indexText.setTag(null);
        this.levelText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with 0x2, which means a full rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 carries the item; other ids return false.
        if (12 == variableId) {
            setWaterIndexItem((WaterIndexItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaterIndexItem(WaterIndexItem CityWaterItem) {
        this.waterIndexItem = CityWaterItem;
        synchronized(this) {
            // The bit is raised under the lock that executeBindings uses, so a change made during
            // a rebind triggers another pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        java.lang.String indexVal = null;
        java.lang.String level = null;
        int textColor = 0;
        java.lang.String colorString = null;
        java.lang.String indexNameCN = null;
        WaterIndexItem waterIndexItem = this.waterIndexItem;
        // Either bit in 0x3 recomputes everything; with a null item all three texts are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (waterIndexItem != null) {
                indexVal = waterIndexItem.getIndexVal();
                level = waterIndexItem.getLevel();
                colorString = waterIndexItem.getColor();
                indexNameCN = waterIndexItem.getIndexNameCN();
            }
            // When the item is null or its color is null or malformed, the current text color
            // is kept.
            textColor = this.levelText.getCurrentTextColor();
            if (colorString != null) {
                try {
                    textColor = Color.parseColor(colorString);
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    // keep the current text color
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.indexText, indexNameCN);
            TextViewBindingAdapter.setText(this.levelText, level);
            this.levelText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.numberText, indexVal);
            this.numberText.setTextColor(textColor);
        }
    }
}
