/*
 * Abstract data-binding base whose only addition to ViewDataBinding is a public, mutable
 * string-to-string map, waterPoint, which stays null until it is assigned.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWaterPointBinding extends ViewDataBinding {

    public java.util.HashMap<String, java.lang.String> waterPoint;

    public AbstractWaterPointBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



}
