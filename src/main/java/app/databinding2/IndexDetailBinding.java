/*
 * Concrete binding for the index detail screen. Nine views are found by id and two by tag, and the
 * only data binding is the index name text. setIndexName or setVariable(30, ...) stores the name
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, scheduled by
 * requestRebind, copies the name into tvIndexName whenever either bit is set. The other views are
 * only exposed through the base fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.view.TitleBar;

public class IndexDetailBinding extends BaseIndexDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    // views
    @NonNull
    public final TextView tvIndexName;
    public long mDirtyFlags = -1;

    static {
        // Slots 2 through 10 come from these ids. Slot 0 (layoutRoot) and slot 1 (tvIndexName) are
        // located by tag, which is why 11 slots are allocated below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.tv_level, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public IndexDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public IndexDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tvLevel is slot 9 and tvSize is slot 8, so they appear as 9 then 8.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5],
                (RecyclerView) bindings[10], (LinearLayout) bindings[7], (TitleBar) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[8]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvIndexName = (TextView) bindings[1];
        this.tvIndexName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the name, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 30 is the only one handled, and a non-String value here throws ClassCastException
        // from the cast.
        if (30 == variableId) {
            setIndexName((String) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexName(@Nullable String IndexName) {
        this.indexName = IndexName;
        synchronized(this) {
            // Taking the lock keeps this bit from being lost if executeBindings is swapping the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        // The field is read once into a local, so the text set below uses the value seen at this
        // point even if setIndexName runs meanwhile.
        String indexName = this.indexName;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null name is passed through as it is; nothing here substitutes a default.
            TextViewBindingAdapter.setText(this.tvIndexName, indexName);
        }
    }
}
