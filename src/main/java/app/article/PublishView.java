/*
 * Callbacks that PublishPresenter invokes when upload authorization arrives and when an article
 * has been saved.
 */
package app.article;

import com.dravovel.envmap.model.VodAuthAndAddress;

import app.base.mvp.BaseView;

public interface PublishView extends BaseView {

    void showVodAuth(VodAuthAndAddress vodAuth);


    void onArticlePublished();

}
