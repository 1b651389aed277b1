/*
 * Callbacks a news screen's presenter uses to show banner articles, the article list, categories
 * and video info, and to signal that a refresh finished.
 */
package app.fragment;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.NewsCategory;

import app.base.mvp.BaseView;

import java.util.HashMap;
import java.util.List;

public interface NewsView extends BaseView {

    void showBannerArticles(List<Article> articles);

    void showArticles(List<Article> articles);

    void showCategories(List<NewsCategory> categories);

    void showVideoInfo(HashMap<String, String> videoInfo);

    void finishRefresh();

}
