/*
 * Runs one keyword search whose kind is chosen by the source and flag extras, lists the hits and
 * acts on the one tapped. search picks the presenter call. Each show* callback clears the parallel
 * lists results and items, refills them through addResult and refreshes the adapter. A tap takes
 * the item at the same position in items. onItemPicked then opens an article or document, or
 * returns a city or point to the caller. Every show* call starts with clearResults, so only the
 * latest answer's rows are listed.
 */
package com.dravovel.envmap.ui.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.CompanyBase;
import com.dravovel.envmap.bean.EnvBaikeItem;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.model.SearchData;
import com.dravovel.envmap.model.WaterPointResult;
import com.dravovel.envmap.ui.app.baike.BaikeDetailActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.shipin.DetailShiPinActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.wenda.DetailWenDaActivity;

import app.databinding2.SearchBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import envmap.search.SearchPresenter;
import envmap.search.SearchView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用搜索页。按启动时的 source 和 flag 决定搜什么：
 * env_baike / env_report / env_journal / env_patent（BaikeActivity）搜文库，点击打开文库详情；
 * ArticleListFragment 搜头条文章，点击按分类打开详情；CompanyMapActivity 搜企业；
 * WaterMapActivity 按 flag 搜城市（5）或水质点位（6）；SoilMapActivity 搜土壤点位；
 * 其余地图（AirMapActivity、WasteMapActivity）按 flag 搜城市（5）或空气监测点（6）。
 * A picked city goes back as "city_selected_citycode" (and "city_selected"), a picked point or
 * company as the Serializable "search_selected_point", under the request code the caller used.
 */
public class SearchActivity extends BaseActivity implements SearchView2 {

    public SearchBinding binding;
    public SearchPresenter presenter;
    /**
     * Chooses the search in search and, for the env_ prefixes, the document path in onItemPicked;
     * it is also forwarded to BaikeDetailActivity.
     */
    public String source;
    /**
     * Read only by the company and water searches.
     */
    public String cityCode;
    /**
     * 5 picks the city search on the water and air maps; any other value, including the default 6,
     * picks the point search.
     */
    public int flag;

