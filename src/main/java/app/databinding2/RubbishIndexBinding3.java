/*
 * Declares the view-binding base for a layout holding 19 views: twelve text views, three
 * HorizontalProgressView bars, two ConstraintLayout containers and two LinearLayout containers. It
 * also holds a RubbishIndex that a subclass binds through setRubbishIndex.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.view.HorizontalProgressView;

public abstract class RubbishIndexBinding3 extends ViewDataBinding {
  public final TextView gufei;

  public final HorizontalProgressView hpvGufei;

  public final HorizontalProgressView hpvShlj;

  public final HorizontalProgressView hpvWeifei;

  public final ConstraintLayout ivWaste;

  public final ConstraintLayout layoutCard;

  public final TextView line;

  public final LinearLayout llNoData;

  public final TextView shlj;

  public final TextView tvFirst;

  public final TextView tvGufei;

  public final TextView tvMonitorArrow;

  public final TextView tvName;

  public final TextView tvShlj;

  public final TextView tvTime;

  public final TextView tvUnit;

  public final TextView tvWeifei;

  public final LinearLayout wasteBarChart;

  public final TextView weifei;

  /**
   * Holds the bound RubbishIndex; it is public, so code can read or write it without the accessor.
   */
  public RubbishIndex mRubbishIndex;

  public RubbishIndexBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gufei, HorizontalProgressView hpvGufei, HorizontalProgressView hpvShlj,
      HorizontalProgressView hpvWeifei, ConstraintLayout ivWaste, ConstraintLayout layoutCard,
      TextView line, LinearLayout llNoData, TextView shlj, TextView tvFirst, TextView tvGufei,
      TextView tvMonitorArrow, TextView tvName, TextView tvShlj, TextView tvTime, TextView tvUnit,
      TextView tvWeifei, LinearLayout wasteBarChart, TextView weifei) {
    // Unlike LiveBinding, MineBinding and PointDayBinding, this constructor calls no
    // setContainedBinding, since none of its views is an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.gufei = gufei;
    this.hpvGufei = hpvGufei;
    this.hpvShlj = hpvShlj;
    this.hpvWeifei = hpvWeifei;
    this.ivWaste = ivWaste;
    this.layoutCard = layoutCard;
    this.line = line;
    this.llNoData = llNoData;
    this.shlj = shlj;
    this.tvFirst = tvFirst;
    this.tvGufei = tvGufei;
    this.tvMonitorArrow = tvMonitorArrow;
    this.tvName = tvName;
    this.tvShlj = tvShlj;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvWeifei = tvWeifei;
    this.wasteBarChart = wasteBarChart;
    this.weifei = weifei;
  }

  /**
   * Returns the stored field as is; only a subclass supplies setRubbishIndex, so until that runs
   * this is null.
   */
  public RubbishIndex getRubbishIndex() {
    return mRubbishIndex;
  }

  public abstract void setRubbishIndex(RubbishIndex rubbishIndex);
}
