/*
 * Drives the air screen. Each load method shows loading, runs one API call with the view-bound
 * schedulers and reports data or a message back to AirView. Air points are handled inline, while
 * the index load delegates to AirIndexCallback, which chains a ranking request before the view is
 * updated.
 */
package envmap.air;

import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.BaseResult;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

import java.util.List;

public class AirPresenter extends BasePresenter<AirView> {
    public AirPresenter() {}

    public void loadAirPoints(String cityCode, String scope) {
        getView().showLoading();

        ApiClient
                .getInstance().getApiService()
                .airPoint(cityCode, scope)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<AirPoint>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<AirPoint>> payload) {
                        getView().hideLoading();

                        // A zero error code with null data still goes to the message branch, so
                        // showAirPoints never receives null.
                        if (payload.error == 0 && payload.data != null) {
                            getView().showAirPoints(payload.data);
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


    public void loadAirIndex(String cityCode) {
        getView().showLoading();

        ApiClient
                .getInstance().getApiService()
                .airIndex(cityCode)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new AirIndexCallback(this, cityCode));
    }
}
