/*
 * Requests the news category list on each call and hands it to a NewsCategoryView, bound to the
 * view's lifecycle. Error code 0 with non-null data goes to showCategories; any other response, or
 * a failed request, goes to showError.
 */
package envmap.news;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.NewsCategory;

import java.util.List;

public class NewsCategoryPresenter extends BasePresenter<NewsCategoryView> {
    /**
     * Shows no loading indicator, so the view gets only showCategories or showError.
     */
    public void loadCategories() {
        ApiClient.getInstance().getApi().categoryList().compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<NewsCategory>>>() {
            @Override
            public void onSuccess(BaseResult<List<NewsCategory>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showCategories(result.data);
                } else {
                    getView().showError(result.msg);
                }
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        });
    }
}
