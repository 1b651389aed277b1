/*
 * Holds a banner view and a start-use text; the constructor passes the base arguments up and
 * stores both views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding3 extends ViewDataBinding {
  public final Banner banner;

  public final TextView startUseText;

  public BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tvStartUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.startUseText = tvStartUse;
  }
}
