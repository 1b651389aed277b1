/*
 * Holds the views of a home weather panel along with three bound inputs: a string map and two
 * Weather beans. Each input is a public field with an abstract setter, so a concrete subclass
 * decides how setting it updates the views. This class itself only stores the seventeen view
 * references passed to its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Weather;

import java.util.HashMap;

public abstract class WeatherHomeBinding extends ViewDataBinding {

    /**
     * The three input fields start null; assigning them directly skips the subclass's setters, so
     * changes meant to reach the views should go through the setters.
     */
    public HashMap<String, String> dataMap;

    public Weather secDay;

    public Weather threeDay;

    public final ConstraintLayout bgWeather;
    public final ConstraintLayout clWeather;
    public final ImageView ivSec;
    public final ImageView ivThree;
    public final ImageView ivWeatherLevel;
    public final LinearLayout layoutAirIndex;
    public final LinearLayout layoutWeatherDes;
    public final LinearLayout llAir;
    public final TextView tvAirLevel;
    public final TextView tvAirVal;
    public final TextView tvAirValue;
    /**
     * tvLine1 is a plain View, not a TextView, despite its prefix.
     */
    public final View tvLine1;
    public final TextView tvLocation;
    public final TextView tvMainWeather;
    public final TextView tvNext;
    public final TextView tvUnit;
    public final TextView tvWeather;

    /**
     * Arguments after the three superclass values follow the field order above; callers must keep
     * that order, as eight are TextViews and a swap would still compile.
     */
    public WeatherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bgWeather, 
                             ConstraintLayout clWeather, ImageView ivSec, ImageView ivThree, ImageView ivWeatherLevel, 
                             LinearLayout layoutAirIndex, LinearLayout layoutWeatherDes, LinearLayout llAir, 
                             TextView tvAirLevel, TextView tvAirVal, TextView tvAirValue, View tvLine1, 
                             TextView tvLocation, TextView tvMainWeather, TextView tvNext, TextView tvUnit, 
                             TextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgWeather = bgWeather;
        this.clWeather = clWeather;
        this.ivSec = ivSec;
        this.ivThree = ivThree;
        this.ivWeatherLevel = ivWeatherLevel;
        this.layoutAirIndex = layoutAirIndex;
        this.layoutWeatherDes = layoutWeatherDes;
        this.llAir = llAir;
        this.tvAirLevel = tvAirLevel;
        this.tvAirVal = tvAirVal;
        this.tvAirValue = tvAirValue;
        this.tvLine1 = tvLine1;
        this.tvLocation = tvLocation;
        this.tvMainWeather = tvMainWeather;
        this.tvNext = tvNext;
        this.tvUnit = tvUnit;
        this.tvWeather = tvWeather;
    }

    public abstract void setDataMap(HashMap<String, String> dataMap);

    public abstract void setSecDay(Weather secDay);

    public abstract void setThreeDay(Weather threeDay);
}
