/*
 * Binds a string map of air-quality detail values onto ten text views of a detail layout. The
 * layout's other views (title bar, tabs, map, charts, lists, buttons) go to the CityCompareBinding
 * superclass. The constructor resolves all views through ViewDataBinding.mapBindings into a
 * 31-slot array, passes slots 11 to 30 up by position, keeps slots 0 to 10 as its own fields, and
 * then calls invalidateAll. setVariable or setDetailData stores the map in the inherited extraInfo
 * field and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. requestRebind later
 * runs executeBindings, which takes and clears the flags under the lock and rewrites every text
 * view when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

public class AirDetailBinding extends CityCompareBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only indices 11 to 30 are located by id; indices 0 to 10 are the root and the tagged
        // text views that this class binds itself.
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.map, 13);
        sViewsWithIds.put(R.id.content_view, 14);
        sViewsWithIds.put(R.id.nsv_city_detail, 15);
        sViewsWithIds.put(R.id.tv_city_rank, 16);
        sViewsWithIds.put(R.id.rv_city, 17);
        sViewsWithIds.put(R.id.chart_city_day, 18);
        sViewsWithIds.put(R.id.tv_start_city, 19);
        sViewsWithIds.put(R.id.tv_end_city, 20);
        sViewsWithIds.put(R.id.layout_city, 21);
        sViewsWithIds.put(R.id.btn_add_city, 22);
        sViewsWithIds.put(R.id.chart_city, 23);
        sViewsWithIds.put(R.id.btn_compare, 24);
        sViewsWithIds.put(R.id.nsv_point_detail, 25);
        sViewsWithIds.put(R.id.rv_air, 26);
        sViewsWithIds.put(R.id.chart_point_day, 27);
        sViewsWithIds.put(R.id.tv_start_date, 28);
        sViewsWithIds.put(R.id.tv_end_date, 29);
        sViewsWithIds.put(R.id.chart_point, 30);
    }

    /**
     * All bits start set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView name;
    public final android.widget.TextView updateTime;
    public final android.widget.TextView index;
    public final android.widget.TextView tips;
    public final android.widget.TextView rank;
    public final android.widget.TextView tips2;
    public final android.widget.TextView name2;
    public final android.widget.TextView distance;
    public final android.widget.TextView content;
    public final android.widget.TextView tips3;

    public AirDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 31 must be one more than the highest index used, 30, or mapBindings
        // cannot store the last chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public AirDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not index order. The
        // 0 is the count of observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (android.widget.Button) bindings[24]
                , (com.github.mikephil.charting.charts.LineChart) bindings[23]
                , (com.github.mikephil.charting.charts.BarChart) bindings[18]
                , (com.github.mikephil.charting.charts.LineChart) bindings[30]
                , (com.github.mikephil.charting.charts.BarChart) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (com.amap.api.maps.TextureMapView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.flyco.tablayout.CommonTabLayout) bindings[12]
                , (com.dravovel.envmap.view.TitleBar) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[28]
        );
        // Setting the tag to null clears the layout's binding marker once the view has been
        // located, leaving the tag free for other use.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.updateTime = (android.widget.TextView) bindings[10];
        this.updateTime.setTag(null);
        this.index = (android.widget.TextView) bindings[2];
        this.index.setTag(null);
        this.tips = (android.widget.TextView) bindings[3];
        this.tips.setTag(null);
        this.rank = (android.widget.TextView) bindings[4];
        this.rank.setTag(null);
        this.tips2 = (android.widget.TextView) bindings[5];
        this.tips2.setTag(null);
        this.name2 = (android.widget.TextView) bindings[6];
        this.name2.setTag(null);
        this.distance = (android.widget.TextView) bindings[7];
        this.distance.setTag(null);
        this.content = (android.widget.TextView) bindings[8];
        this.content.setTag(null);
        this.tips3 = (android.widget.TextView) bindings[9];
        this.tips3.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every text view, even if no map is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed, which drops bit 0x1. This changes nothing,
            // because executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the only id this binding accepts, and it matches the id notified in
        // setDetailData. Any other id returns false so the caller knows the variable was not
        // taken.
        if (20 == variableId) {
            // The cast is unchecked, so an argument that is not a HashMap throws
            // ClassCastException here.
            setDetailData((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailData(HashMap<String, String> DetailData) {
        // The map is stored before the flag is set, so the pass that the flag triggers reads the
        // new map.
        this.extraInfo = DetailData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // First notifies property listeners registered on this binding, then schedules the rebind
        // that applies the new map.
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
            // The flags are copied and cleared under the same lock the setters use. A map set
            // while this pass runs therefore sets new bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extraInfoName = null;
        java.lang.String extraInfoGetIndexVal = null;
        java.lang.String extraInfoGetLevelName = null;
        boolean extraInfoIsFirstPollutantTipsNull = false;
        java.lang.String extraInfoGetFirstPollutant = null;
        java.lang.String extraInfoGetIndexName = null;
        java.lang.String extraInfoGetRank = null;
        java.lang.String extraInfoGetUpdateTime = null;
        java.lang.String rankGetResourcesGetString = null;
        java.lang.String tips2GetResourcesGetString = null;
        java.lang.String distanceGetResourcesGetString = null;
        java.lang.String extraInfoGetDistance = null;
        boolean extraInfoIsFirstPollutantTips3Null = false;

        java.util.HashMap<String, String> extraInfo = this.extraInfo;
        java.lang.String extraInfoFirstPollutant = null;
        java.lang.String indexTag = null;
        java.lang.String extraInfoUpdateTime = null;
        java.lang.String updateTimeTag = null;

        // This block runs when either the new-map bit or the invalidate-all bit is set, so it
        // always runs after construction.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null map, every value stays null, and the concatenations below produce the
            // text null. For example, the rank text becomes the city_rank string followed by "
            // null".
            if (extraInfo != null) {
                // read extraInfo.get("name")
                extraInfoName = extraInfo.get("name");
                // read extraInfo.get("indexVal")
                extraInfoGetIndexVal = extraInfo.get("indexVal");
                // read extraInfo.get("levelName")
                extraInfoGetLevelName = extraInfo.get("levelName");
                // read extraInfo.get("firstPollutant")
                extraInfoGetFirstPollutant = extraInfo.get("firstPollutant");
                // read extraInfo.get("firstPollutant")
                extraInfoFirstPollutant = extraInfo.get("firstPollutant");
                // read extraInfo.get("indexName")
                extraInfoGetIndexName = extraInfo.get("indexName");
                // read extraInfo.get("rank")
                extraInfoGetRank = extraInfo.get("rank");
                // read extraInfo.get("updateTime")
                extraInfoGetUpdateTime = extraInfo.get("updateTime");
                // read extraInfo.get("updateTime")
                extraInfoUpdateTime = extraInfo.get("updateTime");
                // read extraInfo.get("distance")
                extraInfoGetDistance = extraInfo.get("distance");
            }


            // read extraInfo.get("levelName") + " | "
            indexTag = extraInfoGetLevelName + " | ";
            // Both flags test the same key, one for the tips view and one for the tips3 view, so
            // they always hold equal values.
            extraInfoIsFirstPollutantTipsNull = (extraInfoGetFirstPollutant) == (null);
            extraInfoIsFirstPollutantTips3Null = (extraInfoFirstPollutant) == (null);
            // Example: a rank of "3" gives the city_rank string, a space, then "3".
            rankGetResourcesGetString = rank.getResources().getString(R.string.city_rank) + " " + extraInfoGetRank;
            // tips2 and updateTime receive the same text: data_source, air_update_at, ":" and the
            // updateTime value.
            tips2GetResourcesGetString = tips2.getResources().getString(R.string.data_source) + tips2.getResources().getString(R.string.air_update_at) + ":" + extraInfoGetUpdateTime;
            updateTimeTag = updateTime.getResources().getString(R.string.data_source) + updateTime.getResources().getString(R.string.air_update_at) + ":" + extraInfoUpdateTime;
            // The distance text is built in two steps. Here it is distance_to_me plus the value;
            // unit_kilometre is appended further down, so "2.5" ends up as distance_to_me + "2.5"
            // + unit_kilometre.
            distanceGetResourcesGetString = distance.getResources().getString(R.string.distance_to_me) + extraInfoGetDistance;
            if ((dirtyFlags & 0x3L) != 0) {
                if (extraInfoIsFirstPollutantTipsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (extraInfoIsFirstPollutantTips3Null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            distanceGetResourcesGetString = distanceGetResourcesGetString + distance.getResources().getString(R.string.unit_kilometre);
            // read extraInfo.get("levelName") + " | " + extraInfo.get("indexName") + ":" + extraInfo.get("indexVal")
            indexTag = indexTag + extraInfoGetIndexName + ":" + extraInfoGetIndexVal;
        }
        java.lang.String tipsGetResourcesGetString = null;
        java.lang.String tips3GetResourcesGetString = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // read (extraInfo.get("firstPollutant") == null) ? "" : extraInfo.get("firstPollutant")
            extraInfoGetFirstPollutant = (extraInfoIsFirstPollutantTipsNull) ? "" : extraInfoGetFirstPollutant;
            // read (extraInfo.get("firstPollutant") == null) ? "" : extraInfo.get("firstPollutant")
            extraInfoFirstPollutant = (extraInfoIsFirstPollutantTips3Null) ? "" : extraInfoFirstPollutant;
            tipsGetResourcesGetString = tips.getResources().getString(R.string.first_pollutant) + ":" + extraInfoGetFirstPollutant;
            tips3GetResourcesGetString = tips3.getResources().getString(R.string.first_pollutant) + ":" + extraInfoFirstPollutant;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // name and name2 show the same value, and so do index and content.
            // TextViewBindingAdapter.setText only updates a view when its text actually differs.
            TextViewBindingAdapter.setText(this.name, extraInfoName);
            TextViewBindingAdapter.setText(this.updateTime, updateTimeTag);
            TextViewBindingAdapter.setText(this.index, indexTag);
            TextViewBindingAdapter.setText(this.tips, tipsGetResourcesGetString);
            TextViewBindingAdapter.setText(this.rank, rankGetResourcesGetString);
            TextViewBindingAdapter.setText(this.tips2, tips2GetResourcesGetString);
            TextViewBindingAdapter.setText(this.name2, extraInfoName);
            TextViewBindingAdapter.setText(this.distance, distanceGetResourcesGetString);
            TextViewBindingAdapter.setText(this.content, indexTag);
            TextViewBindingAdapter.setText(this.tips3, tips3GetResourcesGetString);
        }
    }

}
