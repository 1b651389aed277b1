/*
 * Fetches company data for a city and hands it to a CompanyCreditView, with each request tied to
 * the view's lifecycle through RxUtils.bindLifecycle. Credit points go through
 * CreditPointsCallback, while the point list is handled by an inline callback.
 */
package envmap.company;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;
import com.dravovel.envmap.bean.BaseResult;

import java.util.List;

public class CompanyPresenter extends BasePresenter<CompanyCreditView> {
    /**
     * Shows no loading indicator; the result or error reaches the view through
     * CreditPointsCallback, which keeps this presenter to look the view up.
     */
    public void loadCreditPoints(String cityCode) {
        ApiClient.getInstance().getApi().cityCompanyCreditPoints(cityCode).compose(RxUtils.bindLifecycle(getView())).subscribe(new CreditPointsCallback(this));
    }

    public void loadCompanyPoints(String cityCode, String filter) {
        // Shown before subscribing and hidden first in both callbacks, so it is cleared on
        // success, on a server error code and on a failed request.
        getView().showLoading();
        ApiClient.getInstance().getApi().cityCompanyPoints(cityCode, filter).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<List<Float>>>>() {
            @Override
            public void onSuccess(BaseResult<List<List<Float>>> result) {
                getView().hideLoading();
                // An error code other than 0, or a null data field, goes to showError with the
                // server message.
                if (result.error == 0 && result.data != null) {
                    getView().showCompanyPoints(result.data);
                } else {
                    getView().showError(result.msg);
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
