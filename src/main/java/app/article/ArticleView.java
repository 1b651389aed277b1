/*
 * Callbacks that ArticlePresenter invokes, each with the non-null data of a successful reply;
 * loading and toast methods come from BaseView.
 */
package app.article;

import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.model.ArticleDetail;

import app.base.mvp.BaseView;

import java.util.HashMap;

public interface ArticleView extends BaseView {

    void onLikeResult(HashMap<String, Integer> response);

    void onFavResult(HashMap<String, Integer> response);

    void onCommentSaved(Comment comment);

    void onArticleDetail(ArticleDetail articleDetail);

}
