/*
 * Callbacks through which ArticleDetailPresenter hands each successful payload to the screen.
 * Loading and message calls come from the inherited BaseView.
 */
package app.article.detail;

import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;

import app.base.mvp.BaseView;

import java.util.HashMap;

public interface ArticleDetailView extends BaseView {

    void showArticleDetail(ArticleDetailNew articleDetailNew);

    void showVideoInfo(HashMap<String, String> videoInfo);

    void showSavedComment(Comment comment);

    void showLikeResult(HashMap<String, Integer> stringStringHashMap);

    void showFavoriteResult(HashMap<String, Integer> stringIntegerHashMap);

}
