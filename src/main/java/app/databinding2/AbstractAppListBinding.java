/*
 * Abstract data-binding base for a list screen. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores the given RecyclerView,
 * CoordinatorLayout and TextView in final public fields that are set only once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAppListBinding extends ViewDataBinding {

    public AbstractAppListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView RvApp
            , CoordinatorLayout rootLayout
            , TextView tvAllApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvApp = RvApp;
        this.rootLayout = rootLayout;
        this.tvAllApp = tvAllApp;
    }

    public final RecyclerView rvApp;


    public final CoordinatorLayout rootLayout;


    public final TextView tvAllApp;


}
