/*
 * Callbacks a HomePresenter uses to hand loaded home data and articles to its view.
 */
package app.fragment

import app.base.mvp.BaseView
import com.dravovel.envmap.bean.Article
import com.dravovel.envmap.model.HomePageData

interface  HomeView:BaseView{
    fun showHomePageData(data: HomePageData)
    fun showNewsList(list: List<Article>)
}
