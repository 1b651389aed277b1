/*
 * Abstract data-binding holder for a web detail screen that keeps the title bar and the
 * EnvWebView; WebDetailBinding2 supplies both from slots 1 and 2 of its bindings array.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final EnvWebView wbDetail;

    public BaseWebBinding(Object bindingComponent, View root, int localFieldCount,
            TitleBar titleBar, EnvWebView wbDetail) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.wbDetail = wbDetail;
    }
}
