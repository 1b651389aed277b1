/*
 * Shows the ranking of cities for one air index and reloads it whenever the scope or date changes.
 * onCreate reads the city, index and date extras and attaches a RankPresenter. It then builds the
 * views and listeners before the first loadRank, so the filters and list exist before any answer.
 * The scope and date listeners store their choice in the scope and dataDate fields and call
 * loadRank with all four fields. showRank turns each answer into decorated rows under a new
 * adapter, and it rereads the sort label so a reload keeps the chosen order.
 */
package com.dravovel.envmap.ui.air;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Rank;

import app.charts.DatePickerHelper;
import app.charts.FilterMenu;
import app.databinding2.IndexDetailBinding;
import app.rank.CityRank;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.FormatUtil;
import app.util.IndexUtil;
import envmap.air.RankPresenter;
import envmap.air.RankView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Rank list of one air index (extras city_code, index_name as the request key, e.g. "aqi" or
 * "pm25", and data_date, empty for the latest). Scope (china/province), date and sort order can be
 * changed; the city itself is drawn in its level colour.
 */
public class AirRankActivity extends BaseActivity implements RankView {
    public IndexDetailBinding binding;
    public RankPresenter presenter;
    public FilterMenu scopeMenu;
    public DatePickerHelper datePicker;
    public SingleLayoutAdapter<HashMap<String, String>> adapter;

    public String cityCode;
    public String indexName;
    public String dataDate;
    /**
     * Starts at the whole country; a pick from the scope menu replaces it and is sent with every
     * later loadRank.
     */
    public String scope = "china";

    /**
     * Rows of the last answer, null until showRank first runs, which is why the sort toggle checks
     * it before reversing.
     */
    public List<HashMap<String, String>> rankList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_rank);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        cityCode = getIntent().getStringExtra("city_code");
        indexName = getIntent().getStringExtra("index_name");
        dataDate = getIntent().getStringExtra("data_date");

        presenter = new RankPresenter();
        presenter.attachView(this);

        initViews();
        initListeners();

        // The first load uses the default scope and the date taken from the extras.
        presenter.loadRank(cityCode, indexName, scope, dataDate);
    }

    public final void initViews() {
        // "pm25" is shown as "PM 2.5", the other keys by their upper-case label.
        String label = "pm25".equals(indexName) ? "PM2.5" : indexName.toUpperCase();
        // The upper-cased key is the lookup key, e.g. "so2" is looked up as "SO2"; only "pm25"
        // needs its own spelling.
        binding.setIndexName(IndexUtil.indexLabels.get(label));

        binding.tvArea.setText(getString(R.string.scope_china));
        // An empty date extra stands for the latest data, so the field shows the select-date
        // prompt instead of a date.
        binding.tvDate.setText("".equals(dataDate) ? getString(R.string.select_date) : dataDate);
        // The server lists rank 1 first.
        binding.tvSize.setText(getString(R.string.sort_asc));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        scopeMenu = new FilterMenu(this);
        datePicker = new DatePickerHelper(this);
    }

    public final void initListeners() {
        // The scope dialog is given the city's name, looked up from its code, alongside the view
        // it writes the choice into.
        binding.areaLayout.setOnClickListener(v -> scopeMenu.showScopeDialog(binding.tvArea, IndexUtil.getCityName(cityCode)));

        scopeMenu.setListener(new FilterMenu.PickerListener() {
            @Override
            public void onScopeSelected(String select) {
                scope = select;
                presenter.loadRank(cityCode, indexName, scope, dataDate);
            }

            @Override
            public void onDateSelected(int year, int month, int day) {
            }
        });

        binding.dateLayout.setOnClickListener(v -> datePicker.show(null));

        datePicker.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // The picker's month is zero-based.
                dataDate = year + "-" + FormatUtil.padTwoDigits(month + 1) + "-" + FormatUtil.padTwoDigits(day);
                // dataDate keeps the picked day, so later scope changes load that same day.
                binding.tvDate.setText(dataDate);
                presenter.loadRank(cityCode, indexName, scope, dataDate);
            }
        });

        binding.sizeLayout.setOnClickListener(v -> {
            // Each toggle reverses the shown order; the rank numbers stay with their rows.
            scopeMenu.toggleSortOrder(binding.tvSize);
            // Before the first answer there is nothing to reverse; only the label changes, and
            // showRank applies that label when rows arrive.
            if (rankList != null) {
                Collections.reverse(rankList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showRank(Rank rank) {
        // Builds the rows for this index from the answer; setSelected with cityCode marks the
        // opened city among them.
        CityRank cityRank = new CityRank(rank, indexName);
        cityRank.setSelected(cityCode, "");
        rankList = cityRank.decorateWithLevels();

        // Each answer comes in server order, rank 1 first, so when the label reads descending the
        // fresh rows are reversed to match it.
        if (getString(R.string.sort_desc).equals(binding.tvSize.getText().toString())) {
            Collections.reverse(rankList);
        }

        // A new adapter per answer replaces the previous one, so rows from different loads never
        // mix.
        adapter = new SingleLayoutAdapter<>(R.layout.adapter_air_rank, 11, rankList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view given to the presenter in onCreate.
        presenter.detachView();
    }
}
