/*
 * Declares the view-binding base for a layout with a bar chart, an image and a nested date-range
 * binding, plus a string map that a subclass stores through setData.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import java.util.HashMap;

public abstract class PointDayBinding extends ViewDataBinding {
  public HashMap<String, String> mData;

  public final BarChart chartPointDay;

  public final ImageView ivReach;

  public final DateRangeBaseBinding layoutDatetimeSelect;

  public PointDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartPointDay, ImageView ivReach, DateRangeBaseBinding layoutDatetimeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPointDay = chartPointDay;
    this.ivReach = ivReach;
    this.layoutDatetimeSelect = layoutDatetimeSelect;
    // Registers the included date-range binding as a child of this binding, just after the field
    // is set.
    setContainedBinding(this.layoutDatetimeSelect);
  }

  public abstract void setData(HashMap<String, String> dataMap);
}
