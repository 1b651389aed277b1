/*
 * Sends the article screen's actions to the API and reports each outcome back to an ArticleView.
 * All four methods follow the same path: get the API from the ApiClient singleton, compose the
 * call through RxUtils.bindToLifecycle with the current view, and subscribe with an ApiCallback. A
 * reply counts as success only when its error field is 0 and its data is non-null. Then the
 * matching ArticleView callback gets the data; otherwise the server's msg is shown as a toast, and
 * transport failures toast the failure message instead. The view is fetched with getView() again
 * inside every callback rather than captured.
 */
package app.article;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.model.ArticleDetail;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

import java.util.HashMap;

public class ArticlePresenter extends BasePresenter<ArticleView> {


    /**
     * Unlike the other three methods, this one does not call showLoading here. Both callbacks
     * still call hideLoading, so a loading indicator shown by the caller is dismissed on either
     * outcome.
     */
    public void loadArticleDetail(int articleId) {
        ApiClient.getInstance().getApi().articleDetail(articleId)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<ArticleDetail>>() {
                    @Override
                    public void onSuccess(BaseResult<ArticleDetail> response) {
                        getView().hideLoading();
                        // A reply with error 0 but null data is treated like a server error: the
                        // msg is toasted and onArticleDetail is not called.
                        if(response.error == 0) {
                            if(response.data != null) {
                                getView().onArticleDetail(response.data);
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        // hideLoading runs first on both the success and failure paths, so the
                        // indicator is cleared whichever way the request ends.
                        getView().hideLoading();
                        getView().showToast(failureMessage);
                    }
                });
    }

    public void saveComment(int articleId, String content) {
        // Loading is shown before the request; a non-null Comment with error 0 goes to
        // onCommentSaved, and any other reply toasts the server msg.
        getView().showLoading();
        ApiClient.getInstance().getApi().saveCommnet(articleId, content)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<Comment>>() {
                    @Override
                    public void onSuccess(BaseResult<Comment> response) {
                        getView().hideLoading();
                        if(response.error == 0) {
                            if (response.data != null) {
                                getView().onCommentSaved(response.data);
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        getView().hideLoading();
                        getView().showToast(failureMessage);
                    }
                });
    }

    /**
     * status is passed straight to saveFav. The reply is a string-to-integer map handed unchanged
     * to onFavResult, so the keys it holds are set by the server, not here.
     */
    public void setFavorite(int articleId, int status) {
        getView().showLoading();
        ApiClient.getInstance().getApi().saveFav(articleId, status)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> response) {
                        getView().hideLoading();
                        if(response.error == 0) {
                            if (response.data != null) {
                                getView().onFavResult(response.data);
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        getView().hideLoading();
                        getView().showToast(failureMessage);
                    }
                });
    }

    /**
     * Same flow as setFavorite, but against saveLike, with the map delivered to onLikeResult.
     */
    public void setLike(int articleId, int status) {
        getView().showLoading();
        ApiClient.getInstance().getApi().saveLike(articleId, status)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, Integer>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, Integer>> response) {
                        getView().hideLoading();
                        if(response.error == 0) {
                            if (response.data != null) {
                                getView().onLikeResult(response.data);
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        getView().hideLoading();
                        getView().showToast(failureMessage);
                    }
                });
    }
}
