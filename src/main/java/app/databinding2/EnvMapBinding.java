/*
 * Exposes twenty-two views of an environment map screen as final fields, each set once by the
 * constructor from views a concrete subclass resolves. They are five ConstraintLayout cards, an
 * image and a text for the env map entry, a nested scroll container, four RecyclerViews for
 * function lists with add and delete texts, a title bar, and further title and action texts. It
 * declares no bound variables, so nothing here triggers a rebind; the class only gives typed
 * access to the layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding for a layout with the env map entry, the function lists and a title bar. */
public abstract class EnvMapBinding extends ViewDataBinding {

  /**
   * The card fields are numbered 1, 2, 3, 4 and 6; this class has no field named cardView5.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout cardView1;

  public final androidx.constraintlayout.widget.ConstraintLayout cardView2;

  public final androidx.constraintlayout.widget.ConstraintLayout cardView3;

  public final androidx.constraintlayout.widget.ConstraintLayout cardView4;

  public final androidx.constraintlayout.widget.ConstraintLayout cardView6;

  public final android.widget.ImageView ivEnvMap;

  public final androidx.core.widget.NestedScrollView nsvContent;

  /**
   * This class sets no adapter or layout manager on the four RecyclerViews, so any list content
   * has to be attached by the code that uses the binding.
   */
  public final androidx.recyclerview.widget.RecyclerView rvFzSystemFuns;

  public final androidx.recyclerview.widget.RecyclerView rvMonitorFuns;

  public final androidx.recyclerview.widget.RecyclerView rvOnlineCommandFuns;

  public final androidx.recyclerview.widget.RecyclerView rvOnlineManagerFuns;

  public final com.dravovel.envmap.view.TitleBar titleBar;

  public final android.widget.TextView tvAddFun;

  public final android.widget.TextView tvAiCityFzSystem;

  public final android.widget.TextView tvAiCityOnlineCommand;

  public final android.widget.TextView tvAiCityOnlineManager;

  public final android.widget.TextView tvDeleteFun;

  public final android.widget.TextView tvEnvMap;

  public final android.widget.TextView tvEventManager;

  public final android.widget.TextView tvFunSeparatorVLine;

  public final android.widget.TextView tvMonitorTitle;

  public final android.widget.TextView tvViewMonitorVideo;

  /**
   * Parameters arrive in the same order as the fields are declared, and most share a type (five
   * ConstraintLayouts, four RecyclerViews, ten TextViews), so a swapped argument still compiles
   * but binds the wrong view; keep the subclass call in this exact order.
   */
  public EnvMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout cardView1
      , androidx.constraintlayout.widget.ConstraintLayout cardView2
      , androidx.constraintlayout.widget.ConstraintLayout cardView3
      , androidx.constraintlayout.widget.ConstraintLayout cardView4
      , androidx.constraintlayout.widget.ConstraintLayout cardView6, android.widget.ImageView ivEnvMap
      , androidx.core.widget.NestedScrollView nsvContent
      , androidx.recyclerview.widget.RecyclerView rvFzSystemFuns
      , androidx.recyclerview.widget.RecyclerView rvMonitorFuns
      , androidx.recyclerview.widget.RecyclerView rvOnlineCommandFuns
      , androidx.recyclerview.widget.RecyclerView rvOnlineManagerFuns
      , com.dravovel.envmap.view.TitleBar titleBar
      , android.widget.TextView tvAddFun
      , android.widget.TextView tvAiCityFzSystem
      , android.widget.TextView tvAiCityOnlineCommand
      , android.widget.TextView tvAiCityOnlineManager
      , android.widget.TextView tvDeleteFun
      , android.widget.TextView tvEnvMap
      , android.widget.TextView tvEventManager
      , android.widget.TextView tvFunSeparatorVLine
      , android.widget.TextView tvMonitorTitle
      , android.widget.TextView tvViewMonitorVideo
  ) {
    // The base constructor runs first with the binding component, the root view and the count of
    // observed local fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView6 = cardView6;
    this.ivEnvMap = ivEnvMap;
    this.nsvContent = nsvContent;
    this.rvFzSystemFuns = rvFzSystemFuns;
    this.rvMonitorFuns = rvMonitorFuns;
    this.rvOnlineCommandFuns = rvOnlineCommandFuns;
    this.rvOnlineManagerFuns = rvOnlineManagerFuns;
    this.titleBar = titleBar;
    this.tvAddFun = tvAddFun;
    this.tvAiCityFzSystem = tvAiCityFzSystem;
    this.tvAiCityOnlineCommand = tvAiCityOnlineCommand;
    this.tvAiCityOnlineManager = tvAiCityOnlineManager;
    this.tvDeleteFun = tvDeleteFun;
    this.tvEnvMap = tvEnvMap;
    this.tvEventManager = tvEventManager;
    this.tvFunSeparatorVLine = tvFunSeparatorVLine;
    this.tvMonitorTitle = tvMonitorTitle;
    this.tvViewMonitorVideo = tvViewMonitorVideo;
  }

}
