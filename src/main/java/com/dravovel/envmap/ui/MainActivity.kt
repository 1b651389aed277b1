/*
 * Hosts the three bottom tabs of the main screen and checks for an app update on start. Each tab
 * is backed by a fragment that is created and added to home_container on its first selection, then
 * only shown or hidden after that. Every switch runs in one transaction: clear all selected
 * states, hide every existing fragment, then select the one tab and add or show its fragment.
 * onCreate must set the binding before any tab is touched, and must register the update config
 * with AppUpdateUtils before checkUpdate2 asks it to check.
 */
package com.dravovel.envmap.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.dravovel.envmap.EnvApplication
import com.dravovel.envmap.R
import com.dravovel.envmap.base.BaseActivity
import com.dravovel.envmap.model.UpdateModel
import com.dravovel.envmap.util.StatusBarUtil
import app.base.mvp.BaseView
import app.home.MainPresenter
import channel.ChannelUtil
import app.databinding2.HomeTabsBinding
import app.fragment.HomeFragment
import app.fragment.MineFragment
import app.fragment.MineListFragment
import app.fragment.MonitorFragment
import app.fragment.RankFragment
import envmap.news.NewsFragment
import app.util.CommonUtil
import app.util.KeyGenerator
import app.util.Logger
import app.util.StatusUtil
import app.util.ToastHelper

// 首页界面
class MainActivity : BaseActivity(), BaseView {
    /**
     * Set in onCreate by DataBindingUtil; the tab getters below read it on every access, so
     * touching them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeTabsBinding
    // the tab views of activity_main, read from the binding
    private val tab1 get() = binding.tabOneLayout
    private val tab2 get() = binding.tabTwoLayout
    private val tab3 get() = binding.tabThreeLayout
    private val iv_tab1 get() = binding.tabOneIcon
    private val iv_tab2 get() = binding.tabTwoIcon
    private val iv_tab3 get() = binding.tabThreeIcon
    /**
     * Each stays null until its tab is first selected, then keeps the same instance so the tab's
     * state survives switching.
     */
    var tab1Fragment: NewsFragment? = null
    var tab2Fragment: MonitorFragment? = null
    var tab3Fragment: HomeFragment? = null

    private val supportFragments: FragmentManager by lazy {
        supportFragmentManager
    }
    private val presenter: MainPresenter by lazy {
        MainPresenter()
    }

    // 默认展示第几个Tab
    fun initDefaultTab() {
        // Index 2 opens the MonitorFragment tab on launch.
        selectTab(2)
    }

    /*
      根据tab角标，展示Tab
     */
    fun selectTab(index: Int) {
        // Any index other than 1 to 3 still clears and hides everything and commits, leaving no
        // tab visible. Example: the first selectTab(3) hides the existing MonitorFragment and adds
        // a new HomeFragment.
        clearTabSelection()
        val transaction = supportFragments.beginTransaction()
        hideFragments(transaction)
        when (index) {
            1 -> {
                tab1.isSelected = true
                iv_tab1.isSelected = true

                if (tab1Fragment == null) { // 为空，先创建
                    tab1Fragment = NewsFragment("home", 0)
                    // add rather than replace keeps earlier fragments alive in the container, so
                    // hideFragments can hide them and a later show brings them back intact.
                    transaction.add(R.id.home_container, tab1Fragment!!)
                } else {
                    transaction.show(tab1Fragment!!)
                }
            }
            2 -> {
                tab2.isSelected = true
                iv_tab2.isSelected = true
                if (tab2Fragment == null) { // 为空，先创建
                    tab2Fragment = MonitorFragment()
                    transaction.add(R.id.home_container, tab2Fragment!!)
                } else {
                    transaction.show(tab2Fragment!!)
                }
            }

            3 -> {
                // 选中第三个tab
                tab3.isSelected = true
                iv_tab3.isSelected = true
                if (tab3Fragment == null) { // 为空，先创建
                    tab3Fragment = HomeFragment()
                    transaction.add(R.id.home_container, tab3Fragment!!)
                } else {
                    transaction.show(tab3Fragment!!)
                }
            }
        }
        // commit schedules the transaction, so the hide, add and show steps take effect together
        // and not at this line.
        transaction.commit()
    }

    /**
     * Opens the news tab on the given sub-tab. A new fragment gets the index through its
     * constructor; an existing one is told through selectTab. Unlike tab1Click, this leaves the
     * red dot as it is.
     */
    fun selectHeadlineTab(index: Int) {
        clearTabSelection()
        val transaction = supportFragments.beginTransaction()
        hideFragments(transaction)
        tab1.isSelected = true
        iv_tab1.isSelected = true

        if (tab1Fragment == null) { // 为空，先创建
            tab1Fragment = NewsFragment("home", index)
            transaction.add(R.id.home_container, tab1Fragment!!)
        } else {
            // The sub-tab is switched before the fragment is shown, so it appears already on that
            // sub-tab.
            tab1Fragment?.selectTab(index)
            transaction.show(tab1Fragment!!)
        }
        transaction.commit()
    }

