/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding and
 * exposes a public SearchData variable field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.SearchData;

public abstract class SearchDataBinding extends ViewDataBinding {

    // Variables

    public SearchData mSearchResult;

    public SearchDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
