/*
 * Runs the three requests behind the video list: a category's public articles, the user's own
 * articles, and the play info for one video. Each one passes the data to the view when error is 0
 * and data is non-null. Otherwise it sends the message to showToast, which ends the list spinners
 * and gives back a failed load-more's page.
 */
package app.home.video;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

import java.util.HashMap;
import java.util.List;

public class VideoPresenter extends BasePresenter<VideoView> {

    public void loadArticles(int categoryId, int pageNo, int pageSize) {
        // Matched by hideLoading in both callbacks.
        getView().showLoading();
        ApiClient.getInstance().getApi().newsAllList(categoryId, pageNo, pageSize)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> result) {
                        getView().hideLoading();
                        // An empty list still counts as success and reaches showArticles.
                        if (result.error == 0 && result.data != null) {
                            getView().showArticles(result.data);
                        } else {
                            getView().showToast(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().hideLoading();
                        getView().showToast(msg);
                    }
                });
    }

    /**
     * Takes an article's video id; the answer is a string map that showPlayInfo reads the play URL
     * from.
     */
    public void loadVideoInfo(String videoId) {
        getView().showLoading();
        ApiClient.getInstance().getApi().vodGetVideoInfo(videoId)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<HashMap<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResult<HashMap<String, String>> result) {
                        getView().hideLoading();
                        if (result.error == 0 && result.data != null) {
                            // This is the only path to showPlayInfo; on any failure the tapped
                            // player is not started.
                            getView().showPlayInfo(result.data);
                        } else {
                            getView().showToast(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().hideLoading();
                        getView().showToast(msg);
                    }
                });
    }

    /**
     * Calls neither showLoading nor hideLoading; the list's pull spinner is the only progress
     * shown, and showArticles or showToast ends it.
     */
    public void loadMyArticles(int categoryId, int pageNo, int pageSize) {
        ApiClient.getInstance().getApi().newsMyList(categoryId, pageNo, pageSize)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> result) {
                        if (result.error == 0 && result.data != null) {
                            getView().showArticles(result.data);
                        } else {
                            getView().showToast(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures go to showToast here too, so a failed load-more of the user's
                        // list gives its page back like the public list.
                        getView().showToast(msg);
                    }
                });
    }
}
