/*
 * Shows a water-station detail header from a string map, using the city name, a danger
 * description, a danger value and a color string read by key from extras. setExtras stores the map
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads the four keys and parses the color. It then
 * applies text, background and text color to three TextViews. The other twenty views are only
 * located and passed to the base class.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import java.util.HashMap;

public class DetailDataBinding2 extends WaterDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array. Slots 0 to 3 are absent because they
     * hold the four views located through binding tags, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_code, 4);
        sViewsWithIds.put(R.id.tv_code_label, 5);
        sViewsWithIds.put(R.id.layout_range, 6);
        sViewsWithIds.put(R.id.layout_lon, 7);
        sViewsWithIds.put(R.id.layout_lat, 8);
        sViewsWithIds.put(R.id.tv_longitude, 9);
        sViewsWithIds.put(R.id.layout_alt, 10);
        sViewsWithIds.put(R.id.tv_latitude, 11);
        sViewsWithIds.put(R.id.layout_altitude, 12);
        sViewsWithIds.put(R.id.tv_altitude, 13);
        sViewsWithIds.put(R.id.layout_earth_deep, 14);
        sViewsWithIds.put(R.id.tv_earth_deep, 15);
        sViewsWithIds.put(R.id.rv_station, 16);
        sViewsWithIds.put(R.id.layout_warn, 17);
        sViewsWithIds.put(R.id.tv_warn, 18);
        sViewsWithIds.put(R.id.layout_forecast, 19);
        sViewsWithIds.put(R.id.tv_forecast, 20);
        sViewsWithIds.put(R.id.layout_storage_capacity, 21);
        sViewsWithIds.put(R.id.tv_storage_capacity, 22);
        sViewsWithIds.put(R.id.rv_storage, 23);
    }
    public long mDirtyFlags = -1L;

    public DetailDataBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DetailDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags of the four bound views are cleared once the views are captured; the root gets
        // its own tag through setRootTag.
        this.layoutWaterAll.setTag(null);
        this.tvCity.setTag(null);
        this.tvLevel.setTag(null);
        this.tvNumber.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled. The cast is unchecked for the map's type arguments, so
        // only a value that is not a HashMap fails here, with ClassCastException.
        if (20 == variableId) {
            setExtras((HashMap<String,String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtras(HashMap<String,String> extras) {
        this.mExtras = extras;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and then zeroed inside the lock. A setExtras call that lands during
        // this method therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dangerDes = null;
        java.lang.String colorDanger = null;
        java.lang.String danger = null;
        java.lang.String cityName = null;
        // Zero stays the color when the map or its color key is absent. In ARGB, zero is fully
        // transparent, so tvLevel gets a transparent background and tvNumber transparent text.
        int colorDangerInt = 0;
        HashMap<String,String> extras = mExtras;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves all four strings null, so the three text views receive null
                // text.
                if (extras != null) {
                    // read extras.get("danger_des")
                    dangerDes = extras.get("danger_des");
                    // read extras.get("color_danger_val")
                    colorDanger = extras.get("color_danger_val");
                    // read extras.get("danger_val")
                    danger = extras.get("danger_val");
                    // read extras.get("cityName")
                    cityName = extras.get("cityName");
                }
            // read Color.parseColor(colorDanger)
            if (colorDanger != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and some color
                // names; any other string throws IllegalArgumentException here and ends the
                // rebind. For example, "#FF0000" yields 0xFFFF0000, opaque red.
                colorDangerInt = Color.parseColor(colorDanger);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityName);
            // The one parsed color drives both tvLevel's background, wrapped as a drawable by
            // convertColorToDrawable, and tvNumber's text color just below, so the two always
            // match.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLevel, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDangerInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, dangerDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, danger);
            this.tvNumber.setTextColor(colorDangerInt);
        }
    }
}
