/*
 * View contract for the recommend list: each loaded page arrives through showArticles.
 */
package app.home.recommend;

import com.dravovel.envmap.bean.Article;

import app.base.mvp.BaseView;

import java.util.List;

public interface RecommendView extends BaseView {
    void showArticles(List<Article> articles);
}
