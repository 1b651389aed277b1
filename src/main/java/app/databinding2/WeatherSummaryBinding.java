/*
 * Fills a weather summary with today's conditions, read from a string map, and with forecasts for
 * two later days, each taken from a Weather object. Each of the three setters stores its value,
 * raises one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock. It rewrites only the views whose group bit is set, or all of them when the
 * full-refresh bit 0x8 is set. The constructors have mapBindings collect 23 views into an array,
 * pass selected slots to the parent and keep six forecast views here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Weather;

import java.util.HashMap;

public class WeatherSummaryBinding extends WeatherHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table lists only slots 13 to 22, which are views that get no bound text. The
        // constructor reads the root at slot 0 and the text views at slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_three, 13);
        sViewsWithIds.put(R.id.layout_board, 14);
        sViewsWithIds.put(R.id.layout_second_day, 15);
        sViewsWithIds.put(R.id.layout_second_divider, 16);
        sViewsWithIds.put(R.id.layout_third_day, 17);
        sViewsWithIds.put(R.id.layout_third_divider, 18);
        sViewsWithIds.put(R.id.layout_three_divider, 19);
        sViewsWithIds.put(R.id.layout_three_day, 20);
        sViewsWithIds.put(R.id.divider_two, 21);
        sViewsWithIds.put(R.id.layout_two_day, 22);
    }

    // views
    @NonNull
    public final TextView tvThreeDayTemp;
    @NonNull
    public final TextView tvThreeDayDate;
    @NonNull
    public final TextView tvThreeDayDes;
    @NonNull
    public final TextView tvSecDayTemp;
    @NonNull
    public final TextView tvSecDayDate;
    @NonNull
    public final TextView tvSecDayDes;
    // per-instance
    public long dirtyFlags = -1L;

    public WeatherSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 23 is one more than the highest slot listed in sViewsWithIds, which is 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 23, sIncludes, sViewsWithIds));
    }

    public WeatherSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        // Slots go to the parent in the order of its parameters, not in index order, so each cast
        // must stay aligned with that list. For example, slot 14 goes second as a
        // ConstraintLayout, and slot 21 is the only plain View.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[14],
                (ImageView) bindings[20],
                (ImageView) bindings[22],
                (ImageView) bindings[17],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[16],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (View) bindings[21],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[6]);
        // Tags are cleared on bgWeather and on each of the twelve text views that executeBindings
        // writes; the views from slots 13 to 22 are left untouched.
        this.bgWeather.setTag(null);
        // initialize fields
        this.tvThreeDayTemp = (TextView) bindings[10];
        this.tvThreeDayTemp.setTag(null);
        this.tvThreeDayDate = (TextView) bindings[11];
        this.tvThreeDayDate.setTag(null);
        this.tvThreeDayDes = (TextView) bindings[12];
        this.tvThreeDayDes.setTag(null);
        this.tvSecDayTemp = (TextView) bindings[7];
        this.tvSecDayTemp.setTag(null);
        this.tvSecDayDate = (TextView) bindings[8];
        this.tvSecDayDate.setTag(null);
        this.tvSecDayDes = (TextView) bindings[9];
        this.tvSecDayDes.setTag(null);
        this.tvAirLevel.setTag(null);
        this.tvAirVal.setTag(null);
        this.tvAirValue.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMainWeather.setTag(null);
        this.tvWeather.setTag(null);
        setRootTag(root);
        // runs the first data binding code
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each of the masks 0x9, 0xA and 0xC tested in executeBindings contains 0x8, so this
            // single value refreshes all three groups, and a plain assignment can safely replace
            // any pending bits. The constructor calls this method, replacing the field's starting
            // value of -1 with 8.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 39, 42 and 29 must match the ids each setter passes to notifyPropertyChanged. A
        // value of the wrong type fails its cast with a ClassCastException, and an unknown id
        // returns false with nothing stored.
        if (39 == variableId) {
            setSecDay((Weather) variable);
        } else if (42 == variableId) {
            setThreeDay((Weather) variable);
        } else if (29 == variableId) {
            setDataMap((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecDay(@Nullable Weather secDay) {
        this.secDay = secDay;
        // The bit is set under the same lock that executeBindings uses. A value set while a pass
        // is running therefore either lands in that pass's snapshot or stays set for the next
        // pass.
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(39);
        // This only schedules the rebind; the views change later, when executeBindings runs, not
        // inside this setter.
        super.requestRebind();
    }

    @Override
    public void setThreeDay(@Nullable Weather threeDay) {
        this.threeDay = threeDay;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setDataMap(@Nullable HashMap<String, String> dataMap) {
        this.dataMap = dataMap;
        synchronized (this) {
            dirtyFlags |= 0x4;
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
        long dirtyFlags;
        String strTomorrowDate = null;
        String strThreeDayTemp = null;
        String strTomorrowTemp = null;
        String strTodayHumidity = null;
        String strTodayCity = null;
        String strThreeDayDes = null;
        String strTomorrowDes = null;
        String strThreeDayDate = null;
        String strTodayWindLevel = null;
        String strTodayTemperature = null;
        String strTodayWindDirection = null;
        String strTodayDes = null;
        String strTodayAqiLevel = null;
        String strTodayAqi = null;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step claims this pass's work; setter
            // calls made after this point raise fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every group binds from one value even if a
        // setter replaces the field mid-pass.
        Weather secDay = this.secDay;
        Weather threeDay = this.threeDay;
        HashMap<String, String> dataMap = this.dataMap;
        // Example: after only setSecDay, the flags are 0x1. Then 0x1 & 0x9 is nonzero while 0x1 &
        // 0xA and 0x1 & 0xC are both zero, so only the second-day views are recomputed and
        // rewritten.
        if ((dirtyFlags & 0x9) != 0) {
            // A null Weather leaves its three strings null, and those nulls are still written to
            // the views below.
            if (secDay != null) {
                strTomorrowDate = secDay.date;
                strTomorrowDes = secDay.des;
                strTomorrowTemp = secDay.tempScope;
            }
        }
        if ((dirtyFlags & 0xA) != 0) {
            if (threeDay != null) {
                strThreeDayTemp = threeDay.tempScope;
                strThreeDayDes = threeDay.des;
                strThreeDayDate = threeDay.date;
            }
        }
        if ((dirtyFlags & 0xC) != 0) {
            if (dataMap != null) {
                strTodayWindLevel = dataMap.get("windLevel");
                strTodayAqi = dataMap.get("aqi");
                strTodayCity = dataMap.get("city");
                strTodayWindDirection = dataMap.get("windDirection");
                strTodayDes = dataMap.get("des");
                strTodayAqiLevel = dataMap.get("aqiLevel");
                strTodayHumidity = dataMap.get("humidity");
                strTodayTemperature = dataMap.get("temperature");
            }
            // The wind-and-humidity line is built even when dataMap is null or a key is absent,
            // and Java concatenation turns each missing piece into the text "null". With
            // windDirection "N", windLevel "3" and humidity "60%", the result is "N  3 | "
            // followed by the humidity label and "60%".
            strTodayWindDirection = strTodayWindDirection + "  ";
            strTodayWindDirection = strTodayWindDirection + strTodayWindLevel;
            strTodayWindDirection = strTodayWindDirection + " | ";
            strTodayWindDirection = strTodayWindDirection + this.tvWeather.getResources().getString(R.string.humidity);
            strTodayWindDirection = strTodayWindDirection + strTodayHumidity;
        }
        if ((dirtyFlags & 0xA) != 0) {
            TextViewBindingAdapter.setText(this.tvThreeDayTemp, strThreeDayTemp);
            TextViewBindingAdapter.setText(this.tvThreeDayDate, strThreeDayDate);
            TextViewBindingAdapter.setText(this.tvThreeDayDes, strThreeDayDes);
        }
        if ((dirtyFlags & 0x9) != 0) {
            TextViewBindingAdapter.setText(this.tvSecDayTemp, strTomorrowTemp);
            TextViewBindingAdapter.setText(this.tvSecDayDate, strTomorrowDate);
            TextViewBindingAdapter.setText(this.tvSecDayDes, strTomorrowDes);
        }
        if ((dirtyFlags & 0xC) != 0) {
            // Values are not paired with views by name: tvAirVal receives the temperature,
            // tvAirValue receives the aqi value, and tvWeather receives the combined line built
            // above.
            TextViewBindingAdapter.setText(this.tvAirLevel, strTodayAqiLevel);
            TextViewBindingAdapter.setText(this.tvAirVal, strTodayTemperature);
            TextViewBindingAdapter.setText(this.tvAirValue, strTodayAqi);
            TextViewBindingAdapter.setText(this.tvLocation, strTodayCity);
            TextViewBindingAdapter.setText(this.tvMainWeather, strTodayDes);
            TextViewBindingAdapter.setText(this.tvWeather, strTodayWindDirection);
        }
    }

}
