/*
 * Fills a detail layout from a string map with five texts: a name, a distance, a level and index
 * line, a first pollutant and an update time, each built from map entries and string resources.
 * The parent receives two charts, a RecyclerView and an included date-range binding, and this
 * class adds the root and five text views. setParams stores the map and sets flag 0x2;
 * invalidateAll sets 0x4 and also invalidates the included binding. executeBindings rebuilds all
 * five texts when either flag is set and then runs the included binding; hasPendingBindings stays
 * true while this binding or the included one has work left.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dravovel.envmap.R;

public class DetailBinding extends ChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the view count passed to mapBindings, and the first argument, 0,
        // places the include inside the root view at index 0.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // included layout item_datetime_select at binding index 6
        includes.setIncludes(0, 
            new String[] {"item_datetime_select"},
            new int[] {6},
            new int[] {R.layout.item_datetime_select});
        // The views at indexes 7 to 9 have only ids, so mapBindings finds them through this map
        // instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_air, 7);
        sViewsWithIds.put(R.id.chart_point_day, 8);
        sViewsWithIds.put(R.id.chart_point, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView levelIndexText;
    @NonNull
    public final android.widget.TextView firstPollutantText;
    @NonNull
    public final android.widget.TextView updateTimeText;

    public DetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and it matches the single flag that the flag mapping below
        // gives to layoutDatetimeSelect.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (DateRangeBaseBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[2];
        this.distanceText.setTag(null);
        this.levelIndexText = (android.widget.TextView) bindings[3];
        this.levelIndexText.setTag(null);
        this.firstPollutantText = (android.widget.TextView) bindings[4];
        this.firstPollutantText.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[5];
        this.updateTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated on its own for
        // it to redraw as well.
        layoutDatetimeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller that waits for
        // this to turn false also waits for the date-range section.
        if (layoutDatetimeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 20 goes to setParams; any other id returns false.
            if (20 == variableId) {
                setParams((java.util.HashMap<java.lang.String, java.lang.String>) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable java.util.HashMap<java.lang.String, java.lang.String> DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // 0x2 is the map's bit; together with the full-invalidate bit 0x4 it makes up the 0x6
            // mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDataItemName = null;
        java.lang.String distanceTextValue = null;
        java.lang.String detailDataItemFirstPollutant = null;
        java.lang.String detailDataItemIndexName = null;
        java.util.HashMap<java.lang.String, java.lang.String> detailData = mDetailData;
        java.lang.String detailDataItemUpdateTime = null;
        java.lang.String detailDataItemIndexVal = null;
        boolean detailDataItemFirstPollutantJavaLangObjectNull = false;
        java.lang.String detailDataItemLevelName = null;
        java.lang.String levelIndexTextValue = null;
        java.lang.String updateTimeTextValue = null;
        java.lang.String detailDataItemDistance = null;
        java.lang.String firstPollutantTextValue = null;

        // After setParams alone, 0x2 & 0x6 = 2, so every text is rebuilt; a pending 0x1 on its own
        // would skip this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map every entry stays null; only the first pollutant is replaced
                // with an empty string, while in the other concatenations Java turns null into the
                // text null.
                if (detailData != null) {
                    detailDataItemName = detailData.get("name");
                    detailDataItemFirstPollutant = detailData.get("firstPollutant");
                    detailDataItemIndexName = detailData.get("indexName");
                    detailDataItemUpdateTime = detailData.get("updateTime");
                    detailDataItemIndexVal = detailData.get("indexVal");
                    detailDataItemLevelName = detailData.get("levelName");
                    detailDataItemDistance = detailData.get("distance");
                }

                // read detailData["firstPollutant"] == null
                detailDataItemFirstPollutantJavaLangObjectNull = detailDataItemFirstPollutant == null;
                // data source label + update time label + ":" + update time
                updateTimeTextValue = updateTimeText.getResources().getString(R.string.data_source) + updateTimeText.getResources().getString(R.string.air_update_at) + ":" + detailDataItemUpdateTime;
                // The level line is built in steps: a levelName of Good, an indexName of AQI and
                // an indexVal of 42 end up as Good | AQI:42.
                java.lang.String levelNameSeparator = detailDataItemLevelName + " | ";
                // distance label + distance
                java.lang.String distanceLabelAndValue = distanceText.getResources().getString(R.string.distance_to_me) + detailDataItemDistance;
        if((dirtyFlags & 0x6L) != 0) {
            if(detailDataItemFirstPollutantJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // The distance text is the distance_to_me label, then the raw distance entry, then
                // the unit_kilometre string added on the next line.
                java.lang.String levelNameAndIndexName = levelNameSeparator + detailDataItemIndexName;
                // distance followed by the unit string
                distanceTextValue = distanceLabelAndValue + distanceText.getResources().getString(R.string.unit_kilometre);
                java.lang.String levelNameAndIndexNameColon = levelNameAndIndexName + ":";
                levelIndexTextValue = levelNameAndIndexNameColon + detailDataItemIndexVal;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read detailData["firstPollutant"] == null ? "" : detailData["firstPollutant"]
                java.lang.String detailDataItemFirstPollutantValue = detailDataItemFirstPollutantJavaLangObjectNull ? "" : detailDataItemFirstPollutant;
                // The first_pollutant label, a colon, then the value; with no pollutant entry the
                // text ends at the colon, because the null was replaced with an empty string.
                firstPollutantTextValue = firstPollutantText.getResources().getString(R.string.first_pollutant) + ":" + detailDataItemFirstPollutantValue;
        }
        // All five texts are written together, under the same 0x6 mask used to build them.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, detailDataItemName);
            TextViewBindingAdapter.setText(this.distanceText, distanceTextValue);
            TextViewBindingAdapter.setText(this.levelIndexText, levelIndexTextValue);
            TextViewBindingAdapter.setText(this.firstPollutantText, firstPollutantTextValue);
            TextViewBindingAdapter.setText(this.updateTimeText, updateTimeTextValue);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own flags was set.
        executeBindingsOn(layoutDatetimeSelect);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDatetimeSelect
        flag 1 (0x2L): detailData
        flag 2 (0x4L): null
        flag 3 (0x8L): detailData["firstPollutant"] == null ? '' : detailData["firstPollutant"]
        flag 4 (0x10L): detailData["firstPollutant"] == null ? '' : detailData["firstPollutant"]
    flag mapping end*/
}
