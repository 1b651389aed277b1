/*
 * Builds the home monitoring screen, which shows the location line, weather, rolling headlines,
 * the city's air, water, soil and waste indexes, an app grid and a short article list.
 * onCreateView inflates the binding, wires the listeners, the app grid and the gauge scales, then
 * calls loadData. loadData attaches the presenter, which reports back through the HomeView
 * callbacks showHomePageData and showNewsList. Home page data is cached on the EnvApplication
 * instance, so a recreated view renders from that cache instead of reloading. Every detail click
 * handler reads the same cache before opening a map screen. Picking a city in CitySelectActivity
 * updates the application's city name and code and reloads the data for that city.
 */
package app.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.AdManager
import app.charts.GridSpacingDecoration
import app.charts.SpaceItemDecoration
import app.charts.WeatherDialog
import app.databinding2.MainFragmentBinding
import app.ui.adapter.BaseFragment
import app.ui.adapter.SingleLayoutAdapter
import app.util.ImageLoader
import app.util.IndexUtil
import app.util.Logger
import app.util.ToastHelper
import app.util.ViewClickUtil
import app.util.nullToDash
import com.cretin.www.cretinautoupdatelibrary.utils.AppUtils
import com.dravovel.envmap.EnvApplication
import com.dravovel.envmap.R
import com.dravovel.envmap.bean.AppItem
import com.dravovel.envmap.bean.Article
import com.dravovel.envmap.bean.Rank
import com.dravovel.envmap.bean.User
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.ui.MainActivity
import com.dravovel.envmap.ui.air.AirMapActivity
import com.dravovel.envmap.ui.app.baike.BaikeActivity
import com.dravovel.envmap.ui.article.ArticlePublishActivity
import com.dravovel.envmap.ui.cityselect.CitySelectActivity
import com.dravovel.envmap.ui.company.CompanyMapActivity
import com.dravovel.envmap.ui.env.EnvMapActivity
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity
import com.dravovel.envmap.ui.home.MoreAppActivity
import com.dravovel.envmap.ui.soil.SoilMapActivity
import com.dravovel.envmap.ui.user.UserCenterActivity
import com.dravovel.envmap.ui.waste.WasteMapActivity
import com.dravovel.envmap.ui.water.WaterMapActivity
import com.dravovel.envmap.view.CircleStatisticsView
import com.dravovel.envmap.view.FootLoadMoreView
import java.io.Serializable
import java.text.DecimalFormat

class MonitorFragment : BaseFragment(), HomeView {
    /**
     * Re-read from the application on every resume and whenever the fragment is shown again; it is
     * only used to choose the avatar image.
     */
    private var user: User? = null

    /**
     * Assigned in onCreateView. Every method that touches it, onDestroy included, depends on
     * onCreateView having run first; otherwise lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: app.databinding2.MainFragmentBinding

    private val presenter: HomePresenter by lazy { HomePresenter() }
    /**
     * Built from context on first access, which happens in setupListeners during onCreateView, so
     * the fragment is attached by then.
     */
    private val loadingDialog: WeatherDialog by lazy { WeatherDialog(context) }
    private val adManager: AdManager by lazy { AdManager(context) }
    private val numberFormat: DecimalFormat by lazy { DecimalFormat("0.00") }

    /**
     * Created in setupListeners and cancelled in onDestroy. It labels the loading dialog's button
     * with the seconds left and dismisses the dialog when it finishes.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts true and flips to false on the first dismissal of the loading dialog, so the air and
     * water gauge animations restart at most once per fragment instance.
     */
    private var dismiss = true

    /**
     * The order of calls matters. initAppGrid sets the gauge scales through initIndexCharts before
     * loadData can render cached values into those same gauges synchronously.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        Logger.logInfo(MINE_MONITOR, "createView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monitor_one, container, false)
        setupListeners()
        initAppGrid()
        loadData()
        return binding.root
    }

    /**
     * Stops the countdown and the headline flipper so that neither keeps calling into the dialog
     * or views after the fragment is destroyed.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        binding.includeWeather.rollView.stopFlipping()
        super.onDestroy()
    }

    /**
     * Runs at the start of every showHomePageData. Each data load, including a city change,
     * therefore checks the manager again and can show an ad again. The listener registered here
     * does nothing.
     */
    private fun initAds() {
        adManager.setListener { }
        if (adManager.hasAds()) {
            adManager.showAd(activity)
        }
    }

