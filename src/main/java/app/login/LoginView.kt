/*
 * Screen callbacks that LoginPresenter calls after a successful login or SMS request.
 */
package app.login

import app.base.mvp.BaseView
import com.dravovel.envmap.model.LoginResult

interface LoginView : BaseView {
    fun onLoginSucceeded(result: LoginResult)
    fun onSmsSent(sent: Boolean)
}
