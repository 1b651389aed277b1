/*
 * Binds one city-rank row from a string map to four text views: rank, city name, value and a level
 * label. The map is read by the keys color, val, lineColor, level, cityName and index. lineColor
 * tints the rank, name and value views, and color tints the level label. setCityRank raises bit
 * 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the object's lock.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

public class CityRankBinding2 extends ItemLevelBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = null;
    }

    public final LinearLayout layoutRoot;
    public final TextView tvIndex;
    public final TextView tvCityName;
    public final TextView tvValue;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public CityRankBinding2(DataBindingComponent bindingComponent, View root) {
        // VIEWS_WITH_IDS is null, so no view is found by id and mapBindings fills all 5 slots from
        // binding tags; slot 4 is passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public CityRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvIndex = (TextView) bindings[1];
        this.tvIndex.setTag(null);
        this.tvCityName = (TextView) bindings[2];
        this.tvCityName.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        // levelText belongs to the superclass; its tag is cleared in the same way as the local
        // views' tags before setRootTag.
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which executeBindings treats as a full
                // rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 carries the map; any other id is reported as unused by returning false.
        if (11 == variableId) {
            setCityRank((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityRank(HashMap<String, String> CityRank) {
        this.cityRank = CityRank;
        synchronized(this) {
            // The bit is raised under the lock that executeBindings uses, so a change made during
            // a rebind triggers another pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Takes a snapshot and then clears the field, so bits set after this point wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String colorString = null;
        int textColor = 0;
        java.lang.String val = null;
        java.lang.String lineColor = null;
        int lineColor_1 = 0;
        java.lang.String level = null;
        java.lang.String cityName = null;
        java.lang.String index = null;
        java.lang.String tvIndexobjectcityRankgetStringIndexto = null;
        HashMap<String, String> cityRank = this.cityRank;
        // Either bit in 0x3 recomputes every value; with a null map all the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cityRank != null) {
                colorString = cityRank.get("color");
                val = cityRank.get("val");
                lineColor = cityRank.get("lineColor");
                level = cityRank.get("level");
                cityName = cityRank.get("cityName");
                index = cityRank.get("index");
            }
            // Color.parseColor throws on a null or malformed string. A null map, or a missing
            // "color" or "lineColor" key, therefore leaves that color at 0.
            if (colorString != null) {
                textColor = Color.parseColor(colorString);
            }
            if (lineColor != null) {
                lineColor_1 = Color.parseColor(lineColor);
            }
            // Adds a dot after the rank; for example, index "3" is shown as "3.".
            tvIndexobjectcityRankgetStringIndexto = index + ".";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, tvIndexobjectcityRankgetStringIndexto);
            // setTextColor runs on every pass, so a map without lineColor sets these views to
            // color 0 and does not keep the earlier tint.
            this.tvIndex.setTextColor(lineColor_1);
            TextViewBindingAdapter.setText(this.tvCityName, cityName);
            this.tvCityName.setTextColor(lineColor_1);
            TextViewBindingAdapter.setText(this.tvValue, val);
            this.tvValue.setTextColor(lineColor_1);
            TextViewBindingAdapter.setText(this.levelText, level);
            this.levelText.setTextColor(textColor);
        }
    }
}
