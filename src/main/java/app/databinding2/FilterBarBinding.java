/*
 * Abstract data-binding base for a filter bar. It holds area and sort containers with their
 * labels, a credit-rating label, a RecyclerView list, and a bindable string map of filters that a
 * subclass receives through setFilters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class FilterBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyCreditRating;

  @NonNull
  public final TextView tvSort;

  @Bindable
  public HashMap<String, String> filters;

  /**
   * Parameters follow the alphabetical field order, so positional callers pass area, list and
   * sort, then the three labels.
   */
  public FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout area, RecyclerView rvList, LinearLayout sort, TextView tvArea,
      TextView tvCompanyCreditRating, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.rvList = rvList;
    this.sort = sort;
    this.tvArea = tvArea;
    this.tvCompanyCreditRating = tvCompanyCreditRating;
    this.tvSort = tvSort;
  }

  /**
   * Declared nullable, so an implementation must cope with a null map.
   */
  public abstract void setFilters(@Nullable HashMap<String, String> filters);
}
