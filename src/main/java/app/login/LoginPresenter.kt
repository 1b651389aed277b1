/*
 * Drives the login screen's three server calls: login by phone and code, login by key, and sending
 * an SMS code. Each method shows loading, sends the request through the shared API service, and
 * ties the stream to the view's lifecycle with RxUtils.bindLifecycle. It then reports back through
 * one ApiCallback that hides loading before it shows a result or an error. The view is read
 * through safe calls, so nothing is shown while it is null.
 */
package app.login

import app.net.ApiCallback
import app.net.ApiClient
import app.net.RxUtils
import app.base.mvp.BasePresenter
import com.dravovel.envmap.bean.BaseResult
import com.dravovel.envmap.model.LoginResult

class LoginPresenter : BasePresenter<LoginView>() {
    fun login(phone: String, vcode: String) {
        view?.showLoading()
        ApiClient.getInstance().service
                .login(phone, vcode)
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(object : ApiCallback<BaseResult<LoginResult>>() {
                    override fun onSuccess(response: BaseResult<LoginResult>?) {
                        view?.hideLoading()
                        // A reply counts as success only when it exists, its error field is 0 and
                        // it carries data. Anything else shows the server's msg, which may be
                        // null.
                        if (response != null && response.error == 0 && response.data != null) {
                            view?.onLoginSucceeded(response.data!!)
                        } else {
                            view?.showError(response?.msg)
                        }
                    }

                    // Loading is hidden on this path too, so the indicator does not stay up after
                    // a failed request.
                    override fun onError(msg: String?) {
                        view?.hideLoading()
                        view?.showError(msg)
                    }
                })
    }

    fun loginByKey(key: String) {
        view?.showLoading()
        ApiClient.getInstance().service
                .loginByKey(key)
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(object : ApiCallback<BaseResult<LoginResult>>() {
                    override fun onSuccess(response: BaseResult<LoginResult>?) {
                        view?.hideLoading()
                        if (response != null && response.error == 0 && response.data != null) {
                            view?.onLoginSucceeded(response.data!!)
                        } else {
                            view?.showError(response?.msg.toString())
                        }
                    }

                    override fun onError(msg: String?) {
                        view?.hideLoading()
                        view?.showError(msg.toString())
                    }
                })
    }

    fun sendSmsCode(phone: String) {
        view?.showLoading()
        ApiClient.getInstance().service
                .smsCode(phone)
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(object : ApiCallback<BaseResult<Any>>() {
                    override fun onSuccess(response: BaseResult<Any>?) {
                        view?.hideLoading()
                        // Unlike the login calls, data is not checked here: error 0 alone counts
                        // as sent, and onSmsSent is only ever called with true.
                        if (response != null && response.error == 0) {
                            view?.onSmsSent(true)
                        } else {
                            view?.showError(response?.msg)
                        }
                    }

                    override fun onError(msg: String?) {
                        view?.hideLoading()
                        view?.showError(msg)
                    }
                })
    }
}
