/*
 * Concrete binding for an air quality card that turns an AirIndex into two text lines. setAirIndex
 * stores the model, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x4
 * instead. executeBindings swaps the flags for zero under the lock. When either bit is set, it
 * formats the first pollutant and update time through FormatUtil and writes them to
 * tvAirUpdateTime and tvTime. The one-argument constructor maps ten view slots, and the second
 * hands nine of them to the superclass constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.view.YHAirView;
import com.dravovel.envmap.R;

public class FragmentAirQualityBinding extends AirIndexBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;


    static {
        // Slots 3 to 9 are located by view id; slots 0 to 2, including tvAirUpdateTime at slot 1,
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_air_help, 4);
        sViewsWithIds.put(R.id.tv_monitor_arrow, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.iv_air, 7);
        sViewsWithIds.put(R.id.yhav, 8);
        sViewsWithIds.put(R.id.rv_air, 9);
    }
    // views
    public final TextView tvAirUpdateTime;

    public FragmentAirQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the bindings array to hold slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentAirQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // The superclass receives the slots in its own parameter order, not slot order, so each
        // cast must line up with the matching parameter type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (YHAirView) bindings[8]
        );
        this.layoutCard.setTag(null);
        // Slot 1 is kept in this class instead of being passed up, and its tag is cleared after
        // assignment, like the other views bound here.
        this.tvAirUpdateTime = (TextView) bindings[1];
        this.tvAirUpdateTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh and falls inside the 0x5 mask tested in
            // executeBindings, so an invalidation alone rewrites both text views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 routes to setAirIndex and id 2 to setRank; any other id returns false,
        // telling the caller the variable was not taken.
        if (1 == variableId) {
            setAirIndex((AirIndex) variable);
        } else if (2 == variableId) {
            setRank((Rank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true from construction on.
     */
    public long dirtyFlags = -1;

    @Override
    public void setAirIndex(AirIndex AirIndex) {
        // The model is stored before the flag is raised, so the rebind this call schedules reads
        // the new value.
        this.mAirIndex = AirIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setRank(Rank AirRank) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this method raises fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dravovel.envmap.bean.AirIndex airIndex = this.mAirIndex;
        String airIndexFirstPollutant = null;
        String airIndexUpdateTime = null;
        String tvAirUpdateTimeAndroidStringStationUpdateTimeAirAirIndexFirstPollutant = null;
        String tvTimeAndroidStringUpdateTimeAirAirIndexUpdateTime = null;
        // The 0x5 mask combines the AirIndex bit 0x1 and the invalidate bit 0x4. For example,
        // after setAirIndex alone the flags are 0x1, so 0x1 & 0x5 is nonzero and both lines are
        // rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null AirIndex both inputs stay null, but the text is still built, with null
            // passed to the FormatUtil helpers.
            if (airIndex != null) {
                airIndexFirstPollutant = airIndex.firstPollutant;
                airIndexUpdateTime = airIndex.updateTime;
            }

            String tvTimeAndroidStringAirAirIndexFirstPollutant = app.util.FormatUtil.formatNullValue(airIndexFirstPollutant);
            String tvTimeAndroidStringAirAirIndexUpdateTime = app.util.FormatUtil.formatTimeWithMinute(airIndexUpdateTime);
            // Each line joins a label read from string resources to its formatted value with a
            // separator.
            tvAirUpdateTimeAndroidStringStationUpdateTimeAirAirIndexFirstPollutant = tvAirUpdateTime.getResources().getString(R.string.first_pollutant) + ":" + tvTimeAndroidStringAirAirIndexFirstPollutant;
            tvTimeAndroidStringUpdateTimeAirAirIndexUpdateTime = tvTime.getResources().getString(R.string.air_update_at) + "\uff1a" + tvTimeAndroidStringAirAirIndexUpdateTime;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirUpdateTime, tvAirUpdateTimeAndroidStringStationUpdateTimeAirAirIndexFirstPollutant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringUpdateTimeAirAirIndexUpdateTime);
        }
    }

}
