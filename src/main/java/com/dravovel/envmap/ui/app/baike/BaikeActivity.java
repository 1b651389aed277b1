/*
 * Shows a paged, filterable list of documents of one kind, which the "source" intent extra
 * chooses: baike entries, reports, journals or patents. On create it sets the title and asks
 * DocPresenter for that kind's category tabs. The matching show…Categories callback stores them in
 * tabs, builds the tab strip and filter grid, and requests the first page of 20 items. The show…
 * item callbacks build the list and its LoadMoreListener for a first page, and append later pages
 * that scrolling requests. The fields category, page, startIndex and articleAdapter carry the
 * current query between these callbacks, and a tab or filter change nulls the adapter so the next
 * result starts a fresh list.
 */
package com.dravovel.envmap.ui.app.baike;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.bean.NewsCategory;
import com.dravovel.envmap.bean.TabEntity;
import com.dravovel.envmap.model.docTabs;
import com.dravovel.envmap.ui.comm.SearchActivity;

import app.ui.adapter.LoadMoreListener;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.databinding2.CategoryMoreBinding;
import app.util.ToastHelper;
import app.util.Logger;

import envmap.docs.DocPresenter;
import envmap.docs.DocView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaikeActivity extends BaseActivity implements DocView {

    private CategoryMoreBinding binding = null;
    private DocPresenter presenter;
    /**
     * Category tabs from the presenter, null until a show…Categories callback assigns them;
     * buildFilterOptions, setupCategoryList and both tab listeners read it, so they only work
     * after that callback.
     */
    private List<docTabs> tabs;
    /**
     * Query sent with each page request, in the form "field|value" or "field|value,value";
     * load-more requests reuse it so later pages belong to the same query.
     */
    private String category;
    /**
     * Selected tab; for reports, journals and patents it picks whose field prefixes the filter
     * string and whose values fill the grid.
     */
    private int tabIndex = 0;
    private int page = 1;
    /**
     * 1-based running number of the first item on the page being shown, written into each baike
     * row's "index"; page 3 gives (3 - 1) * 20 + 1 = 41.
     */
    private int startIndex = 1;
    /**
     * Filter choices keyed "key_<grid position>", so a second tap on the same cell finds the key
     * and removes the value.
     */
    private HashMap<String, String> selectedOptions = new HashMap<>();
    private String source;
    /**
     * Result list adapter; null tells the next show… item callback to build a new list instead of
     * appending.
     */
    private SingleLayoutAdapter articleAdapter;
    private OnItemClickListener itemClickListener;
    private Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_env_baike);
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
        binding.titleBar.setOnTitleBarClickListener(this);

        // Read before setupListeners and loadForSource, since the click handlers and the loading
        // switch branch on it.
        source = getIntent().getStringExtra("source");

        initFields();
        setupListeners();
        loadForSource();
    }

    private void initFields() {
        // The presenter must exist and have this view attached before loadForSource makes its
        // first request.
        presenter = new DocPresenter();
        presenter.attachView(this);
        selectedOptions = new HashMap<>();
        gson = new Gson();
    }

    private void setupListeners() {
        binding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture only logs and ends the spinner at once; nothing is reloaded.
                Logger.logInfo("RecyleView", "refresh");
                binding.layoutSwipeRefresh.setRefreshing(false);
            }
        });

        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object o) {
                // The clicked item is sent as JSON under "content": a row map for baike, the item
                // bean for the other sources, matching how BaikeDetailActivity parses it for each
                // source.
                Intent intent = new Intent(context, BaikeDetailActivity.class);
                intent.putExtra("source", source);
                String dataJson = gson.toJson(o);
                intent.putExtra("content", dataJson);
                startActivity(intent);
            }
        };

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view tag holds the panel state; any tag other than "close", including none,
                // counts as open, so that tap hides the panel and tags it "close".
                if ("close".equals(view.getTag())) {
                    showFilterPanel();
                    view.setTag("open");
                } else {
                    hideFilterPanel();
                    view.setTag("close");
                }
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.logInfo("FilterOptions", buildFilterOptions());

                // An empty string means no option is selected, so no query is sent and the panel
                // stays open.
                if ("".equals(buildFilterOptions())) {
                    ToastHelper.INSTANCE.showToast(getString(R.string.tip_select_filter_category));
                    return;
                }

                // Nulling the adapter, resetting startIndex and removing the old LoadMoreListener
                // make the next result build a new list numbered from 1, instead of appending to
                // the previous query's rows.
                articleAdapter = null;
                startIndex = 1;
                binding.rvList.clearOnScrollListeners();
                hideFilterPanel();
                showLoading();
                category = buildFilterOptions();
                Logger.logInfo("categorys", category);
                // Each branch asks for page 1 with 20 items; at most one matches the source.
                if ("env_baike".equals(source)) {
                    presenter.loadBaikeItems(category, 1, 20);
                }
                if ("env_report".equals(source)) {
                    presenter.loadReports(category, 1, 20);
                }
                if ("env_journal".equals(source)) {
                    presenter.loadJournals(category, 1, 20);
                }
                if ("env_patent".equals(source)) {
                    presenter.loadPatents(category, 1, 20);
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFilterPanel();
            }
        });
    }

    /**
     * The title bar's right action opens search for the same document kind.
     */
    @Override
    public void onRightClick() {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("source", source);
        startActivity(intent);
    }

    /**
     * Removes any click action from the dim background, so tapping it does not close the panel;
     * only Ok, Cancel, the more button or a tab change do.
     */
    private void showFilterPanel() {
        binding.vBackground.setVisibility(View.VISIBLE);
        binding.vBackground.setOnClickListener(null);
        binding.layoutCategoryMore.setVisibility(View.VISIBLE);
        binding.tvMore.setImageResource(R.drawable.ic_category_more_open);
    }

    private void hideFilterPanel() {
        binding.vBackground.setVisibility(View.GONE);
        binding.layoutCategoryMore.setVisibility(View.GONE);
        binding.tvMore.setImageResource(R.drawable.ic_category_more_close);
    }

    // Joins the selected options as "field|option1,option2"; empty when nothing is selected
    private String buildFilterOptions() {
        // Example: selections {key_0: "A", key_2: "B"} give "A,B," and then "A,B" after the trim;
        // the values come out in HashMap order, not in the order they were tapped.
        String filter = "";
        for (String key : selectedOptions.keySet()) {
            filter = filter + selectedOptions.get(key) + ",";
        }
        if (!"".equals(filter)) {
            int lastComma = filter.length() - 1;
            filter = filter.substring(0, lastComma);
            // Uses the field of the tab whose values the panel lists (always the first for baike),
            // so tabs must already be loaded before this is called.
            filter = tabs.get("env_baike".equals(source) ? 0 : tabIndex).field + "|" + filter;
        }
        return filter;
    }

    /**
     * Baike tab setup: only the first tab gets an arrow and drives the filter panel. Selecting
     * another tab resets the list and at once loads that tab's items, using the tab title as the
     * value. The grid is filled from the first tab's values, and page 1 of the current tab is
     * loaded.
     */
    @Override
    public void showBaikeCategories(List<docTabs> docTab) {
        tabs = docTab;
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < docTab.size(); i++) {
            if (i == 0) {
                mTabEntities.add(new TabEntity(tabs.get(i).name, R.drawable.ic_category_arrow, R.drawable.ic_category_arrow));
            } else {
                mTabEntities.add(new TabEntity(tabs.get(i).name, 0, 0));
            }
        }

        binding.tabLayout.setIconVisible(true);
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setIconGravity(Gravity.RIGHT);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                tabIndex = i;
                articleAdapter = null;
                startIndex = 1;
                page = 1;
                binding.rvList.clearOnScrollListeners();
                // The tab's field joined to its displayed title, e.g. field "type" and title
                // "Water" give "type|Water".
                category = tabs.get(tabIndex).field + "|" + binding.tabLayout.getTitleView(tabIndex).getText();
                presenter.loadBaikeItems(category, page, 20);
                // Tab 0 is the filter tab: selecting it opens the panel, and any other tab closes
                // it.
                if (i == 0) {
                    showFilterPanel();
                } else {
                    hideFilterPanel();
                }
            }

            @Override
            public void onTabReselect(int i) {
                if (i == 0) {
                    showFilterPanel();
                }
            }
        });

        // setupCategoryList reads tabs.get(tabIndex), so tabs must be assigned above first.
        setupCategoryList(docTab.get(0).values);

        category = tabs.get(tabIndex).field + "|" + binding.tabLayout.getTitleView(tabIndex).getText();
        presenter.loadBaikeItems(category, page, 20);
    }

    /**
     * Tab setup for reports, journals and patents: every tab has an arrow. Selecting a tab clears
     * earlier choices, fills the grid with that tab's values and opens the panel, but loads
     * nothing; a new query waits for Ok.
     */
    private void setupTabLayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            mTabEntities.add(new TabEntity(tabs.get(i).name, R.drawable.ic_category_arrow, R.drawable.ic_category_arrow));
        }

        binding.tabLayout.setIconVisible(true);
        binding.tabLayout.setIconGravity(Gravity.RIGHT);
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                Logger.logInfo("Tab", "select");
                tabIndex = i;
                // Keys are grid positions, so choices kept from the old tab would point at other
                // values in the new tab's list.
                selectedOptions.clear();
                setupCategoryList(tabs.get(tabIndex).values);
                showFilterPanel();
            }

            @Override
            public void onTabReselect(int i) {
                Logger.logInfo("Tab", "reselect");
                // Rebuilds the grid only when none exists yet, so reselecting keeps the current
                // cells and choices.
                if (binding.rvCategory.getAdapter() == null) {
                    setupCategoryList(tabs.get(i).values);
                }
                showFilterPanel();
            }
        });
    }

    /**
     * Stores the tabs, builds the tab strip, and asks for page 1 of patents with the current tab's
     * field paired with the all_categories string.
     */
    @Override
    public void showPatentCategories(List<docTabs> docTab) {
        tabs = docTab;
        setupTabLayout();

        category = tabs.get(tabIndex).field + "|" + getString(R.string.all_categories);
        presenter.loadPatents(category, page, 20);
    }

    /**
     * Same as showPatentCategories, for journals.
     */
    @Override
    public void showJournalCategories(List<docTabs> docTab) {
        tabs = docTab;
        setupTabLayout();

        category = tabs.get(tabIndex).field + "|" + getString(R.string.all_categories);
        presenter.loadJournals(category, page, 20);
    }

    /**
     * Same as showPatentCategories, for reports.
     */
    @Override
    public void showReportCategories(List<docTabs> docTab) {
        tabs = docTab;
        setupTabLayout();

        category = tabs.get(tabIndex).field + "|" + getString(R.string.all_categories);
        presenter.loadReports(category, page, 20);
    }

    /**
     * Fills the filter grid with a one-column list when the current tab's field is "applicant",
     * otherwise with a three-column grid. Each cell tap toggles its name in selectedOptions under
     * a key built from the cell's position.
     */
    private void setupCategoryList(List<NewsCategory> newsCategories) {
        if ("applicant".equals(tabs.get(tabIndex).field)) {
            LinearLayoutManager baikeLayoutManager = new LinearLayoutManager(this);
            binding.rvCategory.setLayoutManager(baikeLayoutManager);
        } else {
            GridLayoutManager gr = new GridLayoutManager(this, 3);
            binding.rvCategory.setLayoutManager(gr);
        }
        SingleLayoutAdapter<NewsCategory> adapter = new SingleLayoutAdapter(R.layout.adapter_tv_category, BR.category, newsCategories);
        binding.rvCategory.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object o) {
                toggleOption(holder.itemView, "key_" + position, ((NewsCategory) o).name);
            }
        });
    }

    /**
     * Adds the value when the key is absent and removes it otherwise, and the view's selected
     * state follows, so two taps undo each other.
     */
    private void toggleOption(View view, String key, String value) {
        if (!selectedOptions.containsKey(key)) {
            selectedOptions.put(key, value);
            view.setSelected(true);
        } else {
            selectedOptions.remove(key);
            view.setSelected(false);
        }
    }

    /**
     * Handles one page of baike results. An empty page ends loading and shows a no-more-data
     * toast. When the adapter is null it builds the adapter, the layout manager and a
     * LoadMoreListener; otherwise the page is appended as row maps numbered from startIndex.
     */
    @Override
    public void showBaikeItems(List<EnvBaikeItem> baikes) {
        hideLoading();
        if (baikes.size() == 0) {
            ToastHelper.INSTANCE.showToast(getString(R.string.tip_no_more_data));
            return;
        }

        Logger.logInfo("ArticleList1", baikes.size() + "");
        if (articleAdapter == null) {
            Logger.logInfo("ArticleList2", baikes.size() + "");
            // Baike rows are bound as string maps from buildItemMaps rather than as beans, so the
            // detail screen reads keys such as "chName" and "id".
            articleAdapter = new SingleLayoutAdapter(R.layout.adapter_env_baike, 22, buildItemMaps(baikes));
            binding.rvList.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            binding.rvList.setLayoutManager(mLinearLayoutManager);
            binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
                @Override
                public void onLoadMore(int pageNo) {
                    Logger.logInfo("RecyleView", "loadMore" + pageNo);
                    showLoading();
                    page = pageNo + 1;
                    // Example: pageNo 1 requests page 2, and startIndex becomes (2 - 1) * 20 + 1 =
                    // 21, so the new rows are numbered from 21.
                    startIndex = (page - 1) * 20 + 1;
                    presenter.loadBaikeItems(category, page, 20);
                }
            });
        } else {
            // startIndex was advanced in onLoadMore before this request, so numbering continues
            // from the rows already shown.
            articleAdapter.addDatas(buildItemMaps(baikes));
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as showBaikeItems, but binds the EnvReportItem beans directly, so no row numbers
     * are computed.
     */
    @Override
    public void showReports(List<EnvReportItem> reports) {
        hideLoading();
        if (reports.size() == 0) {
            ToastHelper.INSTANCE.showToast(getString(R.string.tip_no_more_data));
            return;
        }

        Logger.logInfo("ArticleList1", reports.size() + "");
        if (articleAdapter == null) {
            Logger.logInfo("ArticleList2", reports.size() + "");
            articleAdapter = new SingleLayoutAdapter(R.layout.adapter_env_report, BR.report, reports);
            binding.rvList.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            binding.rvList.setLayoutManager(mLinearLayoutManager);
            binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
                @Override
                public void onLoadMore(int pageNo) {
                    Logger.logInfo("RecyleView", "loadMore" + pageNo);
                    showLoading();
                    page = pageNo + 1;
                    presenter.loadReports(category, page, 20);
                }
            });
        } else {
            articleAdapter.addDatas(reports);
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as showReports, for journal items.
     */
    @Override
    public void showJournals(List<EnvJournalItem> journals) {
        hideLoading();
        Logger.logInfo("ArticleList1", journals.size() + "");
        if (journals.size() == 0) {
            ToastHelper.INSTANCE.showToast(getString(R.string.tip_no_more_data));
            return;
        }

        if (articleAdapter == null) {
            Logger.logInfo("ArticleList2", journals.size() + "");
            articleAdapter = new SingleLayoutAdapter(R.layout.adapter_env_journal, BR.journal, journals);
            binding.rvList.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            binding.rvList.setLayoutManager(mLinearLayoutManager);
            binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
                @Override
                public void onLoadMore(int pageNo) {
                    Logger.logInfo("RecyleView", "loadMore" + pageNo);
                    showLoading();
                    page = pageNo + 1;
                    presenter.loadJournals(category, page, 20);
                }
            });
        } else {
            articleAdapter.addDatas(journals);
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as showReports, for patent items.
     */
    @Override
    public void showPatents(List<EnvPatentItem> patents) {
        hideLoading();
        if (patents.size() == 0) {
            ToastHelper.INSTANCE.showToast(getString(R.string.tip_no_more_data));
            return;
        }

        Logger.logInfo("ArticleList1", patents.size() + "");
        if (articleAdapter == null) {
            Logger.logInfo("ArticleList2", patents.size() + "");
            articleAdapter = new SingleLayoutAdapter(R.layout.adapter_env_patent, BR.patent, patents);
            binding.rvList.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(itemClickListener);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            binding.rvList.setLayoutManager(mLinearLayoutManager);
            binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
                @Override
                public void onLoadMore(int pageNo) {
                    Logger.logInfo("RecyleView", "loadMore" + pageNo);
                    showLoading();
                    page = pageNo + 1;
                    presenter.loadPatents(category, page, 20);
                }
            });
        } else {
            articleAdapter.addDatas(patents);
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each baike bean into a map of strings. "index" is the item's 1-based position across
     * pages, e.g. the fifth item when startIndex is 21 gets 21 + 4 = 25.
     */
    private List<HashMap<String, String>> buildItemMaps(List<EnvBaikeItem> baikes) {
        List<HashMap<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < baikes.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", baikes.get(i).id + "");
            map.put("index", (startIndex + i) + "");
            map.put("chName", baikes.get(i).chName);
            map.put("enName", baikes.get(i).enName);
            map.put("briefIntroduction", baikes.get(i).briefIntroduction);
            maps.add(map);
        }
        return maps;
    }

    /**
     * Sets the title and starts loading category tabs for the source. The loading indicator shown
     * here is hidden only when a page of items arrives, since the category callbacks do not hide
     * it.
     */
    private void loadForSource() {
        switch (source) {
            case "env_baike":
                binding.titleBar.setTitle(getString(R.string.menu_doc_baike)); // 标题
                showLoading();
                presenter.loadBaikeCategories();
                break;
            case "env_report":
                binding.titleBar.setTitle(getString(R.string.menu_doc_report));
                showLoading();
                presenter.loadReportCategories();
                break;
            case "env_journal":
                binding.titleBar.setTitle(getString(R.string.menu_doc_journal));
                showLoading();
                presenter.loadJournalCategories();
                break;
            case "env_patent":
                binding.titleBar.setTitle(getString(R.string.menu_doc_patent));
                showLoading();
                presenter.loadPatentCategories();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in initFields.
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 3) {
                String city = data.getStringExtra("city_selected_citycode");
            }
            if (requestCode == 6) {
                Serializable searchItems = data.getSerializableExtra("search_selected_point");
            }
        }
    }

}
