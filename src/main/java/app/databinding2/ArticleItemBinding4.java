/*
 * Holds the cover image and delete text of an article list item, both fixed at construction. The
 * article field starts null because the constructor never sets it, so a caller must assign it
 * first.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Article;

public abstract class ArticleItemBinding4 extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView deleteText;

  public Article article;

  public ArticleItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover1, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = imgCover1;
    this.deleteText = tvDelete;
  }
}
