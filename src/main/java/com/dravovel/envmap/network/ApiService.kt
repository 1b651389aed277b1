/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation; each method
 * only describes a request, and its path is resolved against the base URL the Retrofit instance is
 * built with. Methods marked FormUrlEncoded send their Field arguments as a form body, with Int
 * values written as decimal text and every String sent, even an empty one. Every reply except the
 * batch call's is parsed into a BaseResult wrapping the declared payload type; the batch call
 * takes a raw RequestBody and returns a bare list of untyped BaseResult items. A request runs when
 * its Observable is subscribed.
 */
package com.dravovel.envmap.network

import com.dravovel.envmap.bean.AirIndex
import com.dravovel.envmap.bean.AirPoint
import com.dravovel.envmap.bean.AirPointHistory
import com.dravovel.envmap.bean.Article
import com.dravovel.envmap.bean.ArticleDetailNew
import com.dravovel.envmap.bean.BaseResult
import com.dravovel.envmap.bean.BlackWaterPoint
import com.dravovel.envmap.bean.Comment
import com.dravovel.envmap.bean.CompanyBase
import com.dravovel.envmap.bean.EnvBaikeItem
import com.dravovel.envmap.bean.EnvJournalItem
import com.dravovel.envmap.bean.EnvPatentItem
import com.dravovel.envmap.bean.EnvReportItem
import com.dravovel.envmap.bean.IndexHistory
import com.dravovel.envmap.bean.NewsCategory
import com.dravovel.envmap.bean.ProduceCompany
import com.dravovel.envmap.bean.ProduceCompanyRealtime
import com.dravovel.envmap.bean.Rank
import com.dravovel.envmap.bean.RubbishIndex
import com.dravovel.envmap.bean.SoilIndex
import com.dravovel.envmap.bean.SoilPollutePoint
import com.dravovel.envmap.bean.SurfaceWaterPoint
import com.dravovel.envmap.bean.User
import com.dravovel.envmap.bean.WaterIndex
import com.dravovel.envmap.model.ArticleDetail
import com.dravovel.envmap.model.CommData
import com.dravovel.envmap.model.CommentFavLikeItem
import com.dravovel.envmap.model.CreditCompanyItem
import com.dravovel.envmap.model.DangerAllCompnays
import com.dravovel.envmap.model.EnvIndexAndRankItem
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.model.LoginResult
import com.dravovel.envmap.model.VodAuthAndAddress
import com.dravovel.envmap.model.WaterPointResult
import com.dravovel.envmap.model.docTabs

import java.util.HashMap

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit rejects a FormUrlEncoded method that has no Field parameter, which is why the
 * parameterless calls here use a plain GET or POST instead.
 */
interface ApiService {
    @GET("comm/init")
    fun commInit(): Observable<BaseResult<CommData>>

    /**
     * This call and serviceContent take no arguments and expect their payload as a single String,
     * not a structured object.
     */
    @GET("comm/contract/secret")
    fun secretContent(): Observable<BaseResult<String>>

