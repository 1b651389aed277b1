/*
 * Loads solid-waste data for a city into a WasteView: a city waste index, the industrial producer
 * companies and the hazardous-waste company groups. Each of the three methods takes a city code,
 * shows the loading indicator, requests one endpoint, and on reply hides the indicator and either
 * passes the data on or calls showError. The methods do not depend on each other, so they may be
 * called in any order. Each pairs its own showLoading with its own hideLoading, and nothing here
 * counts overlapping requests.
 */
package app.waste;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.ProduceCompany;
import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.model.DangerAllCompnays;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;
import app.util.Logger;

import java.util.List;

public class WastePresenter extends BasePresenter<WasteView> {


    /**
     * Fetches the waste index for cityCode and passes the single RubbishIndex object to
     * showRubbishIndex. A reply with error 0 but null data is reported as an error.
     */
    public void loadRubbishIndex(String cityCode) {
        getView().showLoading();
        ApiClient.getInstance().getApi()
                .wasteCityIndex(cityCode)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<RubbishIndex>>() {
                    @Override
                    public void onSuccess(BaseResult<RubbishIndex> response) {
                        getView().hideLoading();
                        if (response.error == 0 && response.data != null) {
                            getView().showRubbishIndex(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }

    /**
     * 取得工业类固废生产集中
     */
    public void loadIndustryCompanies(String cityCode) {
        // The company list is passed on as returned, so an empty list still counts as success.
        getView().showLoading();
        ApiClient.getInstance().getApi()
                .industryProduceCompanys(cityCode)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<ProduceCompany>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<ProduceCompany>> response) {
                        getView().hideLoading();
                        if (response.error == 0 && response.data != null) {
                            getView().showIndustryCompanies(response.data);
                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }

    /**
     * 取得危废内容
     */
    public void loadDangerCompanies(String cityCode) {
        // Returns one DangerAllCompnays object holding the company groups, not a list, and the
        // view receives it whole.
        getView().showLoading();
        ApiClient.getInstance().getApi()
                .wasteDangerAllCompanys(cityCode)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<DangerAllCompnays>>() {

                    @Override
                    public void onSuccess(BaseResult<DangerAllCompnays> response) {
                        getView().hideLoading();
                        if (response.error == 0 && response.data != null) {
                            // Logs the number of transport companies in the reply under the tag
                            // Result before the object reaches the view.
                            Logger.logInfo("Result", response.data.TransportCompanys.size() + "");
                            getView().showDangerCompanies(response.data);

                        } else {
                            getView().showError(response.msg);
                        }
                    }

                    // The indicator is hidden on failure as well, so it does not stay visible
                    // after a network error.
                    @Override
                    public void onFailure(String e) {
                        getView().hideLoading();
                        getView().showError(e);
                    }
                });
    }
}
