/*
 * Callbacks that CommentPresenter invokes with its results. onActionSuccess is shared by delete,
 * favourite and like.
 */
package app.comment;

import com.dravovel.envmap.model.CommentFavLikeItem;

import app.base.mvp.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    void showCommentList(List<CommentFavLikeItem> commentList);
    void onActionSuccess();
    void showFavList(List<CommentFavLikeItem> favList);
    void showLikeList(List<CommentFavLikeItem> likeList);
}
