/*
 * The contract for the list page; showArticles takes one page to append.
 */
package app.feed.wenda;

import com.dravovel.envmap.bean.Article;

import java.util.List;

import app.base.mvp.BaseView;

public interface WenDaView extends BaseView {
    void showArticles(List<Article> articles);

}
