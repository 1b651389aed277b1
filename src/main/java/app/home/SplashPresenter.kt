/*
 * Sends the login, common-init and home-page requests through the shared API service and routes
 * each result to the attached HomeView. Each request is composed with RxUtils.applySchedulers
 * using the current view, then subscribed with an ApiCallback whose showError forwards the message
 * and whose onSuccess checks the response envelope. A response counts as success only when it is
 * non-null, its error code is 0 and its data is non-null. The view is read through a null-safe
 * call, so a result that arrives after detachView reaches no view.
 */
package app.home

import app.base.mvp.BasePresenter
import app.net.ApiCallback
import app.net.ApiClient
import app.net.RxUtils
import com.dravovel.envmap.bean.BaseResult
import com.dravovel.envmap.model.CommData
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.model.LoginResult

/**
 * 开屏Presenter
 *
 */
class SplashPresenter() : BasePresenter<HomeView>() {

   fun login3(phone: String, vcode: String) {
        ApiClient.getInstance().apiService.login(phone, vcode)
            .compose(RxUtils.applySchedulers<BaseResult<LoginResult>>(view))
            .subscribe(
                object : ApiCallback<BaseResult<LoginResult>>(){
                    override fun showError(msg: String?) {
                        view?.showMessage(msg)
                    }

                    override fun onSuccess(response: BaseResult<LoginResult>?) {
                        if(response!=null && response.error==0 && response.data != null) {
                            view?.onLoginSuccess(response.data)
                        }else{
                            // This branch also runs for a null response, and then a null message
                            // is passed on.
                            view?.showMessage(response?.msg)
                        }
                    }
                }
            )
    }

    /**
     * 通用参数
     *
     */
    fun commInit2() {
        ApiClient.getInstance().apiService.commInit()
            .compose(
                RxUtils.applySchedulers(view)
            )
            .subscribe(
                object : ApiCallback<BaseResult<CommData>>() {
                    override fun showError(msg: String?) {
                        view?.showMessage(msg)
                    }

                    override fun onSuccess(response: BaseResult<CommData>?) {
                        if (response != null && response.error == 0 && response.data != null) {
                            view?.onCommInitSuccess(response.data)
                        } else if (response != null && response.error==10001){
                            view?.onCommInitError(response.msg)
                        }
                    }
                }
            )
    }

    fun loadHomePageData(cityCode: String){
        ApiClient.getInstance().getApiService().homePageData(cityCode)
            .compose(RxUtils.applySchedulers(view))
            .subscribe(
                object : ApiCallback<BaseResult<HomePageData>>() {
                    override fun showError(msg: String?) {
                        view?.showMessage(msg)
                    }

                    override fun onSuccess(response:BaseResult<HomePageData>?) {
                        // Error 0 with non-null data counts as success here; anything else shows the
                        // server message.
                        if(response!=null && response.error==0 && response.data != null) {
                            view?.onHomePageLoaded(response.data)
                        }else{
                            // This branch also runs for a null response, and then a null message
                            // is passed on.
                            view?.showMessage(response?.msg)
                        }
                    }
            })
    }
}
