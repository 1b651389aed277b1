/*
 * Binds a string map to a detail screen: the map's "name" and "dataDate" entries go into two text
 * views, and a nested date-time selector binding is refreshed alongside. setData stores the map,
 * sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the dirty
 * bits, clears them, and writes the texts only when the map bit or the full-refresh bit is set.
 * Invalidation, the pending check and execution all also reach the nested selector.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.R;

import java.util.HashMap;

public class ChartDetailBinding extends LiveBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Value 2 means the map changed and 4 means a full refresh; executeBindings tests both with
     * the mask 6.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final TextView nameText;
    public final TextView dataDateText;

    static {
        // Six slots: root layout 0, the two text views 1 and 2, the included selector 3, then the
        // id-mapped list and chart at 4 and 5.
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(6);
        includes = includes2;
        // The include sits inside slot 0, and its binding fills slot 3, which the super call
        // passes on as the nested selector.
        includes2.setIncludes(0, new String[]{"item_datetime_select"}, new int[]{3}, new int[]{R.layout.item_datetime_select});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 4);
        sparseIntArray.put(R.id.chart_live_bar, 5);
    }

    public ChartDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ChartDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BarChart) bindings[5], (DateRangeBaseBinding) bindings[3], (RecyclerView) bindings[4]);
        // invalidateAll at the end of the constructor replaces this with 4, so the first pass
        // draws everything.
        this.dirtyFlags = -1;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dataDateText = (TextView) bindings[2];
        this.dataDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.layoutDatetimeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutDatetimeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is handled; any other id returns false.
        if (20 != variableId) {
            return false;
        }
        setData((HashMap) variable);
        return true;
    }

    @Override
    public void setData(HashMap<String, String> data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps a pending full refresh, so a fresh binding given a map holds 6.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String dataDate;
        long dirtyFlags2;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setData that races this pass
            // keeps its bit for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HashMap<String, String> data2 = this.mData;
        String nameData = null;
        // With a null map, or flags without bit 2 or 4, both texts stay null.
        if (!((6 & dirtyFlags2) == 0 || data2 == null)) {
            nameData = data2.get("name");
            dataDate = data2.get("dataDate");
        } else {
            dataDate = null;
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameData);
            TextViewBindingAdapter.setText(this.dataDateText, dataDate);
        }
        // Runs on every pass, so the selector's own pending changes are applied even when this
        // layout was clean.
        ViewDataBinding.executeBindingsOn(this.layoutDatetimeSelect);
    }
}
