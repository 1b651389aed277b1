/*
 * Shows one water-point reading from a string map. The "dataDate" and "produce" entries pass
 * through FormatUtil.formatNullValue into a date TextView and a produce TextView inside a
 * TableLayout. setRealtime (variable id 36) stores the map in waterPoint and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and refreshes both
 * texts when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.FormatUtil;

import java.util.HashMap;

public class RealtimeBinding extends AbstractWaterPointBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: all three slots are filled with no id table, with the table in
     * slot 0, the date in slot 1 and the produce text in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TableLayout tableLayout;
    public final TextView dateText;
    public final TextView produceText;
    public long mDirtyFlags = -1L;

    public RealtimeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, and null means no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public RealtimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so this class keeps its own references to all three.
        super(bindingComponent, root, 0);
        this.tableLayout = (TableLayout) bindings[0];
        this.tableLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.produceText = (TextView) bindings[2];
        this.produceText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // The raw HashMap cast is unchecked; a value of another type fails with a
            // ClassCastException.
            this.setRealtime((HashMap) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRealtime(HashMap<String, String> Realtime) {
        this.waterPoint = Realtime;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setRealtime call made during this pass request a new
            // one.
            this.mDirtyFlags = 0L;
        }

        HashMap<String, String> Realtime = this.waterPoint;
        String dateDataDate = null;
        String dataProduce = null;
        String dateDisplay = null;
        String produceDisplay = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null map, or a missing key, leaves the raw value null before formatting; what is
            // shown then depends on formatNullValue.
            if (Realtime != null) {
                dataProduce = Realtime.get("produce");
                dateDataDate = Realtime.get("dataDate");
            }
            produceDisplay = FormatUtil.formatNullValue(dataProduce);
            dateDisplay = FormatUtil.formatNullValue(dateDataDate);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateDisplay);
            TextViewBindingAdapter.setText(this.produceText, produceDisplay);
        }

    }

}
