/*
 * Loads home-page data and a news list from the shared ApiClient service and passes the results to
 * an attached HomeView. Each load first shows a loading indicator and ties the request to the
 * view's lifecycle through RxUtils.bindLifecycle. Both callbacks then hide the indicator. Next
 * they either hand the payload to the view or show a toast with the message. The view is fetched
 * again with getView() inside each callback, and every call on it uses ?., so when no view is
 * attached the callback does nothing.
 */
package app.fragment

import app.net.ApiCallback
import app.net.ApiClient
import app.net.RxUtils
import app.base.mvp.BasePresenter
import com.dravovel.envmap.bean.Article
import com.dravovel.envmap.bean.BaseResult
import com.dravovel.envmap.model.HomePageData

class HomePresenter : BasePresenter<HomeView>() {
    /**
     * 获取首页数据
     *
     * @param citycode
     */
    fun loadHomePageData(citycode: String) {
        val homeView = getView()
        homeView?.showLoading()

        val apiClient = ApiClient.getInstance()
        apiClient.service
                .homePageData(citycode)
                .compose<BaseResult<HomePageData>>(RxUtils.bindLifecycle<BaseResult<HomePageData>>(getView()))
                .subscribe(object : ApiCallback<BaseResult<HomePageData>>() {
                    override fun onSuccess(model: BaseResult<HomePageData>?) {
                        // Read the view again instead of reusing the outer one, so the response
                        // goes to whatever view is attached when it arrives.
                        val homeView = getView()
                        homeView?.hideLoading()
                        val data = model?.data
                        // Success needs both error == 0 and non-null data. A null model, a
                        // non-zero error or missing data all fall through to the toast, and the
                        // shown msg may itself be null.
                        if (model?.error == 0 && null != data) {
                            homeView?.showHomePageData(data)
                        } else {
                            homeView?.showToast(model?.msg)
                        }

                    }

                    // On a failure there is no payload, only a message, and it is shown the same
                    // way as a server-side error.
                    override fun onError(msg: String?) {
                        val homeView = getView()
                        homeView?.hideLoading()
                        homeView?.showToast(msg)
                    }
                })
    }

    fun loadNewsList() {
        val homeView = getView()
        homeView?.showLoading()

        val apiClient = ApiClient.getInstance()
        apiClient.service
                .newsAllList(101,1,4)
                .compose<BaseResult<List<Article>>>(RxUtils.bindLifecycle<BaseResult<List<Article>>>(getView()))
                .subscribe(object : ApiCallback<BaseResult<List<Article>>>() {
                    override fun onSuccess(model: BaseResult<List<Article>>?) {
                        val homeView = getView()
                        homeView?.hideLoading()
                        val list = model?.data
                        // Same rule as the home data. An empty list still has error 0 and a
                        // non-null value, so it counts as success and is passed to the view.
                        if (model?.error == 0 && list != null) {
                            homeView?.showNewsList(list)
                        } else {
                            homeView?.showToast(model?.msg)
                        }

                    }

                    override fun onError(msg: String?) {
                        val homeView = getView()
                        homeView?.hideLoading()
                        homeView?.showToast(msg)
                    }
                })
    }
}
