/*
 * Holds typed references to the views of an article editing screen, so callers reach them without
 * view lookups. The views are two text inputs, image and video previews with delete icons, two
 * image lists, a location row and a title bar with left and right parts. A subclass finds the
 * views and passes them to the constructor, which stores each one in a final field, so the
 * references stay fixed for the life of the binding. The class binds no variables of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleEditBinding extends ViewDataBinding {
  public final EditText articleContentEdit;

  public final EditText articleTitleEdit;

  public final ImageView videoCoverImage;

  public final ImageView videoCoverDeleteImage;

  public final ImageView videoImage;

  public final ImageView videoDeleteImage;

  public final LinearLayout locationLayout;

  public final RelativeLayout leftContainer;

  public final NestedScrollView scrollView;

  public final RelativeLayout rightContainer;

  public final RelativeLayout videoCoverContainer;

  public final RelativeLayout coverImageContainer;

  public final RelativeLayout imageContainer;

  public final RelativeLayout videoContainer;

  public final RecyclerView coverImageList;

  public final RecyclerView imageList;

  public final RelativeLayout titleBarContainer;

  public final TextView leftText;

  public final TextView locationText;

  public final TextView locationHintText;

  public final TextView rightText;

  /**
   * Parameters are matched by position only, and the subclass's call must follow this exact order.
   * Two parameters of the same type swapped at the call site would still compile and put the wrong
   * view in a field.
   */
  public ArticleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtArticleContent, EditText edtArticleTitle, ImageView ivBaoguangShipin,
      ImageView ivBaoguangShipinDelete, ImageView ivShipin, ImageView ivShipinDelete,
      LinearLayout layoutLocation, RelativeLayout leftView, NestedScrollView nsvComm,
      RelativeLayout rightView, RelativeLayout rlBaoguanImg, RelativeLayout rlBaoguangShipin,
      RelativeLayout rlImg, RelativeLayout rlShipin, RecyclerView rvBaoguanImgList,
      RecyclerView rvImgList, RelativeLayout titleBar, TextView tvLeft, TextView tvLocation,
      TextView tvLocationHint, TextView tvRight) {
    // The base binding receives the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContentEdit = edtArticleContent;
    this.articleTitleEdit = edtArticleTitle;
    this.videoCoverImage = ivBaoguangShipin;
    this.videoCoverDeleteImage = ivBaoguangShipinDelete;
    this.videoImage = ivShipin;
    this.videoDeleteImage = ivShipinDelete;
    this.locationLayout = layoutLocation;
    this.leftContainer = leftView;
    this.scrollView = nsvComm;
    this.rightContainer = rightView;
    // Each field takes the parameter whose view it names. Renaming a field does not change which
    // view it receives.
    this.videoCoverContainer = rlBaoguangShipin;
    this.coverImageContainer = rlBaoguanImg;
    this.imageContainer = rlImg;
    this.videoContainer = rlShipin;
    this.coverImageList = rvBaoguanImgList;
    this.imageList = rvImgList;
    this.titleBarContainer = titleBar;
    this.leftText = tvLeft;
    this.locationText = tvLocation;
    this.locationHintText = tvLocationHint;
    this.rightText = tvRight;
  }
}
