/*
 * Binds a water-quality detail layout, which includes a date-time selector, to a map of strings.
 * The constructor maps 32 views through the static include and id tables, passes most of them to
 * the superclass, keeps two as its own fields and then forces a first full rebind. setDataMap, or
 * setVariable with id 20, stores the map, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, reads three keys from the map and writes
 * three text views, then runs the included selector's own bindings. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.R;

public class DetailChartBinding2 extends WaterQualityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 32 must equal the view count given to mapBindings. Slot 0, the root, declares
        // one include, item_datetime_select, whose binding lands at index 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"item_datetime_select"},
            new int[] {4},
            new int[] {R.layout.item_datetime_select});
        // Each entry maps a view id to its index in the bindings array that the constructor reads.
        // Indexes 0 to 4 are not listed here, because they come from the root, the include and the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_city,5);
        sViewsWithIds.put(R.id.tv_indexname_cn,6);
        sViewsWithIds.put(R.id.tv_city_rank,7);
        sViewsWithIds.put(R.id.tv_city_rank_val,8);
        sViewsWithIds.put(R.id.area,9);
        sViewsWithIds.put(R.id.tv_area,10);
        sViewsWithIds.put(R.id.date,11);
        sViewsWithIds.put(R.id.tv_date,12);
        sViewsWithIds.put(R.id.sort,13);
        sViewsWithIds.put(R.id.tv_sort,14);
        sViewsWithIds.put(R.id.rv_rank,15);
        sViewsWithIds.put(R.id.chart_city,16);
        sViewsWithIds.put(R.id.layout_around_water,17);
        sViewsWithIds.put(R.id.layout_drink_water_name,18);
        sViewsWithIds.put(R.id.tv_drink_water_name,19);
        sViewsWithIds.put(R.id.layout_drink_water_level,20);
        sViewsWithIds.put(R.id.tv_drink_water_level,21);
        sViewsWithIds.put(R.id.layout_drink_water_question,22);
        sViewsWithIds.put(R.id.tv_drink_water_question,23);
        sViewsWithIds.put(R.id.layout_drink_water_distance,24);
        sViewsWithIds.put(R.id.tv_drink_water_distance,25);
        sViewsWithIds.put(R.id.rv_drink_water,26);
        sViewsWithIds.put(R.id.layout_black_water,27);
        sViewsWithIds.put(R.id.tv_black_water_name,28);
        sViewsWithIds.put(R.id.layout_black_water_distance,29);
        sViewsWithIds.put(R.id.tv_black_water_distance,30);
        sViewsWithIds.put(R.id.rv_black_water,31);
    }
    public final android.widget.TextView nameText;
    public final android.widget.TextView updateTimeText;

    public DetailChartBinding2(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 32-slot array, with the root at index 0
        // and the other views at the indexes set up in the static block.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public DetailChartBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type in the layout. A mismatch throws ClassCastException
        // while the binding is being built.
        super(dataBindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (DateRangeBaseBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared only on the views this binding writes itself or owns as root. Views
        // that are merely handed to the superclass keep their tags.
        this.layoutWaterAll.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[3];
        this.updateTimeText.setTag(null);
        this.tvDataDate.setTag(null);

        setRootTag(root);
        // This runs last, once every field is assigned, so the first rebind finds all views and
        // writes the initial texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by the
                // full-rebind bit. The included selector is then invalidated as well, so both get
                // rebuilt.
                mDirtyFlags = 0x4L;
        }
        this.layoutDatetimeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this object has dirty bits or the included selector
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDatetimeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false so the caller knows it was
        // not applied. A value of the wrong type throws ClassCastException in the cast.
        if (20 == variableId) {
            setDataMap((java.util.HashMap<String,String>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataMap(@Nullable java.util.HashMap<String,String> dataMap) {
        // The field is set before the dirty bit, so the rebind that follows sees the new map.
        this.dataMap = dataMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter running meanwhile
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMapName = null;
        java.util.HashMap<String,String> dataMap = this.dataMap;
        java.lang.String dataMapDataDate = null;
        java.lang.String dataMapUpdateTime = null;
        java.lang.String updateTimeLabel = null;

        // 0x6 is 0x2 or 0x4, so the map is read after either a map change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves all three values null. The label then ends with ":null",
                // because string concatenation turns null into "null". With updateTime "10:00",
                // the label is the data_source text, then the air_update_at text, then ":10:00".
                if (dataMap != null) {
                    // read dataMap["name"]
                    dataMapName = dataMap.get("name");
                    // read dataMap["dataDate"]
                    dataMapDataDate = dataMap.get("dataDate");
                    // read dataMap["updateTime"]
                    dataMapUpdateTime = dataMap.get("updateTime");
                }


                // two string resources, then ":" and dataMap["updateTime"]
                updateTimeLabel = this.updateTimeText.getResources().getString(R.string.data_source)
                        + this.updateTimeText.getResources().getString(R.string.air_update_at) + ":" + dataMapUpdateTime;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataMapName);
            TextViewBindingAdapter.setText(this.updateTimeText, updateTimeLabel);
            TextViewBindingAdapter.setText(this.tvDataDate, dataMapDataDate);
        }
        // The included selector is always given its turn, even when this binding had no dirty
        // bits.
        executeBindingsOn(layoutDatetimeSelect);
    }
    // 0x2L: dataMap changed, 0x4L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
