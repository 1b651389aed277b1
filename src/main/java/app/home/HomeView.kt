/*
 * Extends the base view contract with callbacks a presenter calls after login, common-init and
 * home-page requests succeed or fail.
 */
package app.home

import app.base.mvp.BaseView
import com.dravovel.envmap.model.CommData
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.model.LoginResult

interface HomeView : BaseView {

    fun onLoginSuccess(loginResult: LoginResult)

    fun onCommInitSuccess(commData: CommData)

    fun onHomePageLoaded(homePage: HomePageData)

    fun onCommInitError(msg: String?)
}
