/*
 * Shows one pollutant row from a string map: pollutant name, value, standard, and a unit line that
 * joins a localized label with the data update time. setRealtime stores the map in the inherited
 * values field, sets bit 0x1 and schedules a rebind. executeBindings then reads four keys, passes
 * each through FormatUtil.nullToDash and writes all four text views. The dirty flags are shared
 * between the setter and the binding pass under the object's lock, and the constructor's
 * invalidateAll makes the first pass run before any map is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.FormatUtil;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class PollutantTableBinding extends MapValueBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView tvPollutant;
    @NonNull
    public final TextView tvPollutantValue;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvUnit;
    public long mDirtyFlags = -1;

    public PollutantTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so all five slots are found by tag: table root, pollutant,
        // value, standard and unit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PollutantTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tableLayout = (TableLayout) bindings[0];
        this.tableLayout.setTag(null);
        this.tvPollutant = (TextView) bindings[1];
        this.tvPollutant.setTag(null);
        this.tvPollutantValue = (TextView) bindings[2];
        this.tvPollutantValue.setTag(null);
        this.tvStandard = (TextView) bindings[3];
        this.tvStandard.setTag(null);
        this.tvUnit = (TextView) bindings[4];
        this.tvUnit.setTag(null);
        setRootTag(root);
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
        // Only id 36 is handled; other ids return false and change nothing.
        if (36 == variableId) {
            setRealtime((HashMap<String, String>) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRealtime(@Nullable HashMap<String, String> Realtime) {
        // Stored in the inherited values field rather than a field of this class, and
        // executeBindings reads it back from there.
        this.values = Realtime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
        HashMap<java.lang.String, java.lang.String> realtime = this.values;
        java.lang.String realtimePollutantValue = null;
        java.lang.String formattedPollutantValue = null;
        java.lang.String realtimePollutant = null;
        java.lang.String formattedPollutant = null;
        java.lang.String realtimeDataUpdateTime = null;
        java.lang.String formattedUpdateTime = null;
        java.lang.String realtimeStandard = null;
        java.lang.String formattedStandard = null;
        java.lang.String unitText = null;
        java.lang.String unitLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The keys read are pollutantValue, pollutant, dataUpdateTime and standard. A missing
            // key or a null map leaves that value null before formatting.
            if (realtime != null) {
                // read Realtime.pollutantValue
                realtimePollutantValue = realtime.get("pollutantValue");
                // read Realtime.pollutant
                realtimePollutant = realtime.get("pollutant");
                // read Realtime.dataUpdateTime
                realtimeDataUpdateTime = realtime.get("dataUpdateTime");
                // read Realtime.standard
                realtimeStandard = realtime.get("standard");
            }


            // Formatting runs even when the map is null, so in that case each text comes from
            // nullToDash applied to null.
            formattedPollutantValue = FormatUtil.nullToDash(realtimePollutantValue);
            formattedPollutant = FormatUtil.nullToDash(realtimePollutant);
            formattedUpdateTime = FormatUtil.nullToDash(realtimeDataUpdateTime);
            formattedStandard = FormatUtil.nullToDash(realtimeStandard);
            // The label is the unit string resource, read through the unit view's resources on
            // each dirty pass.
            unitLabel = this.tvUnit.getResources().getString(R.string.unit);
            // Example: with the label "Unit" and formatted time "t", the unit line reads
            // "Unit:mg/m3  t", with two spaces before the time.
            unitText = unitLabel+":mg/m3  "+formattedUpdateTime;}
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.tvPollutant, formattedPollutant);
            TextViewBindingAdapter.setText(this.tvPollutantValue, formattedPollutantValue);
            TextViewBindingAdapter.setText(this.tvStandard, formattedStandard);
            TextViewBindingAdapter.setText(this.tvUnit, unitText);
        }
    }
}
