/*
 * The contract the feed page implements; showArticles receives one page to append.
 */
package app.feed.suishoupai;

import com.dravovel.envmap.bean.Article;

import java.util.List;

import app.base.mvp.BaseView;

public interface SuiShouPaiView extends BaseView {
    void showArticles(List<Article> articles);

}
