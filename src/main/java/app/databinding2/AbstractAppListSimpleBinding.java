/*
 * Abstract data-binding base that holds a RecyclerView and a TextView as final public fields. Both
 * are set once in the constructor, after ViewDataBinding has received the binding component, root
 * and local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAppListSimpleBinding extends ViewDataBinding {

    public AbstractAppListSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView RvApp
            , TextView tvAllApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvApp = RvApp;
        this.tvAllApp = tvAllApp;
    }

    public final RecyclerView rvApp;


    public final TextView tvAllApp;


}
