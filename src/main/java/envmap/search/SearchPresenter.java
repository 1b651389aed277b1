/*
 * Runs one search request per method and routes the result to the matching SearchView2 method,
 * with each request bound to the view's lifecycle. Every method follows the same path: a response
 * with error 0 and non-null data goes to its show method, while any other response, including null
 * data, or a failed request goes to showError. None of them shows a loading indicator and no state
 * is kept between calls, so several searches can be in flight at once and their results arrive in
 * any order.
 */
package envmap.search;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.CompanyBase;
import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.model.WaterPointResult;

import java.util.HashMap;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView2> {
    /**
     * Uses the same airSearch endpoint as searchAirByDevice, in mode "city"; the string maps are
     * passed unchanged to showAirResults.
     */
    public void searchAirByCity(String keyWord) {
        ApiClient.getInstance().getApi().airSearch(keyWord, "city").compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
            @Override
            public void onSuccess(BaseResult<List<HashMap<String, String>>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showAirResults(result.data);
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

    /**
     * Same endpoint in mode "device"; the maps go to showDeviceResults instead, so the view can
     * tell the two kinds apart.
     */
    public void searchAirByDevice(String keyWord) {
        ApiClient.getInstance().getApi().airSearch(keyWord, "device").compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
            @Override
            public void onSuccess(BaseResult<List<HashMap<String, String>>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showDeviceResults(result.data);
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

    /**
     * City code comes first here, unlike searchCompanies; mode "city" returns string maps for
     * showWaterCityResults.
     */
    public void searchWaterByCity(String cityCode, String keyWord) {
        ApiClient.getInstance().getApi().waterSearchCity(cityCode, keyWord, "city").compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
            @Override
            public void onSuccess(BaseResult<List<HashMap<String, String>>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showWaterCityResults(result.data);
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

    /**
     * Mode "point" uses a separate endpoint and returns one WaterPointResult rather than a list,
     * so showWaterPoint receives a single object.
     */
    public void searchWaterPoints(String cityCode, String keyWord) {
        ApiClient.getInstance().getApi().waterSearchPoint(cityCode, keyWord, "point").compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<WaterPointResult>>() {
            @Override
            public void onSuccess(BaseResult<WaterPointResult> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showWaterPoint(result.data);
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

    /**
     * Takes only the keyword, with no city code; matching points go to showSoilPoints.
     */
    public void searchSoilPoints(String keyWord) {
        ApiClient.getInstance().getApi().soilSearchPoint(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<SoilPollutePoint>>>() {
            @Override
            public void onSuccess(BaseResult<List<SoilPollutePoint>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showSoilPoints(result.data);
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

    /**
     * Keyword comes before city code, the reverse of the water searches, so swapped arguments
     * would send the code as the keyword.
     */
    public void searchCompanies(String keyWord, String cityCode) {
        ApiClient.getInstance().getApi().companySearchPoint(keyWord, cityCode).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<CompanyBase>>>() {
            @Override
            public void onSuccess(BaseResult<List<CompanyBase>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showCompanies(result.data);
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

    /**
     * An empty list with error 0 is still passed to showArticles, not reported as an error.
     */
    public void searchArticles(String keyWord) {
        ApiClient.getInstance().getApi().articleSearch(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<Article>>>() {
            @Override
            public void onSuccess(BaseResult<List<Article>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showArticles(result.data);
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

    /**
     * Keyword-only search whose results go to showBaikeItems.
     */
    public void searchBaikeItems(String keyWord) {
        ApiClient.getInstance().getApi().baikeSearch(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<EnvBaikeItem>>>() {
            @Override
            public void onSuccess(BaseResult<List<EnvBaikeItem>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showBaikeItems(result.data);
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

    /**
     * Keyword-only search whose report items go to showReports.
     */
    public void searchReports(String keyWord) {
        ApiClient.getInstance().getApi().reportSearch(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<EnvReportItem>>>() {
            @Override
            public void onSuccess(BaseResult<List<EnvReportItem>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showReports(result.data);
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

    /**
     * Keyword-only search whose patent items go to showPatents.
     */
    public void searchPatents(String keyWord) {
        ApiClient.getInstance().getApi().patentSearch(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<EnvPatentItem>>>() {
            @Override
            public void onSuccess(BaseResult<List<EnvPatentItem>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showPatents(result.data);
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

    /**
     * Keyword-only search whose journal items go to showJournals.
     */
    public void searchJournals(String keyWord) {
        ApiClient.getInstance().getApi().journalSearch(keyWord).compose(RxUtils.bindLifecycle(getView())).subscribe(new ApiCallback<BaseResult<List<EnvJournalItem>>>() {
            @Override
            public void onSuccess(BaseResult<List<EnvJournalItem>> result) {
                if (result.error == 0 && result.data != null) {
                    getView().showJournals(result.data);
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