    /** Rows shown in the list. */
    public List<SearchData> results = new ArrayList<>();
    /** The searched item behind each row, in the same order. */
    public List<Object> items = new ArrayList<>();
    /** True when the rows are cities, whose pick returns a city code. */
    public boolean cityResults;
    public SingleLayoutAdapter<SearchData> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comm_search);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        source = getIntent().getStringExtra("source");
        cityCode = getIntent().getStringExtra("cityCode");
        flag = getIntent().getIntExtra("flag", 6);

        presenter = new SearchPresenter();
        presenter.attachView(this);

        initList();
        initListeners();
    }

    public final void initList() {
        binding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        // Built once over results; the show* callbacks refill that list and call
        // notifyDataSetChanged rather than making a new adapter.
        adapter = new SingleLayoutAdapter<>(R.layout.adapter_search, BR.searchResult, results);
        adapter.setOnItemClickListener(new OnItemClickListener<SearchData>() {
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder viewHolder, int position, SearchData data) {
                // position also indexes items because addResult appends to results and items
                // together, keeping row n and item n in step.
                onItemPicked(items.get(position));
            }
        });
        binding.rvResult.setAdapter(adapter);
    }

    public final void initListeners() {
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        binding.edtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; any other action returns false
                // and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /** Sends the keyword as typed (trimmed) to the search that fits source and flag. */
    public final void search() {
        // An empty keyword is still sent; only surrounding spaces are removed.
        String keyWord = binding.edtKeyWord.getText().toString().trim();
        // The loading dialog stays up until a show* callback reaches clearResults, which hides it.
        showLoading();
        if ("env_baike".equals(source)) {
            presenter.searchBaikeItems(keyWord);
        } else if ("env_report".equals(source)) {
            presenter.searchReports(keyWord);
        } else if ("env_journal".equals(source)) {
            presenter.searchJournals(keyWord);
        } else if ("env_patent".equals(source)) {
            presenter.searchPatents(keyWord);
        } else if ("ArticleListFragment".equals(source)) {
            presenter.searchArticles(keyWord);
        } else if ("CompanyMapActivity".equals(source)) {
            presenter.searchCompanies(keyWord, cityCode);
        } else if ("WaterMapActivity".equals(source)) {
            if (flag == 5) {
                presenter.searchWaterByCity(cityCode, keyWord);
            } else {
                presenter.searchWaterPoints(cityCode, keyWord);
            }
        } else if ("SoilMapActivity".equals(source)) {
            presenter.searchSoilPoints(keyWord);
        } else {
            if (flag == 5) {
                presenter.searchAirByCity(keyWord);
            } else {
                presenter.searchAirByDevice(keyWord);
            }
        }
    }

    /**
     * cities records whether the coming rows are cities, which onItemPicked reads to decide what
     * to return.
     */
    public final void clearResults(boolean cities) {
        hideLoading();
        cityResults = cities;
        results.clear();
        items.clear();
    }

    public final void addResult(Object item, String title, String city) {
        // Row numbers count from 1 in the order rows are added, e.g. the third hit is numbered
        // "3".
        results.add(new SearchData((results.size() + 1) + "", title, city));
        items.add(item);
    }

    public final void onItemPicked(Object item) {
        // Articles are checked first, so an article opens its detail whatever the source.
        if (item instanceof Article) {
            openArticle((Article) item);
        } else if (source != null && source.startsWith("env_")) {
            openDoc(item);
        } else if (cityResults) {
            // cityResults is true only after showAirResults or showWaterCityResults, whose items
            // are all string maps, so this cast matches them.
            HashMap<String, String> city = (HashMap<String, String>) item;
            Intent intent = new Intent();
            intent.putExtra("city_selected", city.get("cityName"));
            intent.putExtra("city_selected_citycode", city.get("cityCode"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            // The item goes back whole as a Serializable extra, so its type has to implement
            // Serializable for the cast to pass.
            intent.putExtra("search_selected_point", (Serializable) item);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /** Opens the headline detail screen of the article's category, as the article list does. */
    public final void openArticle(Article article) {
        Intent intent = new Intent();
        // Categories 1–2, 101–102, 103 and 104 each have their own screen; any other category
        // returns before startActivity, so the tap does nothing.
        switch (article.categoryId) {
            case 1:
            case 2:
                intent.setClass(context, DetailRecommendActivity.class);
                break;
            case 101:
            case 102:
                intent.setClass(context, DetailSuiShouPaiActivity.class);
                break;
            case 103:
                intent.setClass(context, DetailWenDaActivity.class);
                break;
            case 104:
                intent.setClass(context, DetailShiPinActivity.class);
                break;
            default:
                return;
        }
        intent.putExtra("article", article);
        startActivity(intent);
    }

    /**
     * Opens the document detail the way BaikeActivity does: the item as JSON under "content";
     * baike items travel as the string map BaikeDetailActivity reads.
     */
    public final void openDoc(Object item) {
        // Any item other than an EnvBaikeItem is turned into JSON as it is.
        Object content = item;
        if (item instanceof EnvBaikeItem) {
            EnvBaikeItem baike = (EnvBaikeItem) item;
            HashMap<String, String> map = new HashMap<>();
            // The numeric id is stored as text, e.g. id 42 becomes "42".
            map.put("id", baike.id + "");
            map.put("chName", baike.chName);
            map.put("enName", baike.enName);
            map.put("briefIntroduction", baike.briefIntroduction);
            content = map;
        }
        Intent intent = new Intent(context, BaikeDetailActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("content", new Gson().toJson(content));
        startActivity(intent);
    }

    @Override
    public void showAirResults(List<HashMap<String, String>> result) {
        // City hits: a tap returns the city code instead of a point.
        clearResults(true);
        for (HashMap<String, String> city : result) {
            addResult(city, city.get("cityName"), "");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeviceResults(List<HashMap<String, String>> result) {
        clearResults(false);
        for (HashMap<String, String> point : result) {
            // Device rows carry the point name and, as the second text, its city.
            addResult(point, point.get("name"), point.get("cityName"));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWaterCityResults(List<HashMap<String, String>> result) {
        clearResults(true);
        for (HashMap<String, String> city : result) {
            addResult(city, city.get("cityName"), "");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWaterPoint(WaterPointResult result) {
        clearResults(false);
        // Either list may be null. Surface points come first and black-water points are numbered
        // on after them, e.g. 2 surface and 3 black points give rows 1 to 5.
        if (result.surfacePoints != null) {
            for (SurfaceWaterPoint point : result.surfacePoints) {
                addResult(point, point.name, point.levelName);
            }
        }
        if (result.blackPoints != null) {
            for (BlackWaterPoint point : result.blackPoints) {
                addResult(point, point.name, point.levelName);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSoilPoints(List<SoilPollutePoint> points) {
        clearResults(false);
        for (SoilPollutePoint point : points) {
            addResult(point, point.name, point.address);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCompanies(List<CompanyBase> companies) {
        clearResults(false);
        for (CompanyBase company : companies) {
            addResult(company, company.name, company.address);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticles(List<Article> articles) {
        clearResults(false);
        for (Article article : articles) {
            // Article rows are opened by category in onItemPicked, not returned.
            addResult(article, article.title, article.author);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBaikeItems(List<EnvBaikeItem> list) {
        // The false here does not matter for documents: onItemPicked handles env_ sources before
        // it checks cityResults.
        clearResults(false);
        for (EnvBaikeItem item : list) {
            addResult(item, item.chName, item.enName);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showReports(List<EnvReportItem> list) {
        clearResults(false);
        for (EnvReportItem item : list) {
            addResult(item, item.title, item.Compile_organization);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPatents(List<EnvPatentItem> list) {
        clearResults(false);
        for (EnvPatentItem item : list) {
            addResult(item, item.name, item.applicant);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showJournals(List<EnvJournalItem> list) {
        clearResults(false);
        for (EnvJournalItem item : list) {
            addResult(item, item.title, item.author);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view given to the presenter in onCreate.
        presenter.detachView();
    }
}
