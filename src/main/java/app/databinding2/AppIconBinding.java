/*
 * Abstract data-binding base for an icon-and-name layout, holding the icon ImageView, the name
 * TextView and a bindable AppItem that AppItemBinding6 renders.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.AppItem;

public abstract class AppIconBinding extends ViewDataBinding {
  /**
   * Written by AppItemBinding6.setAppItem and read back in its executeBindings.
   */
  @Bindable
  public AppItem appItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public AppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
