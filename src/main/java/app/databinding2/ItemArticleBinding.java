/*
 * Abstract data-binding base for an article item. It holds one TextView, tvDelete, set in the
 * constructor, and a public mutable Article field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Article;

public abstract class ItemArticleBinding extends ViewDataBinding {

    public Article article;


    public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
    }

    public final TextView tvDelete;


}
