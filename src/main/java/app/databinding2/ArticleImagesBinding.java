/*
 * Abstract data-binding base for an article's image strip: three cover ImageViews, a delete
 * TextView and a bindable Article left for a subclass to render.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Article;

public abstract class ArticleImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgCover3;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  public Article article;

  /**
   * Only stores the views passed in, in parameter order; article stays null until something
   * assigns it.
   */
  public ArticleImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover1, ImageView imgCover2, ImageView imgCover3, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.tvDelete = tvDelete;
  }
}
