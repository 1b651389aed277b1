/*
 * Abstract data-binding base for an article header layout. It holds a circular header image, a
 * picture, text views for name, praise and title, and a bindable Article for a subclass to render.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Article;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ArticleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Article article;

  /**
   * Just stores the views it is handed; article stays null until something assigns it.
   */
  public ArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeader, ImageView ivImage, TextView tvName, TextView tvPraise,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
  }
}
