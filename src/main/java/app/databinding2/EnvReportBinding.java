/*
 * Abstract binding for an environment report screen. It holds final references to the report's
 * buttons, bar charts, section layouts, rank list, text rows and a WebView, plus a detailData
 * string map. The constructor only stores the views it is handed, so the views must be resolved
 * before this object is built. How the map reaches the views is left to the implementation of
 * setDetailData.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.view.WrapLayout;

import java.util.HashMap;

public abstract class EnvReportBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAddCity;
  @NonNull
  public final Button btnCompare;
  @NonNull
  public final BarChart chartCompare;
  @NonNull
  public final BarChart chartHistory;
  @NonNull
  public final LinearLayout layoutAqi;
  @NonNull
  public final LinearLayout layoutArea;
  @NonNull
  public final LinearLayout layoutCei;
  @NonNull
  public final LinearLayout layoutCeiMain;
  @NonNull
  public final WrapLayout layoutCity;
  @NonNull
  public final LinearLayout layoutDataSource;
  @NonNull
  public final LinearLayout layoutEqi;
  @NonNull
  public final LinearLayout layoutOther;
  @NonNull
  public final LinearLayout layoutPli;
  @NonNull
  public final LinearLayout layoutRi;
  @NonNull
  public final RecyclerView rvRank;
  @NonNull
  public final TextView tvAqi;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvCei;
  @NonNull
  public final TextView tvCityRank;
  @NonNull
  public final TextView tvCompanyCreditRating;
  @NonNull
  public final TextView tvDataDate;
  @NonNull
  public final TextView tvEndCity;
  @NonNull
  public final TextView tvEqi;
  @NonNull
  public final TextView tvEqiDes;
  @NonNull
  public final TextView tvEqiIndex;
  @NonNull
  public final TextView tvEqiRank;
  @NonNull
  public final RelativeLayout rlHelp3;
  @NonNull
  public final ImageView tvHelp4;
  @NonNull
  public final TextView tvIndex;
  @NonNull
  public final TextView tvIndexCei;
  @NonNull
  public final TextView tvIndexnameCn;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final View tvLine;
  @NonNull
  public final View tvLine1;
  @NonNull
  public final View tvLine2;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvPli;
  @NonNull
  public final TextView tvPliDes;
  @NonNull
  public final TextView tvPliIndex;
  @NonNull
  public final TextView tvPliRank;
  @NonNull
  public final TextView tvRankCei;
  @NonNull
  public final TextView tvRi;
  @NonNull
  public final TextView tvRiDes;
  @NonNull
  public final TextView tvRiIndex;
  @NonNull
  public final TextView tvRiRank;
  @NonNull
  public final TextView tvStartCity;
  @NonNull
  public final WebView wbReport;
  /**
   * Holds the report values keyed by name. This class never assigns it, so it stays null until a
   * subclass does.
   */
  public HashMap<String, String> detailData;

  /**
   * Arguments are positional and assigned field by field with no checks. Two TextViews passed in
   * swapped order still compile and bind the wrong views, so callers must follow the listed order
   * exactly.
   */
  public EnvReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCity, Button btnCompare, BarChart chartCompare, BarChart chartHistory,
      LinearLayout layoutAqi, LinearLayout layoutArea, LinearLayout layoutCei,
      LinearLayout layoutCeiMain, WrapLayout layoutCity, LinearLayout layoutDataSource,
      LinearLayout layoutEqi, LinearLayout layoutOther, LinearLayout layoutPli,
      LinearLayout layoutRi, RecyclerView rvRank, TextView tvAqi, TextView tvArea, TextView tvCei,
      TextView tvCityRank, TextView tvCompanyCreditRating, TextView tvDataDate, TextView tvEndCity,
      TextView tvEqi, TextView tvEqiDes, TextView tvEqiIndex, TextView tvEqiRank,
      RelativeLayout tvHelp3, ImageView tvHelp4, TextView tvIndex, TextView tvIndexCei,
      TextView tvIndexnameCn, TextView tvLevel, View tvLine, View tvLine1, View tvLine2,
      TextView tvNumber, TextView tvPli, TextView tvPliDes, TextView tvPliIndex, TextView tvPliRank,
      TextView tvRankCei, TextView tvRi, TextView tvRiDes, TextView tvRiIndex, TextView tvRiRank,
      TextView tvStartCity, WebView wbReport) {
    // _localFieldCount tells ViewDataBinding how many observable fields the implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCity = btnAddCity;
    this.btnCompare = btnCompare;
    this.chartCompare = chartCompare;
    this.chartHistory = chartHistory;
    this.layoutAqi = layoutAqi;
    this.layoutArea = layoutArea;
    this.layoutCei = layoutCei;
    this.layoutCeiMain = layoutCeiMain;
    this.layoutCity = layoutCity;
    this.layoutDataSource = layoutDataSource;
    this.layoutEqi = layoutEqi;
    this.layoutOther = layoutOther;
    this.layoutPli = layoutPli;
    this.layoutRi = layoutRi;
    this.rvRank = rvRank;
    this.tvAqi = tvAqi;
    this.tvArea = tvArea;
    this.tvCei = tvCei;
    this.tvCityRank = tvCityRank;
    this.tvCompanyCreditRating = tvCompanyCreditRating;
    this.tvDataDate = tvDataDate;
    this.tvEndCity = tvEndCity;
    this.tvEqi = tvEqi;
    this.tvEqiDes = tvEqiDes;
    this.tvEqiIndex = tvEqiIndex;
    this.tvEqiRank = tvEqiRank;
    // The RelativeLayout parameter named tvHelp3 is stored as rlHelp3, so the field name and the
    // parameter name differ.
    this.rlHelp3 = tvHelp3;
    this.tvHelp4 = tvHelp4;
    this.tvIndex = tvIndex;
    this.tvIndexCei = tvIndexCei;
    this.tvIndexnameCn = tvIndexnameCn;
    this.tvLevel = tvLevel;
    // tvLine, tvLine1 and tvLine2 are typed as plain View, so only View methods are available on
    // them without a cast.
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNumber = tvNumber;
    this.tvPli = tvPli;
    this.tvPliDes = tvPliDes;
    this.tvPliIndex = tvPliIndex;
    this.tvPliRank = tvPliRank;
    this.tvRankCei = tvRankCei;
    this.tvRi = tvRi;
    this.tvRiDes = tvRiDes;
    this.tvRiIndex = tvRiIndex;
    this.tvRiRank = tvRiRank;
    this.tvStartCity = tvStartCity;
    this.wbReport = wbReport;
  }

  public abstract void setDetailData(@Nullable HashMap<String, String> detailData);
}
