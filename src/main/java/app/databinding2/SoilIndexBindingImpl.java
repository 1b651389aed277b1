/*
 * Shows a soil-monitoring summary card. setSoilIndex stores a SoilIndex and marks it dirty, and
 * executeBindings reads its unRepairNum, unRepairArea and updateTime, formats them with FormatUtil
 * and string resources, and writes three TextViews. The other card views are resolved by id and
 * passed to SoilIndexBinding without being bound to data. Flags live in mDirtyFlags under the
 * object's lock: 0x1 marks a new SoilIndex and 0x2 an invalidateAll, and a pass updates the text
 * when either is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.util.FormatUtil;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.view.CircleStatisticsView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SoilIndexBindingImpl extends SoilIndexBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 13 are found by id. Slots 1 to 3 are the bound text views and slot 0 is the
        // root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_report, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.cl_middle, 7);
        sViewsWithIds.put(R.id.awcv_content, 8);
        sViewsWithIds.put(R.id.tsv_awcv_content, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_jcgc, 11);
        sViewsWithIds.put(R.id.tv_gcsl, 12);
        sViewsWithIds.put(R.id.space, 13);
    }

    /**
     * Holds -1 until the constructor's invalidateAll call sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public SoilIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    public SoilIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to SoilIndexBinding positionally, so the slot chosen for each argument, not the
        // order of ids, decides which field receives which view.
        super(bindingComponent, root, 0

                , (Guideline) bindings[6]

                , (ConstraintLayout) bindings[7]

                , (ConstraintLayout) bindings[0]

                , (LinearLayout) bindings[10]

                , (TextView) bindings[8]

                , (LinearLayout) bindings[13]

                , (CircleStatisticsView) bindings[9]

                , (TextView) bindings[12]

                , (TextView) bindings[2]

                , (TextView) bindings[5]

                , (TextView) bindings[11]

                , (TextView) bindings[1]

                , (TextView) bindings[4]

                , (TextView) bindings[3]
        );
        // Clears the tags on the root card and on the three text views that executeBindings
        // writes.
        this.layoutCard.setTag(null);
        this.tvMonitorAreaValue.setTag(null);
        this.tvMonitorNumValue.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which the 0x3 mask in executeBindings picks up, so the first pass
            // fills the text even when no SoilIndex has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 selects the SoilIndex variable and any other id returns false.
        if (40 == variableId) {
            setSoilIndex((SoilIndex) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSoilIndex(@Nullable SoilIndex SoilIndex) {
        this.mSoilIndex = SoilIndex;
        synchronized (this) {
            // Bit 0x1 is separate from invalidateAll's 0x2, and either bit alone passes the 0x3
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soilIndexUnRepairNum = null;
        java.lang.String soilIndexUpdateTime = null;
        java.lang.String tvTimeAndroidStringAirUpdateAtSoilIndexUpdateTime = null;
        SoilIndex soilIndex = this.mSoilIndex;
        java.lang.String tvMonitorAreaValueSoilIndexUnRepairAreaUnitM2 = null;
        java.lang.String soilIndexUnRepairArea = null;
        java.lang.String tvMonitorNumValueSoilIndexUnRepairNumU4E2A = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When soilIndex is null all three values stay null and are still passed to
                // FormatUtil, so the views show whatever it returns for null rather than being
                // skipped.
                if (soilIndex != null) {
                    // read soilIndex.unRepairNum
                    soilIndexUnRepairNum = soilIndex.unRepairNum;
                    // read soilIndex.updateTime
                    soilIndexUpdateTime = soilIndex.updateTime;
                    // read soilIndex.unRepairArea
                    soilIndexUnRepairArea = soilIndex.unRepairArea;
                }
            java.lang.String soilIndexUnRepairNumNullTvMonitorNumValueSoilIndexUnRepairNum = FormatUtil.formatNullValue(soilIndexUnRepairNum);
            java.lang.String soilIndexUpdateTimeNullTvTimeSoilIndexUpdateTime = FormatUtil.formatTimeWithMinute(soilIndexUpdateTime);
            java.lang.String soilIndexUnRepairAreaNullTvMonitorAreaValueSoilIndexUnRepairArea = FormatUtil.formatNullValue(soilIndexUnRepairArea);
            // Appends the suffix 个 to the formatted count, so a formatted 5 becomes 5个.
            tvMonitorNumValueSoilIndexUnRepairNumU4E2A = soilIndexUnRepairNumNullTvMonitorNumValueSoilIndexUnRepairNum + "个";

            // The air_update_at label is followed by a full-width colon and the time returned by
            // formatTimeWithMinute.
            tvTimeAndroidStringAirUpdateAtSoilIndexUpdateTime = tvTime.getResources()
                    .getString(
                            R.string.air_update_at
                    )
                    + "："
                    + soilIndexUpdateTimeNullTvTimeSoilIndexUpdateTime;

            // The unit_m2 string follows the formatted area directly, with no space between them.
            tvMonitorAreaValueSoilIndexUnRepairAreaUnitM2 = soilIndexUnRepairAreaNullTvMonitorAreaValueSoilIndexUnRepairArea
                    + tvMonitorAreaValue.getResources()
                    .getString(
                            R.string.unit_m2
                    );

        }
        // Uses the same mask as the computation block, so text is written only in a pass that also
        // recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonitorAreaValue, tvMonitorAreaValueSoilIndexUnRepairAreaUnitM2);
            TextViewBindingAdapter.setText(this.tvMonitorNumValue, tvMonitorNumValueSoilIndexUnRepairNumU4E2A);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringAirUpdateAtSoilIndexUpdateTime);
        }
    }
}
