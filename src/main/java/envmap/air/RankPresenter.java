/*
 * Loads one ranking for a city, index name, scope and date and shows it on RankView. The call is
 * wrapped in showLoading and hideLoading. Any nonzero error code, a null or empty result, or a
 * failed call ends in showMessage.
 */
package envmap.air;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Rank;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

import java.util.List;

public class RankPresenter extends BasePresenter<RankView> {
    public RankPresenter() {}

    public void loadRank(String cityCode, String indexname, String scope, String date) {
        getView().showLoading();

        ApiClient
                .getInstance().getApiService()
                .airCityRank(cityCode, indexname, scope, date, "true")
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<Rank>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Rank>> payload) {
                        getView().hideLoading();

                        if (payload.error == 0 && payload.data != null && !payload.data.isEmpty()) {
                            // Only the first element is shown. An empty list falls through
                            // to the message branch.
                            getView().showRank(payload.data.get(0));
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }
}