    @GET("comm/contract/service")
    fun serviceContent(): Observable<BaseResult<String>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("sms/code")
    fun smsCode(@Field("phone") phone: String): Observable<BaseResult<Any>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("phone") phone: String,
              @Field("vcode") vcode: String): Observable<BaseResult<LoginResult>>

    /**
     * Sends only the key field, yet parses the same LoginResult type as login, so both sign-in
     * paths yield one result type.
     */
    @FormUrlEncoded
    @POST("user/autologin")
    fun loginByKey(@Field("key") key: String): Observable<BaseResult<LoginResult>>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("user/update")
    fun updateUserInfo(
        @Field("name") name: String,
        @Field("nickname") nickname: String,
            @Field("sex") sex: String,
            @Field("age") age: String,
            @Field("avatar") avatar: String): Observable<BaseResult<User>>

    /**
     * 退出登录
     */
    @GET("user/logout")
    fun loginOut(): Observable<BaseResult<String>>

    /**
     * 注销账户
     */
    @GET("user/delete")
    fun deleteUser(): Observable<BaseResult<String>>

    /**
     * Paths such as home_page/ keep their trailing slash; Retrofit appends them to the base URL
     * exactly as written, so dropping the slash would request a different URL.
     */
    @FormUrlEncoded
    @POST("home_page/")
    fun homePageData(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<HomePageData>>

    /**
     * 获取大气指数
     */
    @FormUrlEncoded
    @POST("air_index/")
    fun airIndex(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<AirIndex>>

    /**
     * Unlike airIndex, this sends a scope field next to citycode and gets back a list of AirPoint
     * rather than a single object.
     */
    @FormUrlEncoded
    @POST("air_index/points")
    fun airPoint(
            @Field("citycode") citycode: String,
            @Field("scope") scope: String
    ): Observable<BaseResult<List<AirPoint>>>

    /**
     * The payload is a list of string-to-string maps, so each row's keys are whatever names the
     * server uses and callers look values up by those names; no typed model checks them.
     */
    @FormUrlEncoded
    @POST("air_index/point/hour")
    fun airPointHour(@Field("pointid") pointid: String,
                     @Field("indexname") indexname: String): Observable<BaseResult<List<HashMap<String, String>>>>

    /**
     * start, end and type go out as text unchanged, so their formats are settled between caller
     * and server and nothing here checks them.
     */
    @FormUrlEncoded
    @POST("air_index/point/history")
    fun airPointHistory(@Field("pointid") pointid: String,
                        @Field("indexname") indexname: String,
                        @Field("start") start: String,
                        @Field("end") end: String,
                        @Field("type") type: String): Observable<BaseResult<List<AirPointHistory>>>

    /**
     * Searches by keystr and type; results come back as untyped string maps, like the hourly data.
     */
    @FormUrlEncoded
    @POST("air_index/search")
    fun airSearch(@Field("keystr") keystr: String,
                  @Field("type") type: String): Observable<BaseResult<List<HashMap<String, String>>>>


    /**
     * The date goes under the key date, while envCityRank and waterCityRank use datadate; each
     * call has to keep the key its endpoint declares.
     */
    @FormUrlEncoded
    @POST("air_index/rank")
    fun airCityRank(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("scope") scope: String,
            @Field("date") date: String,
            @Field("outputlist") outputlist: String,
    ): Observable<BaseResult<List<Rank>>>

    /**
     * Returns one Rank object, not a list as airCityRank does, though both send citycode.
     */
    @FormUrlEncoded
    @POST("air_index/rank/all")
    fun airCityRankAll(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<Rank>>

    /**
     * Same start, end and type fields as airPointHistory but keyed by citycode instead of pointid,
     * with rows returned as untyped maps.
     */
    @FormUrlEncoded
    @POST("air_index/compare")
    fun airCityIndexCompare(
            @Field("citycode") citycode: String,
            @Field("indexname") indexname: String,
            @Field("start") start: String,
            @Field("end") end: String,
            @Field("type") type: String
    ): Observable<BaseResult<List<HashMap<String, String>>>>


    /**
     * indexarray is a single String field, so several index names have to be packed into that one
     * string by the caller; Retrofit sends it as one form value.
     */
    @FormUrlEncoded
    @POST("air_index/hour")
    fun airCityHour(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("datadate") datadate: String
    ): Observable<BaseResult<List<HashMap<String, String>>>>

    /**
     * 获取固废指数
     */
    @FormUrlEncoded
    @POST("rubbish_index/")
    fun wasteCityIndex(
            @Field("citycode") citycode: String
    ):  Observable<BaseResult<RubbishIndex>>

    /**
     * This call and industryProduceCompanys share the ProduceCompany list type and differ only in
     * path, so one list handler fits both.
     */
    @FormUrlEncoded
    @POST("rubbish_index/companys/danger")
    fun dangerProduceCompanys(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<List<ProduceCompany>>>

    /**
     * 获取危废企业实时数据
     */
    @FormUrlEncoded
    @POST("rubbish_index/company/realtime")
    fun wasteProduceCompanyRealtime(
            @Field("company_id") company_id: String,
            @Field("type") type: String
    ):  Observable<BaseResult<ProduceCompanyRealtime>>

    @FormUrlEncoded
    @POST("rubbish_index/companys/industry")
    fun industryProduceCompanys(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<List<ProduceCompany>>>

    /**
     * Returns a single DangerAllCompnays object rather than a list of companies.
     */
    @FormUrlEncoded
    @POST("rubbish_index/danger/companys")
    fun wasteDangerAllCompanys(
            @Field("citycode") citycode: String
    ):  Observable<BaseResult<DangerAllCompnays>>

    /**
     * The three waste history calls send identical fields (citycode, indexarray, start, end) and
     * differ only in the path segment danger, live or industry; each payload is a list of
     * IndexHistory.
     */
    @FormUrlEncoded
    @POST("rubbish_index/danger/history")
    fun wasteDangerHistory(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("start") start: String,
            @Field("end") end: String
    ):  Observable<BaseResult<List<IndexHistory>>>

    @FormUrlEncoded
    @POST("rubbish_index/live/history")
    fun wasteLiveHistory(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("start") start: String,
            @Field("end") end: String
    ):  Observable<BaseResult<List<IndexHistory>>>

    @FormUrlEncoded
    @POST("rubbish_index/industry/history")
    fun wasteIndustryHistory(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("start") start: String,
            @Field("end") end: String
    ):  Observable<BaseResult<List<IndexHistory>>>

    /**
     * 获取土壤指数
     */
    @FormUrlEncoded
    @POST("soil_index/")
    fun soilIndex(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<SoilIndex>>

    /**
     * Fetches points by citycode, while soilSearchPoint searches by keyword alone with no city,
     * yet both parse into the same SoilPollutePoint list.
     */
    @FormUrlEncoded
    @POST("soil_index/points")
    fun soilPollutePoints(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<List<SoilPollutePoint>>>

    @FormUrlEncoded
    @POST("soil_index/search")
    fun soilSearchPoint(
            @Field("keyword") keyword: String
    ): Observable<BaseResult<List<SoilPollutePoint>>>


    /**
     * 获取环境指数
     */
    @FormUrlEncoded
    @POST("env_index/")
    fun envIndex(
            @Field("citycode") citycode: String,
            @Field("datadate") datadate: String
    ): Observable<BaseResult<EnvIndexAndRankItem>>

    /**
     * 获取环境指数排名
     */
    @FormUrlEncoded
    @POST("env_index/rank")
    fun envCityRank(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("scope") scope: String,
            @Field("datadate") datadate: String,
            @Field("outputlist") outputlist: String,
    ): Observable<BaseResult<List<Rank>>>

    /**
     * Returns a single IndexHistory, whereas the waste history calls return a list of them; no
     * indexarray field is sent here.
     */
    @FormUrlEncoded
    @POST("env_index/history")
    fun envIndexHistory(
            @Field("citycode") citycode: String,
            @Field("start") start: String,
            @Field("end") end: String

    ): Observable<BaseResult<IndexHistory>>

    /**
     * GET with no parameters, so no city or date narrows it; the payload is a list of the same
     * EnvIndexAndRankItem type that envIndex returns singly.
     */
    @GET("env_index/all")
    fun envIndexAll(

    ): Observable<BaseResult<List<EnvIndexAndRankItem>>>

    /**
     * The date goes under data_date, with an underscore, unlike datadate in envIndex; the key has
     * to match what this endpoint reads.
     */
    @FormUrlEncoded
    @POST("env_index/compare")
    fun envIndexCompare(
            @Field("citycode") citycode: String,
            @Field("data_date") data_date: String
    ): Observable<BaseResult<List<HashMap<String, String>>>>


    /**
     * 获取水环境指数
     */
    @FormUrlEncoded
    @POST("water_index/")
    fun waterIndex(
            @Field("citycode") citycode: String,
            @Field("datadate") datadate: String
    ): Observable<BaseResult<WaterIndex>>

    /**
     * Retrofit takes the form key from the Field annotation, so the server receives indexname even
     * though the Kotlin parameter is called indexarray; renaming the parameter changes nothing on
     * the wire.
     */
    @FormUrlEncoded
    @POST("water_index/history")
    fun waterIndexHistory(
            @Field("citycode") citycode: String,
            @Field("indexname") indexarray: String,
            @Field("start") start: String,
            @Field("end") end: String
    ): Observable<BaseResult<IndexHistory>>

    /**
     * Shares its path and fields with waterSearchPoint; the reply is parsed into whichever type
     * the chosen method declares, so the method used has to match the shape the sent type value
     * produces.
     */
    @FormUrlEncoded
    @POST("water_index/search")
    fun waterSearchCity(
            @Field("citycode") citycode: String,
            @Field("keyword") keyword: String,
            @Field("type") type: String
    ): Observable<BaseResult<List<HashMap<String, String>>>>

    /**
     * 与 waterSearchCity 同一接口，按 type 返回不同结构
     */
    @FormUrlEncoded
    @POST("water_index/search")
    fun waterSearchPoint(
            @Field("citycode") citycode: String,
            @Field("keyword") keyword: String,
            @Field("type") type: String
    ): Observable<BaseResult<WaterPointResult>>

    /**
     * Sends the same five fields as envCityRank, with outputlist as one plain string.
     */
    @FormUrlEncoded
    @POST("water_index/rank")
    fun waterCityRank(
            @Field("citycode") citycode: String,
            @Field("indexarray") indexarray: String,
            @Field("scope") scope: String,
            @Field("datadate") datadate: String,
            @Field("outputlist") outputlist: String,
    ): Observable<BaseResult<List<Rank>>>

    /**
     * Black points and surface points both take only citycode and differ just in path and item
     * type.
     */
    @FormUrlEncoded
    @POST("water_index/black_points")
    fun waterBlackPoints(
            @Field("citycode") citycode: String
    ): Observable<BaseResult<List<BlackWaterPoint>>>

    @FormUrlEncoded
    @POST("water_index/surface_points")
    fun waterSurfacePoints(@Field("citycode") citycode: String):
        Observable<BaseResult<List<SurfaceWaterPoint>>>

    /**
     * Per-point level history keyed by pointid with a start and end range; rows are untyped string
     * maps.
     */
    @FormUrlEncoded
    @POST("water_index/surface_points/level_history")
    fun waterSurfacePointHistory(
            @Field("pointid") pointid: String,
            @Field("start") start: String,
            @Field("end") end: String
    ): Observable<BaseResult<List<HashMap<String, String>>>>


    /***************************企业地图*******************************************/
    @FormUrlEncoded
    @POST("company_map/points")
    fun cityCompanyPoints(
            @Field("citycode") citycode: String,
            @Field("filter") filter: String,
    ): Observable<BaseResult<List<List<Float>>>>

    /**
     * Coordinates go out as strings under lat and lng alongside companyid, and the payload is a
     * plain String, not a structured company object.
     */
    @FormUrlEncoded
    @POST("company_map/points/baseinfo")
    fun companyBaseInfo(
            @Field("companyid") companyid: String,
            @Field("lat") lat: String,
            @Field("lng") lng: String
    ): Observable<BaseResult<String>>


    /**
     * keyword comes before citycode here, the reverse of the water search methods, so positional
     * callers must keep this order.
     */
    @FormUrlEncoded
    @POST("company_map/search")
    fun companySearchPoint(
        @Field("keyword") keyword: String,
        @Field("citycode") citycode: String
    ): Observable<BaseResult<List<CompanyBase>>>

    /**
     * Only citycode is sent; each credit point is parsed as a CreditCompanyItem.
     */
    @FormUrlEncoded
    @POST("company_map/points/credit")
    fun cityCompanyCreditPoints(
            @Field("citycode") citycode: String,
    ): Observable<BaseResult<List<CreditCompanyItem>>>


    /**
     * title and filename are both sent as form values; the reply is one VodAuthAndAddress object.
     */
    @FormUrlEncoded
    @POST("vod/video")
    fun vodAuthAndAddress(
        @Field("title") title: String,
        @Field("filename") filename: String
    ): Observable<BaseResult<VodAuthAndAddress>>

    /**
     * 获取视频信息
     */
    @FormUrlEncoded
    @POST("vod/video/simpleinfo")
    fun vodGetVideoInfo(
            @Field("videoid") videoid: String
    ): Observable<BaseResult<HashMap<String, String>>>

    @GET("env_news/category")
    fun categoryList(): Observable<BaseResult<List<NewsCategory>>>

    /**
     * Paging uses pageno and pagesize, both Int and sent as decimal text; for example pageno 2
     * with pagesize 20 goes out as pageno=2&pagesize=20, and which number counts as the first page
     * is up to the server.
     */
    @FormUrlEncoded
    @POST("env_news/article/list")
    fun newsAllList(
        @Field("categoryid") categoryid: Int,
        @Field("pageno") pageno: Int,
        @Field("pagesize") pagesize: Int
    ): Observable<BaseResult<List<Article>>>

    /**
     * Sends keywords only; no paging fields go with a search.
     */
    @FormUrlEncoded
    @POST("env_news/article/search")
    fun articleSearch(@Field("keywords") keywords: String): Observable<BaseResult<List<Article>>>

    /**
     * Same fields and item type as newsAllList, on the list/mine path.
     */
    @FormUrlEncoded
    @POST("env_news/article/list/mine")
    fun newsMyList(
        @Field("categoryid") categoryid: Int,
        @Field("pageno") pageno: Int,
        @Field("pagesize") pagesize: Int
    ): Observable<BaseResult<List<Article>>>

    /**
     * This call and articleDetailNew both send articleid but hit different paths and parse into
     * different types, ArticleDetail from the model package and ArticleDetailNew from the bean
     * package.
     */
    @FormUrlEncoded
    @POST("env_news/article/detail")
    fun articleDetail(
        @Field("articleid") articleid: Int
    ): Observable<BaseResult<ArticleDetail>>

    @FormUrlEncoded
    @POST("env_news/article/view")
    fun articleDetailNew(
        @Field("articleid") articleid: Int
    ): Observable<BaseResult<ArticleDetailNew>>

    /**
     * status is sent as an Int and the reply is a string-to-int map; saveFav below has the same
     * shape on the fav path.
     */
    @FormUrlEncoded
    @POST("env_news/article/like/save")
    fun saveLike(@Field("articleid") articleid: Int
                 , @Field("status") status: Int): Observable<BaseResult<HashMap<String, Int>>>

    @FormUrlEncoded
    @POST("env_news/article/fav/save")
    fun saveFav(@Field("articleid") articleid: Int
                , @Field("status") status: Int): Observable<BaseResult<HashMap<String, Int>>>

    /**
     * Retrofit percent-encodes content as form data, so non-ASCII text is escaped in the body; the
     * reply is parsed as a Comment.
     */
    @FormUrlEncoded
    @POST("env_news/article/comment/save")
    fun saveCommnet(@Field("articleid") articleid: Int
                    , @Field("content") content: String): Observable<BaseResult<Comment>>


    /**
     * Identifies the comment by commentid and parses the payload as Any, leaving callers with no
     * typed result.
     */
    @FormUrlEncoded
    @POST("env_news/article/comment/delete")
    fun deleteCommnet(
            @Field("commentid") commentid: Int
    ): Observable<BaseResult<Any>>

    /**
     * Annotation order does not matter to Retrofit, so POST before FormUrlEncoded works as
     * elsewhere; all eight fields are sent on every call, pics and video as plain strings, and the
     * reply is parsed as a Comment.
     */
    @POST("env_news/article/save")
    @FormUrlEncoded
    fun saveArticle(
        @Field("categoryid") categoryid: Int
        , @Field("title") title: String
        , @Field("content") content: String
        , @Field("address") address: String
        , @Field("lng") lng: String
        , @Field("lat") lat: String
        , @Field("pics") pics: String
        , @Field("video") video: String
    ): Observable<BaseResult<Comment>>

    /**
     * Deletes by articleid on the list/mine path; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("env_news/article/list/mine/delete")
    fun deleteArticle(
        @Field("articleid") articleid: Int
    ): Observable<BaseResult<Any>>


    /**
     * ======================== 个人中心 ========================
     */

    /**
     * 个人中心 点赞
     */
    @POST("env_news/article/like/list")
    fun likeList(): Observable<BaseResult<List<CommentFavLikeItem>>>

    /**
     * 个人中心 收藏
     */
    @POST("env_news/article/fav/list")
    fun favList(): Observable<BaseResult<List<CommentFavLikeItem>>>

    /**
     * 个人中心 评论
     */
    @POST("env_news/article/comment/list")
    fun commentList(): Observable<BaseResult<List<CommentFavLikeItem>>>

    /**
     * 批量请求
     */
    @POST("tool/batch")
    fun batchApi(@Body body: RequestBody
    ): Observable<List<BaseResult<Any>>>

    /**
     * Each document kind (baike, journal, patent, report) has a category GET returning docTabs, a
     * paged list taking filters, pageno and pagesize, and a keyword search; only the item type
     * differs.
     */
    @GET("doc/category/baike")
    fun categoryBaike():  Observable<BaseResult<List<docTabs>>>

    /**
     * filters is one String field, so any structure it holds is built by the caller before the
     * request.
     */
    @FormUrlEncoded
    @POST("doc/list/baike")
    fun listBaike(@Field("filters") filters: String
                        , @Field("pageno") pageno: Int, @Field("pagesize") pagesize: Int): Observable<BaseResult<List<EnvBaikeItem>>>

    @FormUrlEncoded
    @POST("doc/search/baike")
    fun baikeSearch(@Field("keywords") keywords: String): Observable<BaseResult<List<EnvBaikeItem>>>

    @GET("doc/category/journal")
    fun categoryJournal():  Observable<BaseResult<List<docTabs>>>

    /**
     * Same paging fields as listBaike; a pageno of 1 with a pagesize of 10 is sent as
     * pageno=1&pagesize=10.
     */
    @FormUrlEncoded
    @POST("doc/list/journal")
    fun listJournal(@Field("filters") filters: String
              , @Field("pageno") pageno: Int, @Field("pagesize") pagesize: Int): Observable<BaseResult<List<EnvJournalItem>>>

    @FormUrlEncoded
    @POST("doc/search/journal")
    fun journalSearch(@Field("keywords") keywords: String): Observable<BaseResult<List<EnvJournalItem>>>

    @GET("doc/category/patent")
    fun categoryPatent():  Observable<BaseResult<List<docTabs>>>

    @FormUrlEncoded
    @POST("doc/list/patent")
    fun listPatent(@Field("filters") filters: String
                   , @Field("pageno") pageno: Int, @Field("pagesize") pagesize: Int): Observable<BaseResult<List<EnvPatentItem>>>

    @FormUrlEncoded
    @POST("doc/search/patent")
    fun patentSearch(@Field("keywords") keywords: String): Observable<BaseResult<List<EnvPatentItem>>>

    @GET("doc/category/report")
    fun categoryReport():  Observable<BaseResult<List<docTabs>>>

    @FormUrlEncoded
    @POST("doc/list/report")
    fun listReport(@Field("filters") filters: String, @Field("pageno") pageno: Int, @Field("pagesize") pagesize: Int): Observable<BaseResult<List<EnvReportItem>>>

    /**
     * Like the other document searches, this sends only keywords, with no paging fields.
     */
    @FormUrlEncoded
    @POST("doc/search/report")
    fun reportSearch(@Field("keywords") keywords: String): Observable<BaseResult<List<EnvReportItem>>>
}
