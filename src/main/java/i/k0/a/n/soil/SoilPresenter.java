/*
 * Loads soil index data and polluted soil points for a code and passes results or errors to the
 * attached SoilView. Both requests go through RxUtils.applySchedulers with the view and treat
 * error 0 as success. Only loadPollutePoints shows and hides the loading indicator, and only it
 * also rejects null data.
 */
package i.k0.a.n.soil;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.SoilPollutePoint;

import app.base.mvp.BasePresenter;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;

import java.util.List;

public class SoilPresenter extends BasePresenter<SoilView> {

    public void loadSoilIndex(String code){

        ApiClient.getInstance().getApi().soilIndex(code).compose(RxUtils.applySchedulers(this.getView())).subscribe(new ApiCallback<BaseResult<SoilIndex>>() {

            @Override
            public void onSuccess(BaseResult<SoilIndex> result) {
                // Only the error code is checked here, so a null data field still reaches
                // showSoilIndex.
                if(result.error ==0) {
                    SoilPresenter.this.getView().showSoilIndex(result.data);
                }else{
                    SoilPresenter.this.getView().showError(result.msg);
                }

            }

            @Override
            public void onFailure(String msg) {
                SoilPresenter.this.getView().showError(msg);

            }
        });
    }

    public void loadPollutePoints(String code){
        // Shown here and hidden first thing in both callbacks, whatever the outcome.
        getView().showLoading();
        ApiClient.getInstance().getApi().soilPollutePoints(code).compose(RxUtils.applySchedulers(this.getView())).subscribe(new ApiCallback<BaseResult<List<SoilPollutePoint>>>(){

            @Override
            public void onSuccess(BaseResult<List<SoilPollutePoint>> result) {
                SoilPresenter.this.getView().hideLoading();
                // A null list is handled like a failure, and the server message is shown.
                if(result.error ==0 && result.data !=null) {
                    SoilPresenter.this.getView().showPollutePoints(result.data);
                }else{
                    SoilPresenter.this.getView().showError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                SoilPresenter.this.getView().hideLoading();
                SoilPresenter.this.getView().showError(msg);
            }
        });
    }
}
