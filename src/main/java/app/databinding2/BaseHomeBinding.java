/*
 * Abstract data-binding holder for a home screen, keeping its title bar and FrameLayout container;
 * HomeBinding supplies both views from its mapped bindings array.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.TitleBar;

public abstract class BaseHomeBinding extends ViewDataBinding {
    public final FrameLayout homeContainer;
    public final TitleBar titleBar;

    public BaseHomeBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout homeContainer, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.homeContainer = homeContainer;
        this.titleBar = titleBar;
    }
}
