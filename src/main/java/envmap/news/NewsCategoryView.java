/*
 * Receives the category list from which NewsFragment builds its tabs and pages.
 */
package envmap.news;

import app.base.mvp.BaseView;
import com.dravovel.envmap.bean.NewsCategory;

import java.util.List;

public interface NewsCategoryView extends BaseView {
    void showCategories(List<NewsCategory> categories);
}
