/*
 * Wraps a video item layout in a plain view binding: inflate builds the view tree, bind looks up
 * six child views by id, and the constructor stores them with the root as final fields. Lookup
 * stops at the first missing id and throws, so a returned binding holds seven non-null references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.dravovel.envmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding for a video entry with author avatar, title, time and comment count. */
public final class VideoCommentItemBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView commentTotal;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Fields take shorter names than their ids, for example tv_comment_total is stored as
   * commentTotal and videoplayer as videoPlayer.
   */
  public VideoCommentItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull TextView tvCommentTotal, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.header = civHeader;
    this.commentTotal = tvCommentTotal;
    this.name = tvName;
    this.time = tvTime;
    this.title = tvTitle;
    this.videoPlayer = videoplayer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  public static VideoCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoCommentItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds to the parent afterwards; with attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_comment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a failed lookup it names the view that was
    // missing.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader != null) {
        id = R.id.tv_comment_total;
        TextView tvCommentTotal = rootView.findViewById(id);
        if (tvCommentTotal != null) {
          id = R.id.tv_name;
          TextView tvName = rootView.findViewById(id);
          if (tvName != null) {
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime != null) {
              id = R.id.tv_title;
              TextView tvTitle = rootView.findViewById(id);
              if (tvTitle != null) {
                id = R.id.videoplayer;
                JzvdStd videoplayer = rootView.findViewById(id);
                if (videoplayer != null) {
                  // The root is cast to ConstraintLayout, so a layout with another root type
                  // throws ClassCastException here.
                  return new VideoCommentItemBinding((ConstraintLayout) rootView, civHeader,
                      tvCommentTotal, tvName, tvTime, tvTitle, videoplayer);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // For example, if tv_time is absent, id is R.id.tv_time at the break and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
