/*
 * Holds the icon and name views of one app list item together with an AppItem field for the item's
 * data. The constructor stores both views once, and they cannot be replaced afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.AppItem;

public abstract class AppItemBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvName;
  public AppItem appItem;

  public AppItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
