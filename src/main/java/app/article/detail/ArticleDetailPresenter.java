/*
 * Drives the article detail screen over the network. Each public method makes one request on the
 * ApiClient singleton's service, routes it through RxUtils.applySchedulers with the current view,
 * and subscribes an ApiCallback. A BaseResult reply reaches the matching ArticleDetailView method
 * only when error is 0 and data is non-null. Otherwise the server's msg is shown, and transport
 * failures show the callback's error text. The class declares no fields, so its methods share only
 * the view from getView().
 */
package app.article.detail;

import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Comment;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

import java.util.HashMap;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {

    /**
     * Requests the article by id and sends the ArticleDetailNew payload to showArticleDetail.
     */
    public void loadArticleDetail(int articleId) {

        ApiClient.getInstance()
                .getApiService()
                .articleDetailNew(articleId)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<ArticleDetailNew>>() {
                    @Override
                    public void onSuccess(BaseResult<ArticleDetailNew> o) {

                        // Loading is hidden before the result is checked, so the indicator clears
                        // whether data or a message follows.
                        getView().hideLoading();

                        // Both checks are needed. A reply with error 0 but null data, or with data
                        // and a non-zero error such as 1, falls through to showMessage with the
                        // server's msg rather than handing null or a failed payload to the view.
                        if (o.error == 0 && o.data != null) {

                            getView().showArticleDetail(o.data);

                        } else {
                            getView().showMessage(o.msg);
                        }
                    }

                    // Receives error text instead of a BaseResult when the request itself fails;
                    // every request here ends this way with hideLoading then showMessage.
                    @Override
                    public void onFailure(String error) {
                        getView().hideLoading();
                        getView().showMessage(error);
                    }
                });

    }

    /**
     * Posts the comment text through saveCommnet and hands the returned Comment to
     * showSavedComment.
     */
    public void saveComment(int articleId, String comment) {

        // Shown before the request; both callbacks below hide it again whichever way the request
        // ends.
        getView().showLoading();

        ApiClient.getInstance()
                .getApiService()
                .saveCommnet(articleId, comment)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<Comment>>() {
                    @Override
                    public void onSuccess(BaseResult<Comment> o) {

                        getView().hideLoading();

                        if (o.error == 0 && o.data != null) {

                            getView().showSavedComment(o.data);

                        } else {
                            getView().showMessage(o.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        getView().hideLoading();
                        getView().showMessage(error);
                    }
                });

    }

    /**
     * Passes status to saveFav unchanged and gives the reply's String-to-Integer map to
     * showFavoriteResult; no meaning is assigned to the status or the keys here.
     */
    public void saveFavorite(int articleId, int status) {

        getView().showLoading();

        ApiClient.getInstance()
                .getApiService()
                .saveFav(articleId, status)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> o) {

                        getView().hideLoading();

                        if (o.error == 0 && o.data != null) {

                            getView().showFavoriteResult(o.data);

                        } else {
                            getView().showMessage(o.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        getView().hideLoading();
                        getView().showMessage(error);
                    }
                });

    }

    /**
     * Same flow as saveFavorite, but through saveLike, with the map going to showLikeResult.
     */
    public void saveLike2(int articleId, int status) {

        getView().showLoading();

        ApiClient.getInstance()
                .getApiService()
                .saveLike(articleId, status)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> o) {

                        getView().hideLoading();

                        if (o.error == 0 && o.data != null) {

                            getView().showLikeResult(o.data);

                        } else {
                            getView().showMessage(o.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        getView().hideLoading();
                        getView().showMessage(error);
                    }
                });

    }

    /**
     * Looks up video info by its String id; the String-to-String map reaches showVideoInfo only on
     * a clean reply.
     */
    public void loadVideoInfo(String videoId) {

        getView().showLoading();

        ApiClient .getInstance()
                .getApiService()
                .vodGetVideoInfo(videoId)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, String>> o) {

                        getView().hideLoading();

                        if (o.error == 0 && o.data != null) {

                            getView().showVideoInfo(o.data);

                        } else {
                            getView().showMessage(o.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        getView().hideLoading();
                        getView().showMessage(error);
                    }
                });

    }

}
