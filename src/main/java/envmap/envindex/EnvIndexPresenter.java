/*
 * Loads every environment index entry in one request and passes the list to an EnvIndexView,
 * showing a loading indicator for the request's duration.
 */
package envmap.envindex;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.EnvIndexAndRankItem;

import java.util.List;

public class EnvIndexPresenter extends BasePresenter<EnvIndexView> {
    public void loadEnvIndexes() {
        getView().showLoading();
        ApiClient.getInstance().getApi().envIndexAll().compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<EnvIndexAndRankItem>>>() {
            @Override
            public void onSuccess(BaseResult<List<EnvIndexAndRankItem>> result) {
                // Hidden before the result is checked, so the indicator is cleared whatever the
                // error code; only error 0 with non-null data reaches showEnvIndexes.
                getView().hideLoading();
                if (result.error == 0 && result.data != null) {
                    getView().showEnvIndexes(result.data);
                }
            }

            @Override
            public void onError(String msg) {
                getView().hideLoading();
                getView().showError(msg);
            }
        });
    }
}
