/*
 * Fills the air-quality detail header from a string map. setCityData stores the map and marks it
 * dirty. executeBindings later reads the name, levelName, indexName, indexVal, firstPollutant,
 * rank and updateTime keys, joins them with string resources and writes five TextViews. The root
 * layout embeds a date-range sub-binding, which is invalidated, checked for pending work and
 * executed together with this one. Dirty bits live in mDirtyFlags under the object's lock: 0x2
 * marks a new map and 0x4 a full invalidation, and a pass rewrites the text when either is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dravovel.envmap.R;
import com.dravovel.envmap.view.WrapLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

public class AirDetailBindingImpl extends CityCompareBinding2 {

    /**
     * Fourteen binding slots. The include at root index 0 places the item_datetime_select layout
     * in slot 6, which the constructor passes to the parent as the DateRangeBaseBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

    static {
        includes.setIncludes(
                0,
                new String[] {"item_datetime_select"},
                new int[] {6},
                new int[] {R.layout.item_datetime_select});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are reached by id and fill slots 7 to 13. Slots 1 to 5 are the bound
        // TextViews and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_iae, 7);
        sViewsWithIds.put(R.id.tableLayout, 8);
        sViewsWithIds.put(R.id.chart_city_history, 9);
        sViewsWithIds.put(R.id.wrap_layout, 10);
        sViewsWithIds.put(R.id.btn_area, 11);
        sViewsWithIds.put(R.id.btn_province, 12);
        sViewsWithIds.put(R.id.chart_provice, 13);
    }

    public final LinearLayout llRoot;

    /**
     * This field and the other TextView fields below come from slots 1 to 5 of the bindings array,
     * and only executeBindings writes their text.
     */
    public final TextView tvName;

    public final TextView tvLevelIndex;

    public final TextView tvFirstPollutant;

    public final TextView tvRank;

    public final TextView tvUpdateTime;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 4
     * before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public AirDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 14 views, indexed by the slot
        // numbers given in includes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    public AirDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. onFieldChange always returns false, so no observable
        // field drives updates here.
        super(bindingComponent, root, 1

                , (TextView) bindings[11]

                , (Button) bindings[12]

                , (LineChart) bindings[13]

                , (BarChart) bindings[9]

                , (WrapLayout) bindings[10]

                , (DateRangeBaseBinding) bindings[6]

                , (RecyclerView) bindings[8]

                , (TextView) bindings[7]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been resolved into a field.
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvLevelIndex = (TextView) bindings[2];
        this.tvLevelIndex.setTag(null);
        this.tvFirstPollutant = (TextView) bindings[3];
        this.tvFirstPollutant.setTag(null);
        this.tvRank = (TextView) bindings[4];
        this.tvRank.setTag(null);
        this.tvUpdateTime = (TextView) bindings[5];
        this.tvUpdateTime.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);

        // Marks everything dirty so the first pass fills all text views, even before any map is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, which leaves only the 0x4 full-refresh
            // bit. The included binding is invalidated separately because it keeps its own flags.
            mDirtyFlags = 4;
        }
        datetimeSelectLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included date-range binding counts as pending work for this binding
        // too.
        if (datetimeSelectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled and any other id returns false. A value that is not a
        // HashMap fails the cast with ClassCastException.
        if (20 == variableId) {
            setCityData((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityData(@Nullable HashMap<String, String> DetailData) {
        // A null map is accepted; executeBindings then reads every key as null.
        this.cityData = DetailData;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Observers of property 20 are notified before the rebind is scheduled, and the views do
        // not change until executeBindings runs.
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
        synchronized (this) {
            // The flags are read and cleared inside the lock, so a setCityData call made during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityDataFirstPollutant = null;
        java.lang.String cityDataName = null;
        android.content.res.Resources tvRankResources = null;
        java.lang.String cityDataLevelNameIndexName = null;
        boolean cityDataFirstPollutantNull = false;
        java.lang.String cityDataLevelName = null;
        java.lang.String tvFirstPollutantResourcesGetStringCityDataFirstPollutant = null;
        java.lang.String cityDataIndexName = null;
        java.lang.String cityDataRank = null;
        java.lang.String tvRankResourcesGetStringCityDataRank = null;
        java.lang.String cityDataUpdateTime = null;
        java.lang.String cityDataIndexVal = null;
        java.lang.String tvUpdateTimeResourcesGetStringCityDataUpdateTime = null;
        java.lang.String tvLevelIndexCityDataLevelNameIndexNameIndexVal = null;
        HashMap<String, String> cityData = this.cityData;

        // Either 0x2 (new map) or 0x4 (invalidateAll) triggers recomputing every string. There is
        // no per-key tracking, so all five views are rebuilt together.
        if ((dirtyFlags & 0x6L) != 0) {

            if (cityData != null) {
                // read cityData.firstPollutant
                cityDataFirstPollutant = cityData.get("firstPollutant");
                // read cityData.name
                cityDataName = cityData.get("name");
                // read cityData.indexName
                cityDataIndexName = cityData.get("indexName");
                // read cityData.rank
                cityDataRank = cityData.get("rank");
                // read cityData.updateTime
                cityDataUpdateTime = cityData.get("updateTime");
                // read cityData.indexVal
                cityDataIndexVal = cityData.get("indexVal");
                // read cityData.levelName
                cityDataLevelName = cityData.get("levelName");
            }

            cityDataFirstPollutantNull = (cityDataFirstPollutant) == (null);

            tvRankResources = tvRank.getResources();

            // A missing rank is concatenated as the literal text null. A rank of 3 yields the
            // city_rank label, a space and 3.
            tvRankResourcesGetStringCityDataRank = tvRankResources
                    .getString(
                            R.string.city_rank
                    )
                    + " "

                    + (cityDataRank);

            // Joins the data_source and air_update_at labels with no separator, then adds a colon
            // and the time. A null updateTime also becomes the text null.
            tvUpdateTimeResourcesGetStringCityDataUpdateTime = tvUpdateTime
                    .getResources()
                    .getString(
                            R.string.data_source
                    )
                    + tvUpdateTime
                    .getResources()
                    .getString(
                            R.string.air_update_at
                    )
                    + ":"

                    + (cityDataUpdateTime);

            if (cityDataFirstPollutantNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // read cityData.levelName | cityData.indexName
            cityDataLevelNameIndexName = (cityDataLevelName
                    + " | ")

                    + (cityDataIndexName);

            // read (cityData.levelName + " | " + cityData.indexName) + ":" + (cityData.indexVal)
            tvLevelIndexCityDataLevelNameIndexNameIndexVal = (cityDataLevelNameIndexName)
                    + ":"

                    + (cityDataIndexVal);

        }
        // With firstPollutant PM2.5 the text is the first_pollutant label, a colon and PM2.5. This
        // is the only key whose null does not turn into the word null.
        if ((dirtyFlags & 0x6L) != 0) {
            // a missing first pollutant is shown as an empty value
            java.lang.String cityDataFirstPollutantOrEmpty = cityDataFirstPollutantNull ? "" : cityDataFirstPollutant;
            tvFirstPollutantResourcesGetStringCityDataFirstPollutant = tvFirstPollutant.getResources()
                    .getString(
                            R.string.first_pollutant
                    )
                    + ":"

                    + cityDataFirstPollutantOrEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tvName receives the raw map value, so a null name is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.tvName, cityDataName);
            // tvLevelIndex shows levelName, " | ", indexName, a colon and indexVal. For example,
            // Good, AQI and 42 give Good | AQI:42.
            TextViewBindingAdapter.setText(this.tvLevelIndex, tvLevelIndexCityDataLevelNameIndexNameIndexVal);
            TextViewBindingAdapter.setText(this.tvFirstPollutant, tvFirstPollutantResourcesGetStringCityDataFirstPollutant);
            TextViewBindingAdapter.setText(this.tvRank, tvRankResourcesGetStringCityDataRank);
            TextViewBindingAdapter.setText(this.tvUpdateTime, tvUpdateTimeResourcesGetStringCityDataUpdateTime);
        }
        // trigger sub-binding executions
        ViewDataBinding.executeBindingsOn(this.datetimeSelectLayout);
    }
}
