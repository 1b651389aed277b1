/*
 * Declares the view-binding base for a layout with a bar chart, a nested date-range binding and a
 * recycler view, plus a string map that a subclass stores through setData.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.HashMap;

public abstract class LiveBinding extends ViewDataBinding {
  public HashMap<String, String> mData;

  public final BarChart chart;

  public final DateRangeBaseBinding layoutDatetimeSelect;

  public final RecyclerView rvLive;

  public LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartLiveBar, DateRangeBaseBinding layoutDatetimeSelect, RecyclerView rvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chartLiveBar;
    this.layoutDatetimeSelect = layoutDatetimeSelect;
    // Registers the included date-range binding as a child of this binding.
    setContainedBinding(this.layoutDatetimeSelect);
    this.rvLive = rvLive;
  }

  public abstract void setData(HashMap<String, String> dataMap);
}
