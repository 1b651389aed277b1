/*
 * Fetches one page of posts for a category, from the all-users list or the user's own list, and
 * hands the page or an error message to the attached view. A reply counts as a page only when
 * error is 0 and data is non-null; any other reply, or a failed call, goes to showError.
 */
package app.feed.suishoupai;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;

import app.net.ApiClient;
import app.net.RxUtils;

import java.util.List;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;

public class SuiShouPaiPresenter extends BasePresenter<SuiShouPaiView> {


    public void loadAllList(int category_id, int pageNo, int pageSize) {
        // Only this load shows the loading indicator, and both of its callbacks hide it again
        // before reporting.
        getView().showLoading();
        ApiClient.getInstance().getApi().newsAllList(category_id, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> response) {
                        getView().hideLoading();
                        // A reply with error 0 but null data is still reported as an error, with
                        // the reply's msg.
                        if (response.error == 0 && response.data != null) {
                            getView().showArticles(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        getView().hideLoading();
                        getView().showError(errorMsg);
                    }
                });
    }


    /**
     * Same request flow as loadAllList, against the user's own list, with no loading indicator
     * shown or hidden.
     */
    public void loadMyList(int category_id, int pageNo, int pageSize) {
        ApiClient.getInstance().getApi().newsMyList(category_id, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> response) {
                        if (response.error == 0 && response.data != null) {
                            getView().showArticles(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
