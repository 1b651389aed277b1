package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.TitleBar;

/** Data binding for a layout whose only bound view is a title bar. */
public abstract class TitleBarBinding extends ViewDataBinding {

  public final TitleBar titleBar;

  /**
   * The one bound view is passed in by the subclass that maps the layout.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TitleBar titleBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

}
