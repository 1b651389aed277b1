/*
 * Holds direct references to the views of the news_detail layout: top bars, action buttons, a
 * progress bar, a list and two labels. inflate creates the layout, attaches it to a parent only
 * when asked, and passes the root to bind. bind looks up each of the fifteen child views by id and
 * builds the holder only if every one is found. The root itself must be a ConstraintLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;

public final class NewsDetailBinding {
  /**
   * The inflated layout root, returned by getRoot so a caller can install the whole screen.
   */
  public final ConstraintLayout rootView;

  public final RelativeLayout action;

  public final LinearLayout bottomAction;

  public final ImageView ivBack;

  public final ImageView ivBackTwo;

  public final ImageView ivMore;

  public final ImageView ivMoreTwo;

  public final ImageView ivPraise;

  public final ImageView ivShare;

  public final ImageView ivShoucang;

  public final View line;

  public final ProgressBar pbLoading;

  public final RelativeLayout rlTopBar;

  public final RecyclerView rvDetail;

  public final TextView tvComment;

  public final TextView tvPageTitle;

  public NewsDetailBinding(ConstraintLayout rootView, RelativeLayout action,
      LinearLayout bottomAction, ImageView ivBack,
      ImageView ivBackTwo, ImageView ivMore, ImageView ivMoreTwo,
      ImageView ivPraise, ImageView ivShare, ImageView ivShoucang,
      View line, ProgressBar pbLoading, RelativeLayout rlTopBar,
      RecyclerView rvDetail, TextView tvComment,
      TextView tvPageTitle) {
    this.rootView = rootView;
    this.action = action;
    this.bottomAction = bottomAction;
    this.ivBack = ivBack;
    this.ivBackTwo = ivBackTwo;
    this.ivMore = ivMore;
    this.ivMoreTwo = ivMoreTwo;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.line = line;
    this.pbLoading = pbLoading;
    this.rlTopBar = rlTopBar;
    this.rvDetail = rvDetail;
    this.tvComment = tvComment;
    this.tvPageTitle = tvPageTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewsDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the root takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static NewsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps the returned root
    // as the layout's own top view. Inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.news_detail, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsDetailBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields, so the first absent view is the one reported. Only a
    // complete set reaches the return inside the block.
    missingId: {
      id = R.id.action;
      RelativeLayout action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = rootView.findViewById(id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      ImageView ivBackTwo = rootView.findViewById(id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_two;
      ImageView ivMoreTwo = rootView.findViewById(id);
      if (ivMoreTwo == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NewsDetailBinding((ConstraintLayout) rootView, action, bottomAction, ivBack,
          ivBackTwo, ivMore, ivMoreTwo, ivPraise, ivShare, ivShoucang, line, pbLoading, rlTopBar,
          rvDetail, tvComment, tvPageTitle);
    }
    // getResourceName turns the id into its full "package:type/name" form, so a missing rv_detail,
    // for example, is reported by that full name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
