/*
 * Shows the update time and data date of a waste-index object in a card. The card's other views
 * (progress bars, chart texts, sub-layouts) are only located by id and handed to the superclass.
 * setRubbishIndex stores the object, sets dirty bit 1 and requests a rebind; invalidateAll sets
 * bit 2. When either bit is set, executeBindings gives tvFirst the raw dataDate, and gives tvTime
 * the air_update_at text, a full-width colon and updateTime passed through
 * FormatUtil.formatTimeWithMinute. There is no included layout and no nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.FormatUtil;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.view.HorizontalProgressView;

public class RubbishIndexBinding extends RubbishIndexBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means a new index object and bit 2 a full refresh; executeBindings masks with 3.
     */
    public long dirtyFlags;

    static {
        // Slots 3–18 are found by id; slots 0–2 come from the layout itself, for 19 slots in
        // total.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutBase, 3);
        sparseIntArray.put(R.id.shipChart, 4);
        sparseIntArray.put(R.id.foodChart, 5);
        sparseIntArray.put(R.id.cate_first, 6);
        sparseIntArray.put(R.id.wasteLayout, 7);
        sparseIntArray.put(R.id.wasteName, 8);
        sparseIntArray.put(R.id.mild_Name, 9);
        sparseIntArray.put(R.id.mildLayout, 10);
        sparseIntArray.put(R.id.dangerName, 11);
        sparseIntArray.put(R.id.useLayout, 12);
        sparseIntArray.put(R.id.dangerChart, 13);
        sparseIntArray.put(R.id.useChart, 14);
        sparseIntArray.put(R.id.trashTxt, 15);
        sparseIntArray.put(R.id.trashChart, 16);
        sparseIntArray.put(R.id.layoutSep, 17);
        sparseIntArray.put(R.id.layoutUnc, 18);
    }

    public RubbishIndexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    public RubbishIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, not slot order, so each cast
        // must match the view type stored at that slot.
        super(bindingComponent, root, 0, (TextView) bindings[15], (HorizontalProgressView) bindings[17], (HorizontalProgressView) bindings[11], (HorizontalProgressView) bindings[14], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[13], (LinearLayout) bindings[8], (TextView) bindings[12]);
        // invalidateAll below replaces this with 2 before the first pass.
        this.dirtyFlags = -1;
        this.layoutCard.setTag(null);
        this.tvFirst.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted; other ids return false.
        if (37 != variableId) {
            return false;
        }
        setRubbishIndex((RubbishIndex) variable);
        return true;
    }

    @Override
    public void setRubbishIndex(RubbishIndex rubbishIndex2) {
        this.mRubbishIndex = rubbishIndex2;
        synchronized (this) {
            // OR keeps a pending full refresh, so after construction plus one setRubbishIndex the
            // flags are 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String dataTime;
        String time;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Taken and reset inside the lock, so a setter running concurrently keeps its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        RubbishIndex rubbishIndex2 = this.mRubbishIndex;
        String time2 = null;
        if ((dirtyFlags2 & 3) != 0) {
            // A null object leaves both values null, and the null time is still handed to the
            // formatter.
            if (rubbishIndex2 != null) {
                time = rubbishIndex2.updateTime;
                dataTime = rubbishIndex2.dataDate;
            } else {
                time = null;
                dataTime = null;
            }
            String time3 = FormatUtil.formatTimeWithMinute(time);
            String time4 = this.tvTime.getResources().getString(R.string.air_update_at);
            // The result is the air_update_at text, then "：", then the formatted time; this prefix
            // is built whenever the mask matches, even for a null object.
            time2 = time4 + "：" + time3;
        } else {
            dataTime = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, dataTime);
            TextViewBindingAdapter.setText(this.tvTime, time2);
        }
    }
}
