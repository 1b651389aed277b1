/*
 * Receives the home page data that HomePresenter loaded for a city.
 */
package app.cityselect;

import com.dravovel.envmap.model.HomePageData;

import app.base.mvp.BaseView;

public interface HomeView extends BaseView {

    void showHomePage(HomePageData data);

}
