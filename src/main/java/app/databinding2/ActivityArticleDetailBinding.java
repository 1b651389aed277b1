/*
 * Abstract data-binding base for an article detail layout. It exposes thirteen views, among them a
 * ConstraintLayout, a FrameLayout, three ImageViews, a NestedScrollView, a ProgressBar, a
 * RecyclerView, a TitleBar and an EnvWebView. All of them are final fields set once by the
 * constructor. A mutable ArticleDetail field sits beside them, and because the class is abstract,
 * a concrete subclass must implement ViewDataBinding's binding methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.model.ArticleDetail;
import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    /**
     * Public and not final, so any caller may replace it; nothing in this class reads it or
     * schedules a rebind when it changes.
     */
    public ArticleDetail article;


    /**
     * Takes the views in alphabetical parameter order. A subclass must keep exactly this order,
     * because several parameters share a type (three ImageViews, two TextViews) and a swap would
     * still compile.
     */
    public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout areaComment
            , TextView edtComment
            , FrameLayout flVideo
            , ImageView imgFav
            , ImageView imgLike
            , ImageView imgShare
            , LinearLayout layoutComment
            , NestedScrollView nsvMiddle
            , ProgressBar pbLoading
            , RecyclerView rvComment
            , TitleBar titleBar
            , TextView tvCommentTitle
            , EnvWebView wbArticle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaComment = areaComment;
        this.edtComment = edtComment;
        this.flVideo = flVideo;
        this.imgFav = imgFav;
        this.imgLike = imgLike;
        this.imgShare = imgShare;
        this.layoutComment = layoutComment;
        this.nsvMiddle = nsvMiddle;
        this.pbLoading = pbLoading;
        this.rvComment = rvComment;
        this.titleBar = titleBar;
        this.tvCommentTitle = tvCommentTitle;
        this.wbArticle = wbArticle;
    }

    public final ConstraintLayout areaComment;

    /**
     * Declared as a TextView, so callers see only TextView methods on it.
     */
    public final TextView edtComment;

    public final FrameLayout flVideo;

    public final ImageView imgFav;

    public final ImageView imgLike;

    public final ImageView imgShare;

    public final LinearLayout layoutComment;

    public final NestedScrollView nsvMiddle;

    public final ProgressBar pbLoading;

    public final RecyclerView rvComment;

    public final TitleBar titleBar;

    public final TextView tvCommentTitle;

    public final EnvWebView wbArticle;


}
