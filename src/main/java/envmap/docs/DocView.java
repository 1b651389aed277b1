/*
 * Display contract for the document screens. One callback per kind receives its category tabs and
 * one per kind receives a page of items, while errors go through the showMessage inherited from
 * BaseView.
 */
package envmap.docs;

import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.model.docTabs;

import app.base.mvp.BaseView;

import java.util.List;

public interface DocView extends BaseView {

    void showBaikeCategories(List<docTabs> categories);
    void showReportCategories(List<docTabs> categories);
    void showJournalCategories(List<docTabs> categories);
    void showPatentCategories(List<docTabs> categories);

    void showBaikeItems(List<EnvBaikeItem> items);
    void showReports(List<EnvReportItem> items);
    void showJournals(List<EnvJournalItem> items);
    void showPatents(List<EnvPatentItem> items);
}
