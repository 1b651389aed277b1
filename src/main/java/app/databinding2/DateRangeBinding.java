/*
 * Binds two strings, a start date and an end date, to two text views under a relative layout. Each
 * setter stores its string, sets its own dirty bit (0 for start, 1 for end) and requests a rebind.
 * executeBindings then refreshes only the views whose bit, or the full-rebind bit 2, is set. Date
 * text is shown as given, without parsing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateRangeBinding extends DateRangeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = null;
    }
    public final RelativeLayout rootLayout;

    // bit 0: dateStart changed, bit 1: dateEnd changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public DateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks in executeBindings, so both dates are written.
                dirtyFlags = 0x4L;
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
        // Id 18 goes to the end date and 19 to the start; other ids return false.
        if (18 == variableId) {
            setDateEnd((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setDateStart((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateEnd(java.lang.String DateEnd) {
        this.mDateEnd = DateEnd;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDateStart(java.lang.String DateStart) {
        this.mDateStart = DateStart;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Locked copy-and-clear keeps bits set by a concurrent setter for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String dateStart = this.mDateStart;
        java.lang.String dateEnd = this.mDateEnd;

        // 0x6 is end or full: after only setDateStart the flags are 0x1, so 0x1 & 0x6 is 0 and the
        // end view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvDateEnd, dateEnd);
        }
        // 0x5 is start or full; the initial 0x4 passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateStart, dateStart);
        }
    }
}
