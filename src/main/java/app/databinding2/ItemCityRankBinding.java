/*
 * Binds one city-ranking row. A string map supplied through setCityRank fills four TextViews with
 * index, city name, value and level, and colours them from colour strings in the same map.
 * setCityRank stores the map in the inherited info field, sets dirty bit 1 and schedules a rebind.
 * executeBindings reads the map only when bit 1 or the full-rebind bit 4 is set.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCityRankBinding extends AbstractItemInfoBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Null because all five views are found through their binding tags rather than by id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout layoutRoot;

    public final TextView tvCityName;

    public final TextView tvIndex;

    public final TextView tvLevel;

    public final TextView tvValue;

    public long mDirtyFlags;

    public ItemCityRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCityRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Slots 0 to 4 come from the tagged views in the layout. Each setTag(null) removes the
        // binding tag once the view has been picked up.
        this.tvIndex = (TextView) bindings[1];
        this.tvIndex.setTag(null);
        this.tvCityName = (TextView) bindings[2];
        this.tvCityName.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        this.tvLevel = (TextView) bindings[4];
        this.tvLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-rebind bit, distinct from bit 1 used by setCityRank, so the mask
            // 5 (binary 101) in executeBindings matches either one.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 takes the ranking map and id 35 the rank time. Any other id leaves variableSet
        // false.
        if (11 == variableId) {
            setCityRank((HashMap<String, String>) variable);
        } else if (35 == variableId) {
            setRankTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCityRank(HashMap<String, String> CityRank) {
        this.info = CityRank;
        synchronized (this) {
            // Setting bit 1 under the lock is what lets the next executeBindings pass its (flags &
            // 5) test. The notify and requestRebind calls then signal property 11 and queue the
            // rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setRankTime(String RankTime) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int colorCityRank = 0;
        String cityRankVal = null;
        HashMap<String, String> cityRank = this.info;
        int colorLineColor = 0;
        String cityRankColor = null;
        String cityRankLineColor = null;
        String cityRankLevel = null;
        String cityRankCityName = null;
        String cityRankIndex = null;
        String stringValueOfCityRankIndex = null;
        // Example: right after the constructor the flags are 4, and 4 & 5 = 4, so the map is read.
        // After a later setCityRank alone the flags are 1, and 1 & 5 = 1.
        if ((dirtyFlags & 5) != 0) {
            // With a null map every string stays null. Both colours fall back to 0 (fully
            // transparent), the name, value and level texts are set to null, and the index text
            // becomes "null.".
            if (cityRank != null) {
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". A "color" or
                // "lineColor" value that is present but unparseable throws
                // IllegalArgumentException during executeBindings.
                cityRankColor = cityRank.get("color");
                cityRankVal = cityRank.get("val");
                cityRankLineColor = cityRank.get("lineColor");
                cityRankLevel = cityRank.get("level");
                cityRankCityName = cityRank.get("cityName");
                cityRankIndex = cityRank.get("index");
            }

            // read Color.parseColor(HashMap.get("color"))
            colorCityRank = cityRankColor != null ? Color.parseColor(cityRankColor) : 0;
            // read Color.parseColor(HashMap.get("lineColor"))
            colorLineColor = cityRankLineColor != null ? Color.parseColor(cityRankLineColor) : 0;
            // read HashMap.get("index") + "."
            stringValueOfCityRankIndex = cityRankIndex + ".";
        }
        // The level text uses the map's "color" entry, while index, name and value share
        // "lineColor". For example, {"index":"3","color":"#FF0000"} shows "3." and a red level,
        // and the other texts are transparent because lineColor is absent.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, stringValueOfCityRankIndex);
            this.tvIndex.setTextColor(colorLineColor);
            TextViewBindingAdapter.setText(this.tvCityName, cityRankCityName);
            this.tvCityName.setTextColor(colorLineColor);
            TextViewBindingAdapter.setText(this.tvValue, cityRankVal);
            this.tvValue.setTextColor(colorLineColor);
            TextViewBindingAdapter.setText(this.tvLevel, cityRankLevel);
            this.tvLevel.setTextColor(colorCityRank);
        }
    }
}