    private fun setupListeners() {
        // A 3000 ms countdown with 1000 ms ticks. millisUntilFinished / 1000 is integer division,
        // so 2990 ms remaining is shown as "2s" and 1990 ms as "1s".
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                loadingDialog.setButtonText(getString(R.string.close) + "  " + millisUntilFinished / 1000 + "s")
            }

            override fun onFinish() {
                loadingDialog.dismiss()
            }
        }
        // View.setOnScrollChangeListener only exists from API 23. On older devices the top bar
        // background keeps whatever alpha the layout gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Alpha grows with scroll distance relative to the bar's own height. With a 150 px
            // bar, scrollY 75 gives 0.5 and scrollY 150 gives 1.0.
            binding.monitorScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.topBarBackground.alpha = (scrollY.toDouble() / binding.topBarBackground.height).toFloat()
            }
        }
        // Restarts the air dial and water view animations after the dialog closes. The dismiss
        // flag keeps this to the first close only.
        loadingDialog.setOnDismissListener {
            if (dismiss) {
                binding.includeAir.yhav.restartAnimation()
                binding.includeWater.waterView.restartAnimation()
                dismiss = false
            }
        }
    }

    /**
     * Resets every bound index, rank and list adapter before new data is applied. A section
     * missing from the new response then shows nothing rather than the previous city's values.
     */
    private fun clearBindings() {
        binding.firstText = null
        binding.includeNew.cityName = null
        binding.includeNew.envIndex = null
        binding.includeNew.rank = null
        binding.includeAir.airIndex = null
        binding.includeAir.setRank(null)
        binding.includeAir.rvAir.adapter = null
        binding.includeWater.waterIndex = null
        binding.includeWater.setRank(null)
        binding.includeWater.waterList.adapter = null
        binding.includeSoil.soilIndex = null
        binding.includeWaste.rubbishIndex = null
    }

    /**
     * The caller guarantees a non-empty list, because news[0] is read directly. The flipper
     * receives the titles in the same order as news, so a click index maps straight back to its
     * article.
     */
    private fun showTopNews(news: List<Article>) {
        // The inflated view is not stored or attached anywhere.
        layoutInflater.inflate(R.layout.adapter_home_news_item, null)
        val switcher = binding.includeWeather.rollView
        switcher.setText(news[0].title.trim())
        val titles = news.map {
            it.title
        }
        switcher.setList(titles)
        // Stopping before starting restarts the flipper cleanly when this runs again after a
        // reload.
        switcher.stopFlipping()
        switcher.startFlipping()
        switcher.setClickLisener { v ->
            Logger.logInfo("articleId", v.toString() + "")
            // v is the index the flipper reports for the tapped title. It selects the matching
            // Article, which is cast to Serializable so it can travel as an intent extra.
            startActivity(Intent(context, DetailRecommendActivity::class.java).putExtra("article", news[v] as Serializable))
        }
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException. Tab 1 is the headline tab used for the news strip.
        binding.includeWeather.llNews.setOnClickListener { (activity as MainActivity).selectHeadlineTab(1) }
    }

    /**
     * The avatar is refreshed here so that a login or logout made in another activity shows up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /**
     * With show/hide fragment transactions onResume does not run when the fragment reappears, so
     * the avatar is refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            refreshUser()
    }

    /**
     * When no user is logged in, ImageLoader receives a null avatar. The null check and the safe
     * call both give null in that case.
     */
    private fun refreshUser() {
        user = EnvApplication.instance!!.user
        ImageLoader.loadAvatar(binding.mineAvatar, if (user == null) null else user?.avatar)
    }

    /**
     * The main render path, used for both cached and freshly loaded data. The data is stored on
     * the application right after clearing, so click handlers that check the cache see the current
     * city's data.
     */
    override fun showHomePageData(data: HomePageData) {

        initAds()
        clearBindings()
        EnvApplication.instance!!.homePageData = data
        // The default secondary label invites a city change. It is replaced only when the located
        // city is also the selected one.
        binding.secondText = getString(R.string.changeCity)
        val location = EnvApplication.instance!!.location
        if (location != null) {
            // The location's adCode is mapped to a city code. If that code equals the stored city
            // code, the location line shows district, street and street number, for example
            // district "A" + street "B" + number "12" gives "AB12". Otherwise it shows the stored
            // city name.
            val cityCode = IndexUtil.getCityCodeByAdCode(location!!.adCode)
            // The stored city code is set to the selected city code in onActivityResult. When it
            // matches the located city, the street address is shown instead of the stored city
            // name.
            if (cityCode == EnvApplication.instance!!.cityCode) {
                binding.secondText = getString(R.string.mylocation)
                binding.firstText = location!!.district + location!!.street.toString() + location!!.streetNum
            } else {
                binding.firstText = EnvApplication.instance!!.cityName
            }
        } else {
            binding.firstText = EnvApplication.instance!!.cityName
        }
        // The null check comes first because the size check would fail on a null list; an empty
        // list leaves the flipper as cleared.
        if (data.topNews != null && data.topNews.size > 0) {
            showTopNews(data.topNews)
        }
        // Entry 0 fills the extras map for the current weather, and entries 1 and 2 fill the
        // second and third forecast slots. The list therefore has to hold at least three entries
        // whenever it is non-null.
        if (data.cityWeather != null) {
            val args = HashMap<String, String>()
            // The !! on cityName throws if no city name has been stored, even though weather data
            // is present.
            args["city"] = EnvApplication.instance!!.cityName!!
            args["des"] = data.cityWeather[0].des
            args["temperature"] = data.cityWeather[0].temperature
            args["windDirection"] = data.cityWeather[0].windDirection
            args["windLevel"] = data.cityWeather[0].windLevel
            args["humidity"] = data.cityWeather[0].humidity
            args["icon"] = data.cityWeather[0].icon
            if (data.cityAirIndex != null) {
                args["aqi"] = data.cityAirIndex.aqi
                // Uses the first element of the aqi string array together with the AQI value.
                // Element 0 of the returned array is the level label shown next to the AQI.
                val levelInfo = IndexUtil.getLevelInfo(resources.getStringArray(R.array.aqi)[0], data.cityAirIndex.aqi)
                args["aqiLevel"] = levelInfo[0]
            }
            binding.includeWeather.setExtras(args)
            binding.includeWeather.setWeather(data.cityWeather[1])
            binding.includeWeather.setWeatherSecond(data.cityWeather[2])
            // A missing icon code yields null from the map, and the ImageView keeps whatever image
            // it already had.
            val icon1 = WeatherDialog.weatherIconsSmall[data.cityWeather[1].icon]
            if (null != icon1) {
                binding.includeWeather.ivSec.setImageResource(icon1)
            }
            val icon2 = WeatherDialog.weatherIconsSmall[data.cityWeather[2].icon]
            if (null != icon2) {
                binding.includeWeather.ivThree.setImageResource(icon2)
            }
        }
        // The composite environment block is filled only when both the index and its rank arrived.
        // Otherwise it stays blank from clearBindings.
        if (data.cityEnvIndex != null && data.cityEnvRank != null) {
            binding.includeNew.cityName = EnvApplication.instance!!.cityName
            binding.includeNew.envIndex = data.cityEnvIndex
            binding.includeNew.rank = data.cityEnvRank
        }
        // The rank fields are parsed into a map keyed by index name, and only the "AQI" entry is
        // read below. Without air rank data the map stays empty, first is null, and both rank
        // parts print through nullToDash.
        var indexRanks: HashMap<String, Rank> = HashMap()
        if (data.cityAirRank != null) {
            indexRanks = IndexUtil.parseRanks(data.cityAirRank.name, data.cityAirRank.rank, data.cityAirRank.total)
        }
        val first = indexRanks["AQI"]
        // Without an air index the dial shows 0, a placeholder level and a rank of 0. The air list
        // keeps the null adapter set by clearBindings.
        if (data.cityAirIndex == null) {
            Logger.logInfo("MonitorFragment", "null")
            binding.includeAir.yhav.setData(0, "无", "您所在城市全国排名:0")
        } else {
            Logger.logInfo("MonitorFragment", "not null")

            binding.includeAir.airIndex = data.cityAirIndex
            val levelInfo = IndexUtil.getLevelInfo(resources.getStringArray(R.array.aqi)[0], data.cityAirIndex.aqi)
            // aqi is a string here; toInt() needs a whole-number string such as "75" to succeed.
            binding.includeAir.yhav.setData(data.cityAirIndex.aqi.toInt(), levelInfo[0],
                    "您所在城市全国排名:" + first?.rank.nullToDash() + "/" + first?.total.nullToDash())
            val airAdapter = SingleLayoutAdapter<HashMap<String, String>>(R.layout.adapter_home_air_index, 9, IndexUtil.buildAirIndexMaps(data.cityAirIndex))
            binding.includeAir.rvAir.adapter = airAdapter
            // The cache is checked at click time rather than at bind time, so a tap after the
            // cache has been replaced uses the current state.
            airAdapter.setOnItemClickListener { _, _, _ ->
                if (EnvApplication.instance!!.homePageData?.cityAirIndex == null) {
                    ToastHelper.showToast(getString(R.string.pleaseWaite))
                    return@setOnItemClickListener
                }
                startActivity(Intent(context, AirMapActivity::class.java))
            }
        }

        // The water rank is bound before the index check, so it can appear even when the water
        // index itself is missing.
        if (data.cityWaterRank != null) {
            binding.includeWater.setRank(data.cityWaterRank)
        }
        if (data.cityWaterIndex == null) {
            Logger.logInfo("MonitorFragment", "null")
            binding.includeWater.waterView.setValue(0f, "无", "您所在城市全国排名:0")
        } else {
            binding.includeWater.waterIndex = data.cityWaterIndex
            // Mirrors the air section: element 0 of comp_index plus compIndex gives the level
            // label, and compIndex is converted to Float for the scale view.
            val levelInfo = IndexUtil.getLevelInfo(resources.getStringArray(R.array.comp_index)[0], data.cityWaterIndex.compIndex)
            binding.includeWater.waterView.setValue(data.cityWaterIndex.compIndex.toFloat(), levelInfo[0],
                    "您所在城市全国排名:" + data.cityWaterRank?.rank.nullToDash() + "/" + data.cityWaterRank?.total.nullToDash())
            val waterAdapter = SingleLayoutAdapter(R.layout.adapter_home_water_index, 12, IndexUtil.buildWaterIndexItems(data.cityWaterIndex))
            binding.includeWater.waterList.adapter = waterAdapter

            waterAdapter.setOnItemClickListener { _, _, _ ->
                if (EnvApplication.instance!!.homePageData?.cityWaterIndex == null) {
                    ToastHelper.showToast(getString(R.string.pleaseWaite))
                    return@setOnItemClickListener
                }
                startActivity(Intent(context, WaterMapActivity::class.java))
            }
        }
        // The pie chart, the extra soil figures and the time are shown together, and the no-data
        // layout is hidden; the else branch does the reverse.
        if (data.citySoilIndex != null) {
            binding.includeSoil.soilPieChart.setVisibility(View.VISIBLE)
            binding.includeSoil.layoutSoilOther.setVisibility(View.VISIBLE)
            binding.includeSoil.tvTime.setVisibility(View.VISIBLE)
            binding.includeSoil.llNoData.setVisibility(View.GONE)

            binding.includeSoil.soilIndex = data.citySoilIndex
            //初始化土壤环形图
            var greenSoilRate: String? = data.citySoilIndex.greenSoilRate
            // Missing, "-1" or empty rates are normalised to "0" so that toFloat() succeeds and
            // the ring shows zero. For example "-1" becomes 0f, while "35.2" becomes 35.2f.
            if (greenSoilRate == null || greenSoilRate == "-1" || greenSoilRate == "") {
                greenSoilRate = "0"
            }
            binding.includeSoil.soilPieChart.setCircleStatisticsData(CircleStatisticsView.StatisticEntry(getString(R.string.greenSoilRate), greenSoilRate.toFloat()))
        } else {
            binding.includeSoil.soilPieChart.setVisibility(View.GONE)
            binding.includeSoil.layoutSoilOther.setVisibility(View.GONE)
            binding.includeSoil.tvTime.setVisibility(View.GONE)
            binding.includeSoil.llNoData.setVisibility(View.VISIBLE)
        }
        if (data.cityRubbishIndex != null) {
            binding.includeWaste.wasteBarChart.setVisibility(View.VISIBLE)
            binding.includeWaste.tvTime.setVisibility(View.VISIBLE)
            binding.includeWaste.llNoData.setVisibility(View.GONE)
            //初始化垃圾横向柱状图

            binding.includeWaste.rubbishIndex = data.cityRubbishIndex
            // All three amounts default to 0. A null sub-object, a null amount or "-1" each leave
            // the matching amount at zero.
            var clearNum = 0f
            var produceNum = 0f
            var producerNum = 0f
            if (data.cityRubbishIndex.live != null && data.cityRubbishIndex.live.clearNum != null && data.cityRubbishIndex.live.clearNum != "-1") {
                clearNum = data.cityRubbishIndex.live.clearNum.toFloat()
            }
            if (data.cityRubbishIndex.danger != null && data.cityRubbishIndex.danger.produceNum != null && data.cityRubbishIndex.danger.produceNum != "-1") {
                produceNum = data.cityRubbishIndex.danger.produceNum.toFloat()
            }
            if (data.cityRubbishIndex.industry != null && data.cityRubbishIndex.industry.produceNum != null && data.cityRubbishIndex.industry.produceNum != "-1") {
                producerNum = data.cityRubbishIndex.industry.produceNum.toFloat()
            }
            // When all three amounts are zero, the no-data layout is shown. This also keeps the
            // percentage division below from running with a zero total.
            if (clearNum == 0f && produceNum == 0f && producerNum == 0f) {
                binding.includeWaste.wasteBarChart.setVisibility(View.GONE)
                binding.includeWaste.tvTime.setVisibility(View.GONE)
                binding.includeWaste.llNoData.setVisibility(View.VISIBLE)
            } else {
                // Each bar shows its share of the combined total. For example, amounts 30, 10 and
                // 20 give a total of 60 and progress values of 50, about 16.67 and about 33.33.
                binding.includeWaste.hpvShlj.setProgress(clearNum / (clearNum + produceNum + producerNum) * 100)
                binding.includeWaste.hpvWeifei.setProgress(produceNum / (clearNum + produceNum + producerNum) * 100)
                binding.includeWaste.hpvGufei.setProgress(producerNum / (clearNum + produceNum + producerNum) * 100)
                // The raw amounts are printed with Float.toString, so an amount of 30 shows as
                // "30.0".
                binding.includeWaste.tvShlj.setText(clearNum.toString())
                binding.includeWaste.tvWeifei.setText(produceNum.toString())
                binding.includeWaste.tvGufei.setText(producerNum.toString())
            }
        } else {
            binding.includeWaste.wasteBarChart.setVisibility(View.GONE)
            binding.includeWaste.tvTime.setVisibility(View.GONE)
            binding.includeWaste.llNoData.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds a new adapter on every call. The click handler passes the tapped article, its
     * position and category 101, the same category the publish button uses in initAppGrid.
     */
    override fun showNewsList(articles: List<Article>) {
        val suiShouPaiAdapter = SingleLayoutAdapter<Article>(R.layout.item_home_suishoupai_layout, 5, articles)
        // Each call to this method adds one more SpaceItemDecoration to the list.
        binding.includeSuishoupai.rvSuishoupai.addItemDecoration(SpaceItemDecoration(AppUtils.dp2px(5f)))
        binding.includeSuishoupai.rvSuishoupai.adapter = suiShouPaiAdapter
        suiShouPaiAdapter.notifyDataSetChanged()
        suiShouPaiAdapter.setOnItemClickListener { _, position, _ ->
            val intent = Intent(context, DetailSuiShouPaiActivity::class.java)
            intent.putExtra("article", articles[position] as Serializable)
            intent.putExtra("position", position)
            intent.putExtra("categoryId", 101)
            startActivity(intent)
        }
        // Tab 2 is the same tab that the load-more gesture in initAppGrid switches to.
        binding.includeSuishoupai.tvMonitorArrow.setOnClickListener { (activity as MainActivity).selectHeadlineTab(2) }
    }

    /**
     * attachView must run before any presenter request so that the callbacks have a view. The !!
     * on indexData requires the index data to be loaded before this fragment is created.
     */
    private fun loadData() {
        presenter.attachView(this)
        adManager.saveAds(EnvApplication.instance!!.indexData!!.ad_list)
        val homePageData = EnvApplication.instance!!.homePageData
        if (homePageData != null) {
            showHomePageData(homePageData)
        } else {
            EnvApplication.instance!!.cityCode?.let {
                presenter.loadHomePageData(it)
            }
        }
        presenter.loadNewsList()
    }

    /**
     * The click positions 0 to 3 follow the icon order in getAppItems: environment map, company
     * map, encyclopedia, then more apps.
     */
    private fun initAppGrid() {
        val appItems = getAppItems()
        val appAdapter = SingleLayoutAdapter(R.layout.adapter_icon_text, 3, appItems)
        binding.includeAll.rvApp.addItemDecoration(GridSpacingDecoration())
        binding.includeAll.rvApp.adapter = appAdapter
        binding.publishImage.setOnClickListener {
            startActivity(Intent(context, ArticlePublishActivity::class.java).putExtra("article_publish_category", 101))
        }
        appAdapter.setOnItemClickListener { _, pos, _ ->
            run {
                if (pos == 0)
                    startActivity(Intent(context, EnvMapActivity::class.java))
                if (pos == 1)
                    startActivity(Intent(context, CompanyMapActivity::class.java))
                if (pos == 2)
                    startActivity(Intent(context, BaikeActivity::class.java).putExtra("source", "env_baike"))
                if (pos == 3)
                    startActivity(Intent(context, MoreAppActivity::class.java))
            }
        }
        //设置 Footer
        binding.srlRefresh.setRefreshFooter(FootLoadMoreView(context))
        //设置为不可加载更多
        binding.srlRefresh.setEnableRefresh(false)
        // Pull-to-refresh is disabled and only load-more stays active. A load-more waits 2000 ms,
        // switches MainActivity to headline tab 2 and then ends the footer animation.
        binding.srlRefresh.setOnLoadMoreListener {
            binding.srlRefresh.postDelayed({
                (activity as MainActivity).selectHeadlineTab(2)
                binding.srlRefresh.finishLoadMore()
            }, 2000)
        }
        // Sets the dial and scale ranges here, before loadData pushes any values into them.
        initIndexCharts()

        // Every listed view shares the single handler below.
        val views: Array<View> = arrayOf(
                binding.cityText,
                binding.mineAvatar,
                binding.includeNew.root,
                binding.includeAir.tvMonitorArrow,
                binding.includeAir.ivAir,
                binding.includeAir.yhav,
                binding.includeWater.monitorArrowText,
                binding.includeWater.waterView,
                binding.includeSoil.tvMonitorArrow,
                binding.includeSoil.ivSoilDetail,
                binding.includeWaste.tvMonitorArrow,
                binding.includeWaste.ivWaste,
                binding.includeAir.ivAirHelp,
                binding.includeWater.helpIcon
        )

        // Inside the handler, this is the clicked view. The when compares it by equality against
        // the bound views, and return@setOnClickListener ends only the current click.
        ViewClickUtil.setOnClickListener(views) {
            when (this) {
                // Request code 2 routes the chosen city back to onActivityResult.
                binding.cityText -> this@MonitorFragment.startActivityForResult(Intent(this.context, CitySelectActivity::class.java), ACTIVITY_REQUEST_CITY_SELECTION)
                binding.mineAvatar -> startActivity(Intent(this.context, UserCenterActivity::class.java))
                binding.includeNew.root -> {
                    // Each map entry point shows the "please wait" toast until the matching index
                    // exists in the application cache.
                    if (EnvApplication.instance!!.homePageData?.cityEnvIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, EnvMapActivity::class.java))
                }
                binding.includeAir.tvMonitorArrow -> {
                    if (EnvApplication.instance!!.homePageData?.cityAirIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, AirMapActivity::class.java))
                }
                binding.includeAir.ivAir -> {
                    if (EnvApplication.instance!!.homePageData?.cityAirIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, AirMapActivity::class.java))
                }
                binding.includeAir.yhav -> {
                    if (EnvApplication.instance!!.homePageData?.cityAirIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, AirMapActivity::class.java))
                }
                binding.includeWater.waterView -> {
                    if (EnvApplication.instance!!.homePageData?.cityWaterIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, WaterMapActivity::class.java))
                }
                binding.includeWater.monitorArrowText -> {
                    if (EnvApplication.instance!!.homePageData?.cityWaterIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, WaterMapActivity::class.java))
                }
                binding.includeSoil.ivSoilDetail -> {
                    Logger.logInfo("soil", "detail")
                    if (EnvApplication.instance!!.homePageData?.citySoilIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, SoilMapActivity::class.java))
                }
                binding.includeSoil.tvMonitorArrow -> {
                    Logger.logInfo("soil", "detail")
                    if (EnvApplication.instance!!.homePageData?.citySoilIndex == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, SoilMapActivity::class.java))
                }
                binding.includeWaste.ivWaste -> {
                    // Unlike the other sections, waste requires the cached index to carry a
                    // non-null updateTime, not just to exist.
                    if (EnvApplication.instance!!.homePageData?.cityRubbishIndex?.updateTime == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, WasteMapActivity::class.java))
                }
                binding.includeWaste.tvMonitorArrow -> {
                    if (EnvApplication.instance!!.homePageData?.cityRubbishIndex?.updateTime == null) {
                        ToastHelper.showToast(getString(R.string.pleaseWaite))
                        return@setOnClickListener
                    }
                    startActivity(Intent(this.context, WasteMapActivity::class.java))
                }
                // Both help icons use the tapped icon itself as the tooltip anchor.
                binding.includeAir.ivAirHelp -> {
                    val txt = getString(R.string.help_tips_air)
                    showTooltip(this, txt)

                }
                binding.includeWater.helpIcon -> {
                    val txt = getString(R.string.help_tips_water)
                    showTooltip(this, txt)
                }
            }
        }
    }

    /**
     * Builds a new dialog object on every tap. It inflates the tooltip layout without a parent,
     * puts txt into its text view, and passes the layout and then the anchor to the dialog before
     * show().
     */
    private fun showTooltip(anchor: View, txt: String) {
        val tooltipDialog = i.h0.a.a(context)
        val root = LayoutInflater.from(context)
                .inflate(R.layout.layout_tooltips, null)
        val textView = root.findViewById<TextView>(R.id.text)
        textView!!.setText(txt)
        tooltipDialog.j(root)
        tooltipDialog.k(anchor)
        tooltipDialog.show()
    }

    /**
     * Air uses the plain level colours and boundaries for the "AQI" key. Water uses the Alt
     * variants for the "compIndex" key. Each view also receives a title and a hex colour string.
     */
    private fun initIndexCharts() {
        var colors = IndexUtil.getLevelColors("AQI")
        var levelBoundaries = IndexUtil.getLevelBoundaries("AQI")
        binding.includeAir.yhav.setDialData(levelBoundaries, colors, "AQI", "#AB5DB6")

        colors = IndexUtil.getLevelColorsAlt("compIndex")
        levelBoundaries = IndexUtil.getLevelBoundariesAlt("compIndex")
        binding.includeWater.waterView.setScale(levelBoundaries, colors, "水质综合指数", "#FD9D44")
    }

    /**
     * Pairs icon i with name i. The loop runs over the app_names array, so the number of names
     * sets the number of items and must not exceed the four icons.
     */
    private fun getAppItems(): ArrayList<AppItem> {
        val icons = java.util.Arrays.asList(
                R.drawable.env_map_icon,
                R.drawable.company_map_icon,
                R.drawable.env_baike_icon,
                R.drawable.more_app_icon)
        val names = resources.getStringArray(R.array.app_names)
        val appItems = ArrayList<AppItem>()
        for (index in names.indices) {
            appItems.add(AppItem(icons[index], names[index]))
        }
        return appItems
    }

    /**
     * Only request code 2 with a non-null intent is handled, and resultCode is not checked. The
     * new name and code are stored on the application before the reload, so showHomePageData
     * compares the location against the new code. The !! requires the city code extra to be
     * present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CITY_SELECTION && data != null) {
            val citycode = data.getStringExtra("city_selected_citycode")
            val city = data.getStringExtra("city_selected")
            EnvApplication.instance!!.cityName = city
            EnvApplication.instance!!.cityCode = citycode
            showLoading()
            presenter.loadHomePageData(citycode!!)
        }
    }

    /**
     * MINE_MONITOR is the log tag used in onCreateView. ACTIVITY_REQUEST_CITY_SELECTION ties
     * startActivityForResult to the check in onActivityResult.
     */
    companion object {
        private const val MINE_MONITOR = "Mine_Monitor"
        private const val ACTIVITY_REQUEST_CITY_SELECTION = 2
    }
}
