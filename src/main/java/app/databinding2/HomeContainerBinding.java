/*
 * Abstract data-binding base holding a FrameLayout container and a TitleBar; HomeActivityBinding2
 * extends it and finds both by view ID.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.TitleBar;

public abstract class HomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only stores the two views it is handed.
   */
  public HomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.titleBar = titleBar;
  }
}
