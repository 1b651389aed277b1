/*
 * Binding base for a comment row. It keeps the circular avatar view passed as imgAvatar and
 * exposes a public Comment field for the row's data.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivAvatar;
  public Comment comment;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = imgAvatar;
  }
}
