/*
 * Drives the publish screen's two server calls: fetching video upload authorization and address,
 * and saving the article. Both compose the call through RxUtils.bindToLifecycle with the view and
 * subscribe with an ApiCallback. A reply counts as success only with error 0 and non-null data;
 * otherwise the server msg is toasted. Neither method calls showLoading: requestVodAuth hides
 * loading on both outcomes, while publishArticle leaves the loading indicator alone.
 */
package app.article;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.model.VodAuthAndAddress;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

public class PublishPresenter extends BasePresenter<PublishView> {

    /**
     * title and fileName go straight to vodAuthAndAddress, and the VodAuthAndAddress result is
     * handed to showVodAuth.
     */
    public void requestVodAuth(String title, String fileName) {
        ApiClient.getInstance().getApi().vodAuthAndAddress(title, fileName)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<VodAuthAndAddress>>() {
                    @Override
                    public void onSuccess(BaseResult<VodAuthAndAddress> response) {
                        getView().hideLoading();
                        if(response.error == 0) {
                            if(response.data != null) {
                                getView().showVodAuth(response.data);
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    // Failure hides loading and shows the message, like the success path.
                    @Override
                    public void onFailure(String failureMessage) {
                        getView().hideLoading();
                        getView().showToast(failureMessage);
                    }
                });
    }

    /**
     * All eight arguments are forwarded unchanged, in this order, to saveArticle. lng, lat and
     * pics all travel as single strings, so any formatting of coordinates or several pictures
     * happens before this call.
     */
    public void publishArticle(
            int categoryId,
            String title,
            String content,
            String location,
            String lng,
            String lat,
            String pics,
            String vodId
    ) {
        ApiClient.getInstance().getApi().saveArticle(categoryId, title, content, location, lng, lat, pics, vodId)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<Comment>>() {
                    @Override
                    public void onSuccess(BaseResult<Comment> response) {
                        // The returned Comment is only checked for null and then dropped, since
                        // onArticlePublished carries no data.
                        if(response.error == 0) {
                            if (response.data != null) {
                                getView().onArticlePublished();
                            } else {
                                getView().showToast(response.msg);
                            }
                        } else {
                            getView().showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        // Only a toast, with no hideLoading, matching this method's success path,
                        // which also never touches loading.
                        getView().showToast(failureMessage);
                    }
                });
    }
}
