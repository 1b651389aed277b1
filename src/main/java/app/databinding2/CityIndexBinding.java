/*
 * Binds one EnvIndexItem to a row layout of five views: rank, index name, level, value and the
 * card root. setIndexItem or setVariable store the item and set a dirty bit, and requestRebind
 * schedules executeBindings. That pass reads the item's fields, parses its color string once, and
 * writes the texts and the level and value colors. mDirtyFlags is shared between the setters and
 * the binding pass and is guarded by the object's lock.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.model.EnvIndexItem;

public class CityIndexBinding extends BaseIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final TextView tvRank;
    public long mDirtyFlags = -1;

    public CityIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so mapBindings fills all five slots from tagged views in
        // the layout rather than by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CityIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 card, 1 value, 2 level, 3 index name, 4 rank. The base
        // constructor takes index, level and number, so slots 3, 2 and 1 are passed in that order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.layoutCard = (ConstraintLayout) bindings[0];
        this.layoutCard.setTag(null);
        this.tvRank = (TextView) bindings[4];
        this.tvRank.setTag(null);
        this.tvIndex.setTag(null);
        this.tvLevel.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Makes the first pass run even before any item is set, because invalidateAll sets bit 0x2
        // on its own.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full invalidation and bit 0x1 means a new item. executeBindings tests
            // the mask 0x3, so either bit triggers the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setIndexItem((EnvIndexItem) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexItem(@Nullable EnvIndexItem IndexItem) {
        this.indexItem = IndexItem;
        synchronized(this) {
            // Setting bit 0x1 under the lock means a concurrent executeBindings cannot lose it.
            // That pass swaps the flags to zero in one step, so a late set counts toward the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The snapshot and clear happen in one locked step. Changes that arrive after this
            // point set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorParseColorIndexItemColorInt = 0;
        java.lang.String indexItemColor = null;
        java.lang.String indexItemIndexNameCN = null;
        java.lang.String indexItemIndexVal = null;
        java.lang.String indexItemViewRank = null;
        EnvIndexItem indexItem = this.indexItem;
        java.lang.String indexItemLevel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, every string stays null, so all four texts are set from null and
            // no color is applied.
            if (indexItem != null) {
                // read IndexItem.color
                indexItemColor = indexItem.getColor();
                // read IndexItem.indexNameCN
                indexItemIndexNameCN = indexItem.getIndexNameCN();
                // read IndexItem.indexVal
                indexItemIndexVal = indexItem.getIndexVal();
                // read IndexItem.viewRank
                indexItemViewRank = indexItem.getViewRank();
                // read IndexItem.level
                indexItemLevel = indexItem.getLevel();
            }


            if (indexItemColor != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse. A null color skips
                // parsing and leaves the previous text colors in place.
                androidColorParseColorIndexItemColorInt = Color.parseColor(indexItemColor);
            }}
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.tvRank, indexItemViewRank);
            TextViewBindingAdapter.setText(this.tvIndex, indexItemIndexNameCN);
            TextViewBindingAdapter.setText(this.tvLevel, indexItemLevel);
            if (indexItemColor != null) {
                this.tvLevel.setTextColor(androidColorParseColorIndexItemColorInt);
            }
            TextViewBindingAdapter.setText(this.tvNumber, indexItemIndexVal);
            if (indexItemColor != null) {
                this.tvNumber.setTextColor(androidColorParseColorIndexItemColorInt);
            }
        }
    }
}
