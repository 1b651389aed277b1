/*
 * Finishes the air-index load for one city by chaining a second request. If the index response has
 * error 0, it asks the API for the city's full ranking and hands both results to the view in one
 * showAirIndex call; otherwise it hides loading and shows the server message. The presenter is
 * kept only to reach its view, and cityCode is reused for the ranking request.
 */
package envmap.air;

import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Rank;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

public class AirIndexCallback extends ApiCallback<BaseResult<AirIndex>> {

    public final AirPresenter presenter;
    public final String cityCode;

    public AirIndexCallback(AirPresenter presenter, String cityCode) {
        this.presenter = presenter;
        this.cityCode = cityCode;
    }

    @Override
    public void onSuccess(final BaseResult<AirIndex> response) {
        // The loading indicator stays up across both requests. hideLoading runs only once the
        // ranking call succeeds or fails, or here when the index call has already failed.
        if (response.error == 0) {
            ApiClient
                    .getInstance().getApiService()
                    .airCityRankAll(cityCode)
                    .compose(RxUtils.applySchedulers(presenter.getView()))
                    .subscribe(new ApiCallback<BaseResult<Rank>>() {
                        @Override
                        public void onSuccess(BaseResult<Rank> payload) {
                            presenter.getView().hideLoading();

                            if (payload.error == 0) {
                                presenter.getView().showAirIndex(response.data, payload.data);
                            } else {
                                presenter.getView().showMessage(payload.msg);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            presenter.getView().hideLoading();
                            presenter.getView().showMessage(msg);
                        }
                    });
        } else {
            presenter.getView().hideLoading();
            presenter.getView().showMessage(response.msg);
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(msg);
    }
}
