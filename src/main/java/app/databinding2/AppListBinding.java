/*
 * Abstract binding for the app list screen that holds its RecyclerView, coordinator root, title
 * bar and all-apps label, each stored once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class AppListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvApp;
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvAllApp;
  /**
   * Arguments are positional in the order RecyclerView, CoordinatorLayout, TitleBar, TextView. The
   * parameter RvApp is stored as rvApp.
   */
  public AppListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView RvApp,
      CoordinatorLayout rootLayout, TitleBar titleBar, TextView tvAllApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApp = RvApp;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvAllApp = tvAllApp;
  }

}
