/*
 * Loads one page of posts for a category from the all-users list or the user's own list. The page
 * goes to the view only when the reply's error is 0 and its data is non-null; any other reply, or
 * a failed call, reaches showError with a message.
 */
package app.feed.wenda;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;

import app.net.ApiClient;
import app.net.RxUtils;

import java.util.List;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;

public class WenDaPresenter extends BasePresenter<WenDaView> {


    public void loadAllList(int category_id, int pageNo, int pageSize) {
        // The loading indicator is shown only here, and each callback below hides it before
        // reporting.
        getView().showLoading();
        ApiClient.getInstance().getApi().newsAllList(category_id, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> response) {
                        getView().hideLoading();
                        // Error 0 with null data still counts as a failure and shows the reply's
                        // msg.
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
     * Same flow as loadAllList against the user's own list, but with no loading indicator shown or
     * hidden.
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
