/*
 * Abstract data-binding base that only passes its constructor arguments to ViewDataBinding and
 * exposes a public string-to-string map field for subclasses to fill.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class DetailDataBinding4 extends ViewDataBinding {

    // Variables

    public HashMap<String, String> mBaikeItem;

    public DetailDataBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
