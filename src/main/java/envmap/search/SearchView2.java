/*
 * Receives every SearchPresenter result, one method per search. The air, device and water city
 * searches deliver raw string maps, the water point search a single WaterPointResult, and the rest
 * typed item lists; failures arrive through showError from BaseView.
 */
package envmap.search;

import app.base.mvp.BaseView;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.CompanyBase;
import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.model.WaterPointResult;

import java.util.HashMap;
import java.util.List;

public interface SearchView2 extends BaseView {
    /**
     * Both air result methods take the same map shape; which one is called depends on the search
     * mode.
     */
    void showAirResults(List<HashMap<String, String>> result);

    void showDeviceResults(List<HashMap<String, String>> result);

    void showWaterCityResults(List<HashMap<String, String>> results);

    void showWaterPoint(WaterPointResult result);

    void showSoilPoints(List<SoilPollutePoint> points);

    void showCompanies(List<CompanyBase> companies);

    void showArticles(List<Article> articles);

    void showBaikeItems(List<EnvBaikeItem> items);

    void showReports(List<EnvReportItem> items);

    void showPatents(List<EnvPatentItem> items);

    void showJournals(List<EnvJournalItem> items);
}
