/*
 * Declares the view-binding base for a layout with a round header image, a setup image, two
 * included folder bindings, a nested scroll view and two text views. It also holds a User that a
 * subclass binds through setUser; getUser reads the field directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineBinding extends ViewDataBinding {
  public final CircleImageView ivHeader;

  public final ImageView ivSetup;

  public final FolderFavBinding mineFavLike;

  public final FolderListBaseBinding minePublish;

  public final NestedScrollView nsvMine;

  public final TextView tvTitleBg;

  public final TextView tvUserName;

  public User mUser;

  public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, ImageView ivSetup, FolderFavBinding mineFavLike,
      FolderListBaseBinding minePublish, NestedScrollView nsvMine, TextView tvTitleBg,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivSetup = ivSetup;
    this.mineFavLike = mineFavLike;
    // Both included bindings, mineFavLike and minePublish, are registered as children right after
    // they are assigned; the other views are plain references.
    setContainedBinding(this.mineFavLike);
    this.minePublish = minePublish;
    setContainedBinding(this.minePublish);
    this.nsvMine = nsvMine;
    this.tvTitleBg = tvTitleBg;
    this.tvUserName = tvUserName;
  }

  public User getUser() {
    return mUser;
  }

  public abstract void setUser(User user);
}
