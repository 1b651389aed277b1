/*
 * Loads one page of a category's articles and hands the outcome to the attached view.
 */
package app.home.recommend;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public void loadArticles(int categoryId, int pageNo, int pageSize) {
        // Matched by hideLoading in both callbacks before any result is passed on.
        getView().showLoading();
        ApiClient.getInstance().getApi().newsAllList(categoryId, pageNo, pageSize)
                .compose(RxUtils.bindToLifecycle(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Article>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Article>> result) {
                        getView().hideLoading();
                        // Success needs error 0 and non-null data, so an empty list still reaches
                        // showArticles. Every other case reaches the view through showToast with
                        // the server message, and that call ends the list spinners.
                        if (result.error == 0 && result.data != null) {
                            getView().showArticles(result.data);
                        } else {
                            getView().showToast(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The view ends its spinner and takes back the page number it
                        // advanced for this request.
                        getView().hideLoading();
                        getView().showToast(msg);
                    }
                });
    }
}
