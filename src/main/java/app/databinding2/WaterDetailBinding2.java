/*
 * Declares typed fields for twenty-four views of a water detail layout, ten LinearLayouts, two
 * RecyclerViews and twelve TextViews, plus an extras map and an abstract setExtras that concrete
 * subclasses implement. The constructor assigns every view once, so those fields are fixed for the
 * binding's life; only mExtras can change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/** Data binding for the water details with drinking water and black water sections. */
public abstract class WaterDetailBinding2 extends ViewDataBinding {

  /**
   * The layout fields share name stems with text fields below, such as layoutBlackWaterDistance
   * and tvBlackWaterDistance, but nothing here links them, so visibility and text are set
   * separately by the caller.
   */
  public final LinearLayout layoutAroundWater;

  public final LinearLayout layoutBlackWater;

  public final LinearLayout layoutBlackWaterDistance;

  public final LinearLayout layoutBlackWaterStatus;

  public final LinearLayout layoutCeiMain;

  public final LinearLayout layoutDrinkWaterDistance;

  public final LinearLayout layoutDrinkWaterLevel;

  public final LinearLayout layoutDrinkWaterName;

  public final LinearLayout layoutDrinkWaterQuestion;

  public final LinearLayout layoutWaterAll;

  /**
   * No adapter is set on rvBlackWater or rvDrinkWater here; their list content is attached by the
   * code that uses the binding.
   */
  public final RecyclerView rvBlackWater;

  public final RecyclerView rvDrinkWater;

  public final TextView tvBlackWaterDistance;

  public final TextView tvBlackWaterName;

  public final TextView tvBlackWaterStatus;

  public final TextView tvCity;

  public final TextView tvDrinkWaterDistance;

  public final TextView tvDrinkWaterLevel;

  public final TextView tvDrinkWaterName;

  public final TextView tvDrinkWaterQuestion;

  public final TextView tvIndexCei;

  public final TextView tvLevel;

  public final TextView tvNumber;

  public final TextView tvRankCei;

  /**
   * Public and mutable, unlike the view fields; assigning it directly goes around setExtras and
   * triggers no rebind.
   */
  public HashMap<String, String> mExtras;

  /**
   * Takes twenty-four view arguments in declaration order, many of one type, so a swapped pair
   * compiles but binds the wrong view; keep the call in this exact order.
   */
  public WaterDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutAroundWater, LinearLayout layoutBlackWater,
      LinearLayout layoutBlackWaterDistance, LinearLayout layoutBlackWaterStatus,
      LinearLayout layoutCeiMain, LinearLayout layoutDrinkWaterDistance,
      LinearLayout layoutDrinkWaterLevel, LinearLayout layoutDrinkWaterName,
      LinearLayout layoutDrinkWaterQuestion, LinearLayout layoutWaterAll,
      RecyclerView rvBlackWater, RecyclerView rvDrinkWater, TextView tvBlackWaterDistance,
      TextView tvBlackWaterName, TextView tvBlackWaterStatus, TextView tvCity,
      TextView tvDrinkWaterDistance, TextView tvDrinkWaterLevel, TextView tvDrinkWaterName,
      TextView tvDrinkWaterQuestion, TextView tvIndexCei, TextView tvLevel, TextView tvNumber,
      TextView tvRankCei
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAroundWater = layoutAroundWater;
    this.layoutBlackWater = layoutBlackWater;
    this.layoutBlackWaterDistance = layoutBlackWaterDistance;
    this.layoutBlackWaterStatus = layoutBlackWaterStatus;
    this.layoutCeiMain = layoutCeiMain;
    this.layoutDrinkWaterDistance = layoutDrinkWaterDistance;
    this.layoutDrinkWaterLevel = layoutDrinkWaterLevel;
    this.layoutDrinkWaterName = layoutDrinkWaterName;
    this.layoutDrinkWaterQuestion = layoutDrinkWaterQuestion;
    this.layoutWaterAll = layoutWaterAll;
    this.rvBlackWater = rvBlackWater;
    this.rvDrinkWater = rvDrinkWater;
    this.tvBlackWaterDistance = tvBlackWaterDistance;
    this.tvBlackWaterName = tvBlackWaterName;
    this.tvBlackWaterStatus = tvBlackWaterStatus;
    this.tvCity = tvCity;
    this.tvDrinkWaterDistance = tvDrinkWaterDistance;
    this.tvDrinkWaterLevel = tvDrinkWaterLevel;
    this.tvDrinkWaterName = tvDrinkWaterName;
    this.tvDrinkWaterQuestion = tvDrinkWaterQuestion;
    this.tvIndexCei = tvIndexCei;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvRankCei = tvRankCei;
  }

  /**
   * How the map is stored and bound is left to each subclass; the annotation allows null.
   */
  public abstract void setExtras(@Nullable HashMap<String, String> extras);

}
