/*
 * Abstract binding that exposes a Banner carousel and a back ImageView. BannerPageBinding supplies
 * both from the inflated layout and passes the other arguments on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {

    public final Banner banner;

    public final ImageView ivBack;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
    }

}
