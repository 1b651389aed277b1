package envmap.air;

import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.BaseResult;

import app.envmap.core.net.ApiCallback;
import app.envmap.core.net.ApiClient;
import app.envmap.core.net.RxUtils;
import app.envmap.core.ui.adapter.BasePresenter;

import java.util.List;

/**
 * Loads air data for an AirView. Every request shows the loading indicator first, and each result
 * path hides it again.
 */
public class AirPresenter extends BasePresenter<AirView> {
    public AirPresenter() {}

    public void loadAirPoints(String cityCode, String scope) {
        getView().showLoading();

        ApiClient
                .getInstance().getApiService()
                .airPoint(cityCode, scope)
                .f(RxUtils.applySchedulers(getView()))
                .a(new ApiCallback<BaseResult<List<AirPoint>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<AirPoint>> payload) {
                        getView().hideLoading();

                        // Treats the result as success only when error is 0 and data is non-null.
                        // Anything else shows the server's msg to the user.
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


    /**
     * Two requests run in sequence: AirIndexCallback fetches the city rank after the index
     * arrives. Loading therefore stays visible until both finish or one fails.
     */
    public void loadAirIndex(String cityCode) {
        getView().showLoading();

        ApiClient
                .getInstance().getApiService()
                .airIndex(cityCode)
                .f(RxUtils.applySchedulers(getView()))
                .a(new AirIndexCallback(this, cityCode));
    }
}
