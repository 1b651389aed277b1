/*
 * Loads water-quality data for a city into a WaterView, chaining two requests per method so the
 * view receives both results in one call. loadWaterPoints fetches surface-water points and, only
 * if that succeeds with data, fetches black-water points, then passes both lists to
 * showWaterPoints. loadWaterIndex fetches the city's water index for a date, then the city's rank,
 * and passes the index with the first rank entry to showWaterIndex. A failure at either step ends
 * the chain with showError, and the loading indicator is hidden only once the chain has ended.
 */
package app.water;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.bean.WaterIndex;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;
import app.util.Logger;

import java.util.List;

public class WaterPresenter extends BasePresenter<WaterView> {

    /**
     * 获取地表水水质情况
     */
    public void loadWaterPoints(String cityCode) {
        // The indicator stays on across both requests. It is hidden in the inner callbacks or in
        // the outer error paths, never after the first success alone.
        getView().showLoading();
        ApiClient.getInstance().getApi()
                .waterSurfacePoints(cityCode)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<SurfaceWaterPoint>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<SurfaceWaterPoint>> response) {
                        if (response.error == 0 && response.data != null) {
                            // The second request starts only after the surface points arrive, so
                            // the two run one after the other. The inner callback reads
                            // response.data from the enclosing scope so both lists reach the view
                            // together.
                            ApiClient.getInstance().getApi()
                                    .waterBlackPoints(cityCode)
                                    .compose(RxUtils.applySchedulers(getView()))
                                    .subscribe(new ApiCallback<BaseResult<List<BlackWaterPoint>>>() {
                                        @Override
                                        public void onSuccess(BaseResult<List<BlackWaterPoint>> response2) {
                                            getView().hideLoading();
                                            if (response2.error == 0 && response2.data != null) {
                                                Logger.logInfo("WaterPoint", "OK");
                                                getView().showWaterPoints(response.data, response2.data);


                                            } else {
                                                getView().showError(response2.msg);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String e) {
                                            getView().hideLoading();
                                            getView().showError(e);
                                        }
                                    });
                        } else {
                            // The indicator must be hidden here because the inner request, whose
                            // callbacks would otherwise hide it, is never started.
                            getView().hideLoading();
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
     * 取得水质指数及全国排名
     */

    public void loadWaterIndex(String cityCode, String indexName, String dataDate) {
        // Requests the index for cityCode on dataDate. indexName is used only in the rank request
        // below.
        ApiClient.getInstance().getApi().waterIndex(cityCode, dataDate)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<WaterIndex>>() {
            @Override
            public void onSuccess(BaseResult<WaterIndex> response1) {
                if (response1.error == 0) {
                    // The rank is requested for the same city and date, with indexName and two
                    // fixed string literals as the remaining arguments.
                    ApiClient.getInstance().getApi().waterCityRank(cityCode, indexName, "china", dataDate, "false")
                            .compose(RxUtils.applySchedulers(getView()))
                            .subscribe(new ApiCallback<BaseResult<List<Rank>>>() {
                                @Override
                                public void onSuccess(BaseResult<List<Rank>> response2) {
                                    getView().hideLoading();
                                    // An empty rank list is treated as an error, since the view
                                    // needs one Rank. Only the first entry is used: a reply with
                                    // three ranks sends only element 0 to showWaterIndex.
                                    if (response2.error == 0 && response2.data != null && !response2.data.isEmpty()) {
                                        getView().showWaterIndex(response1.data, response2.data.get(0));
                                    } else {
                                        getView().showError(response2.msg);
                                    }
                                }

                                @Override
                                public void onFailure(String e) {
                                    getView().hideLoading();
                                    getView().showError(e);
                                }

                            });
                } else {
                    getView().hideLoading();
                    getView().showError(response1.msg);
                }
            }

            // A failure of the index request ends the chain before any rank is requested.
            @Override
            public void onFailure(String e) {
                getView().hideLoading();
                getView().showError(e);
            }
        });
    }
}
