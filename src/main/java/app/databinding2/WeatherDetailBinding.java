/*
 * Binds three inputs to the text views of a weather detail layout: two Weather beans and a string
 * map. Each setter stores its input, sets a dirty bit and requests a rebind; executeBindings later
 * snapshots and clears the bits, reads only the inputs whose bit or the full-refresh bit is set,
 * and writes text only to the matching views. The constructor resolves all views in one pass
 * through mapBindings and marks everything dirty, so the first pass fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.FormatUtil;

import com.dravovel.envmap.bean.Weather;
import com.dravovel.envmap.view.AutoScrollTextView;
import com.dravovel.envmap.view.NoSpaceTextView;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class WeatherDetailBinding extends WeatherBinding {

    /**
     * No included layouts, so mapBindings is given null and only ids and binding tags locate
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 17 of the bindings array; the constructor casts each slot to its
     * expected type, so an id on a view of another type throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_top, 9);
        sViewsWithIds.put(R.id.weather_bg, 10);
        sViewsWithIds.put(R.id.layout_sec_third_weather, 11);
        sViewsWithIds.put(R.id.iv_sec, 12);
        sViewsWithIds.put(R.id.iv_three, 13);
        sViewsWithIds.put(R.id.llNews, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_line_1, 16);
        sViewsWithIds.put(R.id.rollview, 17);
    }
    // views
    public final RelativeLayout rlContent;
    public final TextView tvSecDayTemp;
    public final TextView tvSecDayDes;
    public final TextView tvThreeDayTemp;
    public final TextView tvThreeDayDes;

    /**
     * Allocates 18 slots for mapBindings: slots 9 to 17 come from sViewsWithIds, so slots 0 to 8
     * come from the views the layout tags for binding. The filled array goes to the other
     * constructor, which does the casting.
     */
    public WeatherDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed: the superclass receives the id-mapped views and slots 1 to 4, while
     * slot 0 is the root and slots 5 to 8 become the four text views declared here. The 0 passed
     * upward means no observable fields are tracked.
     */
    public WeatherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (AutoScrollTextView) bindings[17]
            , (TextView) bindings[4]
            , (NoSpaceTextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            );
        this.rlContent = (RelativeLayout) bindings[0];
        // The tags on these views only served mapBindings; clearing them leaves each view's tag
        // free for other use.
        this.rlContent.setTag(null);
        this.tvSecDayTemp = (TextView) bindings[5];
        this.tvSecDayTemp.setTag(null);
        this.tvSecDayDes = (TextView) bindings[6];
        this.tvSecDayDes.setTag(null);
        this.tvThreeDayTemp = (TextView) bindings[7];
        this.tvThreeDayTemp.setTag(null);
        this.tvThreeDayDes = (TextView) bindings[8];
        this.tvThreeDayDes.setTag(null);
        // The four inherited text views that executeBindings writes get the same tag clearing.
        this.tvAirLevel.setTag(null);
        this.tvAirVal.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvWeatherCn.setTag(null);
        // setRootTag stores this binding on the root so the library's lookup from a root view
        // returns it; invalidateAll then sets the full-refresh bit and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone; since every mask in executeBindings includes 0x8,
     * this makes each group of views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (39 == variableId) {
            setWeather((Weather) variable);
        }
        else if (42 == variableId) {
            setWeatherSecond((Weather) variable);
        }
        else if (29 == variableId) {
            setExtras((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(Weather secDay) {
        this.secDay = secDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any registered property listeners about variable 39 before
        // the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setWeatherSecond(Weather threeDay) {
        this.threeDay = threeDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setExtras(HashMap<String, String> firstDay) {
        this.firstDay = firstDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String windLevel = null;
        java.lang.String windText = null;
        // Each input is read once into a local, so the whole pass uses one value of it even if a
        // setter replaces it meanwhile.
        com.dravovel.envmap.bean.Weather secDay = this.secDay;
        java.lang.String weatherText = null;
        java.lang.String secDayDes = null;
        java.lang.String windDirection = null;
        java.lang.String threeDayTempScope = null;
        java.lang.String des = null;
        java.lang.String formattedSecDayDes = null;
        java.lang.String tempText = null;
        java.lang.String formattedThreeDayTempScope = null;
        com.dravovel.envmap.bean.Weather threeDay = this.threeDay;
        java.lang.String threeDayDes = null;
        java.lang.String formattedThreeDayDes = null;
        java.lang.String humidityText = null;
        java.lang.String formattedSecDayTempScope = null;
        java.lang.String secDayTempScope = null;
        java.util.HashMap<java.lang.String, java.lang.String> firstDay = this.firstDay;
        java.lang.String humidity = null;
        java.lang.String temperature = null;

        // flag bits: 0x1 secDay, 0x2 threeDay, 0x4 firstDay, 0x8 everything
        if ((dirtyFlags & 0x9L) != 0) {
            // A null bean leaves both strings null, yet they still go through the formatter and
            // the views are still written, so clearing the bean updates the views instead of
            // skipping them.
            if (secDay != null) {
                // read secDay.des
                secDayDes = secDay.des;
                // read secDay.tempScope
                secDayTempScope = secDay.tempScope;
            }

            formattedSecDayDes = FormatUtil.formatNullValue(secDayDes);
            formattedSecDayTempScope = FormatUtil.formatNullValue(secDayTempScope);
        }
        // 0xa is 0x2 or 0x8: after only setWeatherSecond the flags are 0x2, so the 0x9 and 0xc
        // tests fail and only this group and its matching view block below run.
        if ((dirtyFlags & 0xaL) != 0) {
            if (threeDay != null) {
                // read threeDay.tempScope
                threeDayTempScope = threeDay.tempScope;
                // read threeDay.des
                threeDayDes = threeDay.des;
            }

            formattedThreeDayTempScope = FormatUtil.formatNullValue(threeDayTempScope);
            formattedThreeDayDes = FormatUtil.formatNullValue(threeDayDes);
        }
        // 0xc is 0x4 or 0x8; the map is read with five fixed keys, and a missing key reads as null
        // just like a null map.
        if ((dirtyFlags & 0xcL) != 0) {
            if (firstDay != null) {
                windLevel = firstDay.get("windLevel");
                windDirection = firstDay.get("windDirection");
                des = firstDay.get("des");
                humidity = firstDay.get("humidity");
                temperature = firstDay.get("temperature");
            }

            java.lang.String formattedWindLevel = FormatUtil.formatNullValue(windLevel);
            java.lang.String formattedWindDirection = FormatUtil.formatNullValue(windDirection);
            weatherText = FormatUtil.formatNullValue(des);
            java.lang.String formattedHumidity = FormatUtil.formatNullValue(humidity);
            java.lang.String formattedTemperature = FormatUtil.formatTempNullValue(temperature);
            // Direction and level are joined with two spaces: a formatted direction of N and a
            // formatted level of 3 give "N  3".
            java.lang.String windDirectionText = (formattedWindDirection) + ("  ");
            // Both strings come from the target views' resources; the humidity label goes before
            // its value, and the temperature unit string goes after the formatted temperature.
            humidityText = (tvHumidity.getResources().getString(R.string.humidity))
                    + (formattedHumidity);
            tempText = (formattedTemperature) + (tvAirVal.getResources().getString(R.string.temperature_unit));
            windText = (windDirectionText) + (formattedWindLevel);
        }
        // Writes happen after every value is computed, each group guarded by the same mask as its
        // computation, so a view is only touched when its input or the full-refresh bit changed.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecDayTemp, formattedSecDayTempScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecDayDes, formattedSecDayDes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeDayTemp, formattedThreeDayTempScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeDayDes, formattedThreeDayDes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvAirLevel receives the wind text and tvAirVal the temperature text, whatever their
            // names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirLevel, windText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirVal, tempText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, humidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherCn, weatherText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
