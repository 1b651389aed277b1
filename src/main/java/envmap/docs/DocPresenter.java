/*
 * Fetches data for four kinds of document (baike, report, journal and patent) in two stages: first
 * a category list per kind, then paged item lists filtered by a caller string. Each method issues
 * one API call through the view-bound schedulers. It routes the result to the matching DocView
 * method, or to showMessage when the error code is nonzero, the data is null or the call fails.
 * Unlike the air presenters, none of these methods calls showLoading or hideLoading, so any
 * loading indicator is left to the caller.
 */
package envmap.docs;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.model.docTabs;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

import java.util.List;

public class DocPresenter extends BasePresenter<DocView> {
    public DocPresenter() {}

    /**
     * Category loads take no arguments. A successful but empty list is still passed to the view,
     * because only null data is routed to showMessage.
     */
    public void loadBaikeCategories() {
        ApiClient
                .getInstance().getApiService()
                .categoryBaike()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<docTabs>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<docTabs>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            // All four kinds use the same docTabs model, so each category tab list
                            // arrives in the same shape.
                            getView().showBaikeCategories(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // When a category call fails, the only result is a message. The view gets
                        // no category list on that path.
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Same flow as the baike categories, using the report category endpoint and
     * showReportCategories.
     */
    public void loadReportCategories() {
        ApiClient
                .getInstance().getApiService()
                .categoryReport()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<docTabs>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<docTabs>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            getView().showReportCategories(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Same flow, using the journal category endpoint and showJournalCategories.
     */
    public void loadJournalCategories() {
        ApiClient
                .getInstance().getApiService()
                .categoryJournal()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<docTabs>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<docTabs>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            getView().showJournalCategories(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Same flow, using the patent category endpoint and showPatentCategories.
     */
    public void loadPatentCategories() {
        ApiClient
                .getInstance().getApiService()
                .categoryPatent()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<docTabs>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<docTabs>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            getView().showPatentCategories(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Item loads pass categorys, pageNo and pageSize to the API unchanged, with no range checks.
     * The presenter keeps no paging state, so the caller must track which page it asked for. Each
     * response is handed to showBaikeItems as it arrives, and an empty page reaches the view
     * rather than showMessage.
     */
    public void loadBaikeItems(String categorys, int pageNo, int pageSize) {
        ApiClient
                .getInstance().getApiService()
                .listBaike(categorys, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<EnvBaikeItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EnvBaikeItem>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            getView().showBaikeItems(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    // A failed call only shows its message; nothing is retried here.
                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Same paged flow as loadBaikeItems, for reports; the first argument is a category filter
     * string.
     */
    public void loadReports(String categorys, int pageNo, int pageSize) {
        ApiClient
                .getInstance().getApiService()
                .listReport(categorys, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<EnvReportItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EnvReportItem>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            // Reports, like the other lists, go to the view exactly as returned;
                            // the presenter does not filter or sort them.
                            getView().showReports(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Journals and patents take a filters string instead of categorys. It is forwarded to the API
     * the same way, along with the page number and size.
     */
    public void loadJournals(String filters, int pageNo, int pageSize) {
        ApiClient
                .getInstance().getApiService()
                .listJournal(filters, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<EnvJournalItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EnvJournalItem>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                           getView().showJournals(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Same paged flow as loadJournals, delivering to showPatents.
     */
    public void loadPatents(String filters, int pageNo, int pageSize) {
        ApiClient
                .getInstance().getApiService()
                .listPatent(filters, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<List<EnvPatentItem>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EnvPatentItem>> payload) {

                        if (payload.error == 0 && payload.data != null) {
                            getView().showPatents(payload.data);
                        } else {
                            getView().showMessage(payload.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().showMessage(msg);
                    }
                });
    }
}
