/*
 * Abstract base for a search screen binding that holds five view references: a keyword field, a
 * search icon, a search row, a results list and a title bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class SearchBinding extends ViewDataBinding {

    public final EditText edtKeyWord;

    public final ImageView ivSearch;

    public final LinearLayout layoutSearch;

    public final RecyclerView rvResult;

    public final TitleBar titleBar;

    /**
     * Passes the component, root and local field count on to ViewDataBinding and stores the views
     * it is given, which a subclass supplies.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtKeyWord, ImageView ivSearch, LinearLayout layoutSearch
        , RecyclerView rvResult, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtKeyWord = edtKeyWord;
        this.ivSearch = ivSearch;
        this.layoutSearch = layoutSearch;
        this.rvResult = rvResult;
        this.titleBar = titleBar;
    }

}
