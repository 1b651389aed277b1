/*
 * Declares typed fields for thirteen views of a weather header, among them an auto-scrolling text
 * view and a no-space text view from the app's view package, plus three data fields and three
 * abstract setters that concrete subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Weather;
import com.dravovel.envmap.view.AutoScrollTextView;
import com.dravovel.envmap.view.NoSpaceTextView;

import java.util.HashMap;

/** Data binding for the weather header with air quality and a scrolling news line. */
public abstract class WeatherBinding extends ViewDataBinding {

  public final ImageView ivSec;

  public final ImageView ivThree;

  public final LinearLayout layoutSecThirdWeather;

  public final LinearLayout llNews;

  public final AutoScrollTextView rollView;

  public final TextView tvAirLevel;

  public final NoSpaceTextView tvAirVal;

  public final TextView tvHumidity;

  /**
   * tvLine1 is typed as a plain View, so TextView methods need a cast.
   */
  public final View tvLine1;

  public final TextView tvName;

  public final TextView tvWeatherCn;

  public final ImageView weatherBg;

  public final ConstraintLayout weatherTop;

  /**
   * These data fields are public and mutable; writing them directly neither marks the binding
   * dirty nor requests a rebind.
   */
  public HashMap<String, String> firstDay;

  public Weather secDay;

  public Weather threeDay;

  /**
   * The parameter rollview is stored as rollView; all views are assigned once and stay fixed
   * afterwards.
   */
  public WeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSec, ImageView ivThree, LinearLayout layoutSecThirdWeather,
      LinearLayout llNews, AutoScrollTextView rollview, TextView tvAirLevel,
      NoSpaceTextView tvAirVal, TextView tvHumidity, View tvLine1, TextView tvName,
      TextView tvWeatherCn, ImageView weatherBg, ConstraintLayout weatherTop
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSec = ivSec;
    this.ivThree = ivThree;
    this.layoutSecThirdWeather = layoutSecThirdWeather;
    this.llNews = llNews;
    this.rollView = rollview;
    this.tvAirLevel = tvAirLevel;
    this.tvAirVal = tvAirVal;
    this.tvHumidity = tvHumidity;
    this.tvLine1 = tvLine1;
    this.tvName = tvName;
    this.tvWeatherCn = tvWeatherCn;
    this.weatherBg = weatherBg;
    this.weatherTop = weatherTop;
  }

  /**
   * These setters have no bodies here; the annotations allow null, and how null is handled is left
   * to each subclass.
   */
  public abstract void setExtras(@Nullable HashMap<String, String> extras);

  public abstract void setWeather(@Nullable Weather weather);

  public abstract void setWeatherSecond(@Nullable Weather weatherSecond);

}
