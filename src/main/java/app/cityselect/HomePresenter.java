/*
 * Loads the home page data for a city code and hands it to a HomeView. It sets its own threads,
 * running the request on the io scheduler and delivering on Android's main thread, and does not
 * compose RxUtils.bindToLifecycle.
 */
package app.cityselect;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.HomePageData;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.base.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    public void loadHomePage(String cityCode) {
        getView().showLoading();
        ApiClient.getInstance().getApi().homePageData(cityCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<HomePageData>>() {
                    @Override
                    public void onSuccess(BaseResult<HomePageData> response) {
                        getView().hideLoading();
                        if(response.error == 0) {
                            if (response.data != null) {
                                getView().showHomePage(response.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String failureMessage) {
                    }
                });
    }
}
