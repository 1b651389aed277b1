package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Base binding for the guide pager: a Banner and a next button.
 */
public abstract class GuideBinding extends ViewDataBinding {

    public final Banner banner;

    public final TextView tvNext;

    public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvNext = tvNext;
    }

}
