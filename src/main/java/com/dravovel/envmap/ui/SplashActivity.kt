/*
 * Runs the launch flow before the main content opens. The user must first accept the agreement
 * page; only then are third-party SDKs set up and the session loaded. A stored token goes straight
 * to commInit2; otherwise an ad may be shown, then a login runs, and onLoginSuccess saves the
 * session and calls loadLoginData again. When commInit2 succeeds, the data is cached and the
 * device is located. A known city loads the home page data and opens WeatherActivity, while a
 * failed location or an unknown city opens city selection. Presenter results come back through the
 * HomeView callbacks.
 */
package com.dravovel.envmap.ui

import android.content.Intent
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.dravovel.envmap.EnvApplication
import com.dravovel.envmap.R
import com.dravovel.envmap.base.BaseActivity
import com.dravovel.envmap.model.CommData
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.model.LoginResult
import com.dravovel.envmap.ui.cityselect.CitySelectActivity
import androidx.databinding.DataBindingUtil
import app.home.SplashPresenter
import app.home.HomeView
import app.ad.AdManager
import app.charts.MessageDialog
import app.charts.TwoActionDialog
import app.charts.WebDialog
import app.citymap.LocationHelper
import app.citymap.LocationListener
import app.databinding2.SplashActivityBaseBinding
import app.util.FileUtils
import app.util.IndexUtil
import app.util.LocationUtils
import app.util.Logger
import app.util.ToastHelper

class SplashActivity : BaseActivity(), HomeView {

    private var binding: SplashActivityBaseBinding? = null
    private val presenter: SplashPresenter by lazy {
        SplashPresenter()
    }

    /**
     * A non-cancelable page dialog for the agreement; setLoginCallback wires its confirm and
     * cancel actions.
     */
    private val loginPresenter: WebDialog by lazy {
        WebDialog(this)
    }

    private val confirmDialog: TwoActionDialog by lazy {
        TwoActionDialog(this)
    }
    private val messagePresenter: MessageDialog by lazy {
        MessageDialog(this)
    }

    /**
     * Shows an ad, if one exists, before the login request.
     */
    private val locationHelper: AdManager by lazy {
        AdManager(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logInfo("Splash", "onCreate")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        presenter.attachView(this)
        // The listener is set before checkAgreement can show the dialog, so both buttons are
        // handled.
        setLoginCallback()
        checkAgreement()
    }

    private fun checkAgreement() {
        // Confirming sets the flag and calls this again, which now takes the else branch; SDK
        // setup and session loading happen only after agreement.
        if (!EnvApplication.instance.isAgreed) {
            loginPresenter.setCancelable(false)
            loginPresenter.show()
            loginPresenter.loadUrl("https://api.appserver.example/api/v1/comm/contract/secret")
        } else {
            EnvApplication.application.initThirdPartySdks()
            loadLoginData()
        }
    }

    private fun setLoginCallback() {
        loginPresenter.setListener(object : WebDialog.WebActionListener {
            override fun onConfirm() {
                EnvApplication.application.isAgreed = true
                checkAgreement()
            }

            override fun onCancel() {
                finish()
            }

        })
    }

    private fun loadLoginData() {
        // With a stored token the loading indicator appears and commInit2 runs; otherwise login
        // runs, either at once or when the ad closes.
        if (EnvApplication.instance.token != "") {
            binding?.aviLoading?.smoothToShow()
            presenter.commInit2()
        } else {
            // The listener is set before showAd so that closing the ad triggers the login.
            locationHelper.setListener(object : AdManager.AdCloseListener {
                override fun onAdClosed() {
                    requestLogin()
                }
            })
            if (locationHelper.hasAds()) {
                locationHelper.showAd(this)
            } else {
                binding?.aviLoading?.smoothToHide()
                requestLogin()
            }
        }
    }


    override fun onCommInitError(msg: String?) {
        // A failed commInit2 falls back to a fresh login, whose success calls loadLoginData again.
        requestLogin()
    }


    private fun requestLogin() {
        presenter.login3("10000000000", "123456")
    }

    private fun openWeatherActivity() {
        val intent = Intent(context, WeatherActivity::class.java)
        startActivity(intent)
    }

    /**
     * Finishing after starting WeatherActivity takes the splash off the back stack.
     */
    override fun onHomePageLoaded(data: HomePageData) {
        EnvApplication.instance.homePageData = data
        binding?.aviLoading?.smoothToHide()
        openWeatherActivity()
        finish()
    }

    override fun onCommInitSuccess(data: CommData) {
        EnvApplication.instance.indexData = data
        // The data is stored in memory, written to commdata.dat, and each ad image is cached.
        FileUtils.writeObject(data, "commdata.dat")
        val adCache = app.ads.banner.AdManager(applicationContext)
        data.ad_list?.forEach { adCache.cacheImage(it.imgUrl) }
        // When location is switched off, only a warning toast appears; the locate attempt still
        // runs.
        if (!LocationUtils.isLocationEnabled(this)) {
            ToastHelper.showToast(getString(R.string.toast_location_switch_off))
        }
        LocationHelper.locate(object : LocationListener {
            override fun onLocationFailed() {
                val intent = Intent(context, CitySelectActivity::class.java)
                intent.putExtra("source", "SplashActivity")
                startActivity(intent) // 打开城市选择页
                finish()
            }

            override fun onLocationReceived(location: AMapLocation?) {
                // The location's adCode is mapped to a city. Only a match stores the location and
                // city and loads the home page; anything else goes to city selection with the
                // SplashActivity source extra.
                val city = IndexUtil.findCity(location?.adCode)
                if (city != null) {
                    EnvApplication.instance.location = location
                    EnvApplication.instance.cityName = city.cityName
                    EnvApplication.instance.cityCode = city.cityCode
                    EnvApplication.instance.cityCode?.let { presenter.loadHomePageData(it) }
                } else {
                    val intent = Intent(context, CitySelectActivity::class.java)
                    intent.putExtra("source", "SplashActivity")
                    startActivity(intent) // 打开城市选择页
                    finish()
                }
            }
        })
    }

    override fun onLoginSuccess(loginResult: LoginResult) {
        // The session is saved before loadLoginData re-runs, which then chooses its branch from
        // the stored token again.
        EnvApplication.instance.saveSession(loginResult.token, loginResult.user)
        loadLoginData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.logInfo("CODE1:", "$resultCode")
        // One request code finishes the splash when no result intent comes back; the other always
        // re-runs loadLoginData.
        when (requestCode) {
            8 -> {
                if (data != null) {
                    loadLoginData()
                } else {
                    finish()
                }
            }
            17 -> loadLoginData()

        }
    }

}
