/*
 * Abstract binding for an article item, with a cover ImageView, a delete TextView and an Article
 * variable. The constructor stores the two views, and nothing in this class assigns mArticle.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Article;

public abstract class ArticleItemBinding2 extends ViewDataBinding {

    public final ImageView imgCover;

    public final TextView tvDelete;

    public Article mArticle;

    public ArticleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgCover1
            , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover1;
        this.tvDelete = tvDelete;
    }

}