    //清除所有tab的选中状态
    fun clearTabSelection() {
        tab1.isSelected = false
        tab2.isSelected = false
        tab3.isSelected = false
        iv_tab1.isSelected = false
        iv_tab2.isSelected = false
        iv_tab3.isSelected = false
    }

    //隐藏碎片
    fun hideFragments(transaction: FragmentTransaction) {
        // Hides every fragment field that is not null, so after the caller's add or show only one
        // fragment is visible. The null checks are needed because fragments are created lazily.
        if (tab2Fragment != null) {
            transaction.hide(tab2Fragment!!)
        }
        if (tab4Fragment != null) {
            transaction.hide(tab4Fragment!!)
        }
        if (tab5Fragment != null) {
            transaction.hide(tab5Fragment!!)
        }
        if (tab6Fragment != null) {
            transaction.hide(tab6Fragment!!)
        }
        if (tab1Fragment != null) {
            transaction.hide(tab1Fragment!!)
        }
        if (tab3Fragment != null) {
            transaction.hide(tab3Fragment!!)
        }
    }

    // 第一个tab
    fun tab1Click(view: View) {
        selectTab(1)
        // The red dot is cleared only when the user taps the first tab.
        binding.redDotImage.visibility = View.GONE
    }

    // 第二个tab
    fun tab2Click(view: View) {
        selectTab(2)
    }

    // 第三个tab
    fun tab3Click(view: View) {
        selectTab(3)
    }

    fun openImagePreview(v: View?) {
        // This handler only writes a log entry.
        Logger.logInfo("SlideArticleRecyclerViewAdapter", "openImage1")
    }

    /**
     * Counts back presses: the first press shows the exit toast and raises the count to 1, and a
     * later press finishes the activity.
     */
    private var backPressCount = 0 // 记录返回键点击次数
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 点击返回键，第二次点击时退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the news tab is visible, the first press returns at once after the toast;
            // otherwise the same count decides between the toast and finish.
            if (tab1Fragment != null && !tab1Fragment!!.isHidden) {
                if (backPressCount < 1) {
                    backPressCount++
                    ToastHelper.showToast(getString(R.string.toast_exit_app))
                    return false
                }
                finish()
            } else {
                if (backPressCount < 1) {
                    backPressCount++
                    ToastHelper.showToast(getString(R.string.toast_exit_app))
                } else finish()
            }
        }
        return false
    }

    var tab6Fragment: MineFragment? = null

    var tab4Fragment: RankFragment? = null

    var tab5Fragment: MineListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is styled before the content view is set.
        StatusBarUtil.setStatusBarColor(this, 0, null)
        StatusUtil.setup(this)

        // This must come before initDefaultTab, because selectTab reads the tab views through the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        presenter.attachView(this)
        initDefaultTab()
        setupAppUpdate()
        // checkUpdate2 runs after setupAppUpdate, so the check uses the config that
        // AppUpdateUtils.init has just registered.
        checkUpdate2()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onError(error: String?) {
        super.onError(error)
        // After the base handling, the error text is also shown as a toast.
        ToastHelper.showToast(error)
    }

    /**
     * 版本升级的配置
     */
    fun setupAppUpdate() {
        // The token header is the stored token followed by a key generated from the current time,
        // so each call builds a different value; the !! throws if the token or envJson is null.
        val headerMap = HashMap<String, Any>()
        val keyUtil by lazy { KeyGenerator() }
        headerMap["token"] =
            EnvApplication.instance.token!! + keyUtil.generateKey(System.currentTimeMillis())
        headerMap["appinfo"] = EnvApplication.instance.envJson!!
        val map = HashMap<String, Any>()
        map["verName"] = CommonUtil.getVersionName(this)
        map["versionCode"] = CommonUtil.getVersionCode(this).toString()
        map["build_type"] = "release"
        map["platform"] = "android"
        val c = ChannelUtil.getChannel(applicationContext)
        // The channel parameter is sent only when ChannelUtil returns one.
        if (c != null) {
            map["channel"] = c
        }
        val updateConfig = UpdateConfig()
            .setDebug(true)
            .setBaseUrl(app.net.ApiClient.onServer("https://api.appserver.example/api/v1/comm/app/checkupdate"))
            .setMethodType(21)
            .setDataSourceType(11)
            .setShowNotification(true)                      //显示下载进度到通知栏
            .setNotificationIconRes(R.mipmap.ic_notification_logo_round)             //设置通知栏图标
            .setUiThemeType(307)
            .setRequestHeaders(headerMap)                   //添加请求头
            .setRequestParams(map)                          //添加所需参数
            .setAutoDownloadBackground(false)    //关闭后台自动下载
            .setNeedFileMD5Check(false)     //关闭md5校验
            .setModelClass(UpdateModel()) //替换自定义的model
        // Initialized with the application object, not this activity.
        AppUpdateUtils.init(EnvApplication.application, updateConfig)
    }

    /**
     * 检查是否有新版本
     */
    fun checkUpdate2() {
        AppUpdateUtils.getInstance()
            .checkUpdate()
    }
}
