/*
 * Abstract binding base that holds a final reference to each view passed to its constructor: a
 * DrawerLayout, two RelativeLayouts, a TextureMapView, a NestedScrollView, a CommonTabLayout, a
 * TitleBar, an ImageView and many LinearLayouts and TextViews. A subclass finds the views, passes
 * them in and implements setPageTitle. Nothing here reads or changes the views; callers reach them
 * through these public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class MapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompanyGongyi;

  @NonNull
  public final TextView btnCompanyOpen;

  @NonNull
  public final TextView btnWasteGas;

  @NonNull
  public final TextView btnWasteWater;

  @NonNull
  public final LinearLayout creditRatingHint;

  /**
   * Set from the constructor parameter named drawer, the one field whose parameter name differs
   * from the field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutCompanyWorkType;

  @NonNull
  public final LinearLayout layoutCompanyXyzs;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTabBar;

  @NonNull
  public final LinearLayout layoutWasteCompany;

  @NonNull
  public final RelativeLayout leftView;

  @NonNull
  public final LinearLayout mapTabLayout;

  @NonNull
  public final LinearLayout mapTabLayout2;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final NestedScrollView nsvSoilDetail;

  @NonNull
  public final RelativeLayout rightView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleBarCredit;

  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tv5001000;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCompanyType1;

  @NonNull
  public final TextView tvCompanyType2;

  @NonNull
  public final TextView tvCompanyType3;

  @NonNull
  public final TextView tvCompanyType4;

  /**
   * Unlike the other views, these two are not final and the constructor does not set them, so they
   * stay null until some other code assigns them.
   */
  @NonNull
  public TextView tvCompanyType5, tvCompanyType6;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlateBlack;

  @NonNull
  public final TextView tvPlateBlue;

  @NonNull
  public final TextView tvPlateGreen;

  @NonNull
  public final TextView tvPlateRed;

  @NonNull
  public final TextView tvPlateYellow;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWasteCompanyGas;

  @NonNull
  public final TextView tvWasteCompanyWater;

  @NonNull
  public final TextView tvWorkType1;

  @NonNull
  public final TextView tvWorkType2;

  @NonNull
  public final TextView tvWorkType3;

  @NonNull
  public final TextView tvWorkType4;

  @NonNull
  public final TextView tvWorkType5;

  @NonNull
  public final TextView viewMore;

  /**
   * total is public and mutable, and no code here sets it, so it starts as null.
   */
  public String total;

  /**
   * Parameters follow the field order minus tvCompanyType5 and tvCompanyType6. A subclass must
   * pass views in exactly this order, because many share the TextView type and a swap would still
   * compile.
   */
  public MapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCompanyGongyi, TextView btnCompanyOpen, TextView btnWasteGas,
      TextView btnWasteWater, LinearLayout creditRatingHint, DrawerLayout drawer,
      ImageView ivLeft, LinearLayout layoutCompanyWorkType, LinearLayout layoutCompanyXyzs,
      LinearLayout layoutSearch, LinearLayout layoutTabBar, LinearLayout layoutWasteCompany,
      RelativeLayout leftView, LinearLayout mapTabLayout, LinearLayout mapTabLayout2,
      TextureMapView mapView, NestedScrollView nsvSoilDetail, RelativeLayout rightView,
      CommonTabLayout tabLayout, TitleBar titleBar, LinearLayout titleBarCredit, TextView tv1000,
      TextView tv500, TextView tv5001000, TextView tvClear, TextView tvCompanyType1,
      TextView tvCompanyType2, TextView tvCompanyType3, TextView tvCompanyType4, TextView tvLocation,
      TextView tvLocationTitle, TextView tvOk, TextView tvPlateBlack, TextView tvPlateBlue,
      TextView tvPlateGreen, TextView tvPlateRed, TextView tvPlateYellow, TextView tvSearch,
      TextView tvTitle, TextView tvWasteCompanyGas, TextView tvWasteCompanyWater,
      TextView tvWorkType1, TextView tvWorkType2, TextView tvWorkType3, TextView tvWorkType4,
      TextView tvWorkType5, TextView viewMore) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompanyGongyi = btnCompanyGongyi;
    this.btnCompanyOpen = btnCompanyOpen;
    this.btnWasteGas = btnWasteGas;
    this.btnWasteWater = btnWasteWater;
    this.creditRatingHint = creditRatingHint;
    this.drawerLayout = drawer;
    this.ivLeft = ivLeft;
    this.layoutCompanyWorkType = layoutCompanyWorkType;
    this.layoutCompanyXyzs = layoutCompanyXyzs;
    this.layoutSearch = layoutSearch;
    this.layoutTabBar = layoutTabBar;
    this.layoutWasteCompany = layoutWasteCompany;
    this.leftView = leftView;
    this.mapTabLayout = mapTabLayout;
    this.mapTabLayout2 = mapTabLayout2;
    this.mapView = mapView;
    this.nsvSoilDetail = nsvSoilDetail;
    this.rightView = rightView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleBarCredit = titleBarCredit;
    this.tv1000 = tv1000;
    this.tv500 = tv500;
    this.tv5001000 = tv5001000;
    this.tvClear = tvClear;
    this.tvCompanyType1 = tvCompanyType1;
    this.tvCompanyType2 = tvCompanyType2;
    this.tvCompanyType3 = tvCompanyType3;
    this.tvCompanyType4 = tvCompanyType4;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvOk = tvOk;
    this.tvPlateBlack = tvPlateBlack;
    this.tvPlateBlue = tvPlateBlue;
    this.tvPlateGreen = tvPlateGreen;
    this.tvPlateRed = tvPlateRed;
    this.tvPlateYellow = tvPlateYellow;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvWasteCompanyGas = tvWasteCompanyGas;
    this.tvWasteCompanyWater = tvWasteCompanyWater;
    this.tvWorkType1 = tvWorkType1;
    this.tvWorkType2 = tvWorkType2;
    this.tvWorkType3 = tvWorkType3;
    this.tvWorkType4 = tvWorkType4;
    this.tvWorkType5 = tvWorkType5;
    this.viewMore = viewMore;
  }

  /**
   * Each subclass decides how the title reaches the views, and must handle a null title, as the
   * annotation allows.
   */
  public abstract void setPageTitle(@Nullable String pageTitle);
}
