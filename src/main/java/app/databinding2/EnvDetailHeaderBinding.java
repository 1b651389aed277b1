/*
 * Fills an environment-detail header from a string map: name, green soil rate, unrepaired count
 * and area, green rate year, and a repair-update-time line. setFilters stores the map in the
 * inherited filters field and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings
 * copies map values whenever either bit is set. It rewrites the three fixed label texts only when
 * bit 2 is set, because those come from string resources and never depend on the map.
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

import com.dravovel.envmap.R;

import java.util.HashMap;

public class EnvDetailHeaderBinding extends FilterBarBinding {

    // UI Hierarchy

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 for a new map, 2 for a full refresh; the constructor's invalidateAll replaces
     * the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView labelView1;
    public final TextView soilRateView;
    public final TextView labelView2;
    public final TextView unRepairNumView;
    public final TextView labelView3;
    public final TextView unRepairAreaView;
    public final TextView greenRateYearView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id into slots 10 to 14; slots 0 to 9 come from tags in the
        // layout.
        sViewsWithIds.put(R.id.linear_layout0, 10);
        sViewsWithIds.put(R.id.tv_detail_check_date, 11);
        sViewsWithIds.put(R.id.tv_des_menu, 12);
        sViewsWithIds.put(R.id.tv_info_date, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }

    public EnvDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public EnvDetailHeaderBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 9 is the credit-rating text that receives the repair update time; its tag is
        // cleared below together with the views this class owns.
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[10], (RecyclerView) bindings[14], (LinearLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.labelView1 = (TextView) bindings[2];
        this.labelView1.setTag(null);
        this.soilRateView = (TextView) bindings[3];
        this.soilRateView.setTag(null);
        this.labelView2 = (TextView) bindings[4];
        this.labelView2.setTag(null);
        this.unRepairNumView = (TextView) bindings[5];
        this.unRepairNumView.setTag(null);
        this.labelView3 = (TextView) bindings[6];
        this.labelView3.setTag(null);
        this.unRepairAreaView = (TextView) bindings[7];
        this.unRepairAreaView.setTag(null);
        this.greenRateYearView = (TextView) bindings[8];
        this.greenRateYearView.setTag(null);
        tvCompanyCreditRating.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long l;
        HashMap<String,String> filters;
        String unRepairNum, name,
        greenRateYear, updateEndTime, greenSoilRate,
        unRepairArea, repairUpdateTime;

        // Flags are read and zeroed together under the lock, so a setFilters call made during
        // binding leaves a fresh bit for the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            unRepairNum = null;
            name = null;
            greenRateYear = null;
            updateEndTime = null;
            greenSoilRate = null;
            unRepairArea = null;
            repairUpdateTime = null;
        }
        filters = this.filters;

        if ((l & 0x3) != 0L) {

            if (filters != null) {
                // A null map or a missing key leaves the value null, and the adapter then applies
                // null as the text.
                unRepairNum = filters.get("unRepairNum");
                name = filters.get("name");
                greenRateYear = filters.get("greenRateYear");
                updateEndTime = filters.get("updateTime");
                greenSoilRate = filters.get("greenSoilRate");
                unRepairArea = filters.get("unRepairArea");
            }

            // With the resource text Updated and an updateTime of 12h the line reads Updated:12h;
            // a missing value appends the text null, because StringBuilder writes a null String
            // that way.
            StringBuilder builder = new StringBuilder(tvCompanyCreditRating.getResources().getString(R.string.repair_update_time))
                    .append(":").append(updateEndTime);
            repairUpdateTime = builder.toString();
        }

        if ((l & 0x3) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.soilRateView, greenSoilRate);
            TextViewBindingAdapter.setText(this.unRepairNumView, unRepairNum);
            TextViewBindingAdapter.setText(this.unRepairAreaView, unRepairArea);
            TextViewBindingAdapter.setText(this.greenRateYearView, greenRateYear);
            TextViewBindingAdapter.setText(this.tvCompanyCreditRating, repairUpdateTime);
        }

        // Bit 2 alone gates the labels, so setFilters (bit 1) leaves them untouched and only
        // invalidateAll, including the constructor's call, writes them.
        if ((l & 2) != 0L) {

            StringBuilder builder = new StringBuilder(this.labelView1.getResources().getString(R.string.soil_safe_rate)).append(":");
            TextViewBindingAdapter.setText(this.labelView1, builder.toString());

            StringBuilder builder2 = new StringBuilder(this.labelView2.getResources().getString(R.string.soil_unrepaired_num)).append(":");
            TextViewBindingAdapter.setText(this.labelView2, builder2.toString());

            StringBuilder builder3 = new StringBuilder(this.labelView3.getResources().getString(R.string.soil_unrepaired_area)).append(":");
            TextViewBindingAdapter.setText(this.labelView3, builder3.toString());
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2 already opens every block that
            // bit 1 does.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean bool = true;
        // Variable id 20 is the only one accepted. The raw HashMap cast is unchecked, so a map
        // holding other value types fails only when a value is read as a String.
        if (20 == variableId) {
            setFilters((HashMap) obj);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void setFilters(HashMap<String, String> detailData) {
        this.filters = detailData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners hear property 20 first, then requestRebind schedules executeBindings instead
        // of running it here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
