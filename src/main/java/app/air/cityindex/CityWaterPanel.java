/*
 * Shows a city's water-quality indices in a bottom-sheet panel. The panel lists the indices from
 * the marker's WaterIndex. For the index selected in that list it fetches a city ranking and a
 * history series, then fills a rank list and a line chart. selectedIndex is shared state: it picks
 * the index name sent in every request and the unit shown with the results, while scope and
 * selectedDate feed the rank requests. Each request runs on the RxJava io scheduler and delivers
 * its result on the Android main thread. createView must run before any path that reads
 * waterIndex, since that field is first set there.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.IndexHistory;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.bean.WaterIndex;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.WaterIndexItem;
import com.dravovel.envmap.view.CenterLayoutManager;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.charts.FilterMenu;
import app.charts.HighlightItemDecoration;
import app.citymap.CityWaterCallback;
import app.databinding2.DateRangeBaseBinding;
import app.databinding2.WaterQualityBinding;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.rank.CityRank;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on context, height and listener, which this class uses without declaring, so they are
 * inherited from CityIndexPanelBase.
 */
public class CityWaterPanel extends CityIndexPanelBase {

    /**
     * The same list object the map layer holds, so visibility changes made here show on the
     * layer's markers.
     */
    private List<Marker> pointMarkers;

    private String cityCode;
    private WaterIndex waterIndex;
    private CityMarker cityMarker;
    private String[] indexNames;
    private String[] indexUnits;
    /**
     * Position into indexNames and indexUnits, set from the clicked row of the index list; 0
     * selects the first name until the user picks another.
     */
    private int selectedIndex = 0;
    private SingleLayoutAdapter indexAdapter;
    private DatePickerHelper startDatePicker;
    private DatePickerHelper endDatePicker;
    /**
     * Passed to the layout through setDataMap; fillTemplateParams writes the keys name, indexName,
     * indexVal, levelName, color, updateTime and rank.
     */
    private HashMap<String, String> templateParams;
    /**
     * Stays null until a date is picked, and is sent as-is with rank requests; refresh sends ""
     * instead for its first load.
     */
    private String selectedDate;
    private String scope = "china";
    private String cityLabel;
    /**
     * Never changed here, so sortByIndex always receives 0.
     */
    private int selectedScope = 0;
    /**
     * Field initializers run after super(context) returns, so the inherited context must already
     * be set by the base constructor when this inflate runs.
     */
    private WaterQualityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_city_water_index, null, false);
    private CenterLayoutManager layoutManager;
    private CityRank cityRankModel;
    private View.OnTouchListener touchListener;
    private ChartView chartHelper;
    private MyBottomSheetBehavior bottomSheet;
    /**
     * Built in bindListeners and registered again on every bindRankViews; it removes itself after
     * its first useful run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FilterMenu periodPicker;

    /**
     * The cast on the marker object throws ClassCastException unless the layer's city marker holds
     * a CityMarker. initView must run before bindListeners, because bindListeners calls
     * setOnDatePickListener on the pickers initView creates.
     */
    public CityWaterPanel(Context context, CityMapLayer cityMapLayer, MyBottomSheetBehavior behavior) {
        super(context);
        cityMarker = (CityMarker) cityMapLayer.cityMarker.getObject();
        cityCode = cityMapLayer.cityCode;
        pointMarkers = cityMapLayer.pointMarkers;
        indexNames = context.getResources().getStringArray(R.array.water_index_names);
        indexUnits = context.getResources().getStringArray(R.array.water_index_units);
        context.getResources().getStringArray(R.array.water_index_fifth_units);

        cityLabel = context.getResources().getString(R.string.tooltips_druingking);
        periodPicker = new FilterMenu(context);
        chartHelper = new ChartView(context);
        bottomSheet = behavior;
        templateParams = new HashMap<>();
        initView();
        bindListeners();
    }

    private void initView() {
        Logger.logInfo("CityWater", "initView");

        chartHelper = new ChartView(context);
        chartHelper.setNoDataText(binding.chartCity,
                context.getString(R.string.error_chart_nodata));
        // 280dp converted to pixels; createView reports this value through onHeightChanged.
        height = DisplayUtil.dipToPx(context, 280f);
        // With nested scrolling off, the index list does not pass its scroll deltas to a
        // nested-scrolling parent such as the bottom sheet.
        binding.rvCity.setNestedScrollingEnabled(false);
        // Created here but attached only to rvRank, in bindRankViews, and also used there to
        // smooth-scroll to this city's row.
        layoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        startDatePicker = new DatePickerHelper(context);
        endDatePicker = new DatePickerHelper(context);
    }

    private void bindListeners() {

        // The start picker serves both ends of the history range, since the start and end text
        // views both open it. After a pick it reads both fields and reloads history only when
        // isValidRange accepts the pair.
        startDatePicker.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                String start = "" + binding.layoutDatetimeSelect.tvDateStart.getText();
                String end = "" + binding.layoutDatetimeSelect.tvDateEnd.getText();

                if (startDatePicker.isValidRange(start, end)) {
                    loadHistory(cityCode, indexNames[selectedIndex], start, end);
                }
            }
        });

        // The end picker sets the single data date in tvDataDate. A pick reloads the whole
        // WaterIndex, and updateWaterIndex then reloads rank and history.
        endDatePicker.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDate = "" + binding.tvDataDate.getText();
                loadWaterIndex(cityCode, selectedDate);
            }
        });

        binding.tvCityRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen scope comes back through onScopeSelected on the periodPicker
                // listener.
                periodPicker.showScopeDialog((TextView) v, IndexUtil.getCityName(cityCode));
            }
        });

        binding.tvDataDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is parsed as a whole number, so Integer.valueOf throws
                // NumberFormatException while tvDataDate is still empty, before showHistory fills
                // it.
                endDatePicker.setDate(Integer.valueOf(binding.tvDataDate.getText().toString()), 12, 0);
                endDatePicker.showPicker((TextView) v);

            }
        });

        binding.layoutDatetimeSelect.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no start date is bound yet, the picker is shown with whatever date it
                // already holds.
                if (binding.layoutDatetimeSelect.getDateStart() != null) {
                    startDatePicker.setDate(Integer.valueOf(binding.layoutDatetimeSelect.getDateStart()), 12, 0);
                }
                startDatePicker.showPicker((TextView) v);
            }
        });

        binding.layoutDatetimeSelect.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end field also opens startDatePicker, so a pick here goes through the range
                // check and history reload above.
                if (binding.layoutDatetimeSelect.getDateEnd() != null) {
                    startDatePicker.setDate(Integer.valueOf(binding.layoutDatetimeSelect.getDateEnd()), 12, 0);
                }
                startDatePicker.showPicker((TextView) v);
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A date picked here arrives in onDateSelected below and reloads the ranking for
                // that year.
                periodPicker.pickStartDate();
            }
        });
        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        periodPicker.setListener(new FilterMenu.PickerListener() {
            @Override
            public void onScopeSelected(String select) {
                // Saves the label now shown on tvCityRank, because bindRankViews writes cityLabel
                // back into that view after each load.
                cityLabel = binding.tvCityRank.getText() + "";
                scope = select;
                loadCityRank(cityCode, indexNames[selectedIndex], scope, selectedDate);
            }

            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {
                // Only the year is kept; month and day are dropped before the rank request.
                selectedDate = year + "";
                Logger.logInfo("Date:", selectedDate);
                loadCityRank(cityCode, indexNames[selectedIndex], scope, selectedDate);
            }
        });

        // While a finger moves over a list, the bottom sheet is told which view is scrolling; on
        // ACTION_UP that view is cleared. Returning false lets the list still handle the event
        // itself.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                Logger.logInfo("ScrollEvent", "" + motionEvent.getAction());
                switch (motionEvent.getAction()) {
                    case
                            MotionEvent.ACTION_MOVE:
                        //此过程禁止父容器滑动
                        bottomSheet.setNestedScrollView(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        //手指离开时允许父容器滑动
                        bottomSheet.setNestedScrollView(null);
                        break;
                }
                return false;
            }

        };
        // One listener instance is shared by all three lists, and v tells them apart.
        binding.rvRank.setOnTouchListener(touchListener);
        binding.rvBlackWater.setOnTouchListener(touchListener);
        binding.rvDrinkWater.setOnTouchListener(touchListener);
        binding.rvRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Does nothing until rvRank has an adapter. It then unregisters itself and smooth-scrolls
        // the rank list to this city's row. indexOfCity returning -1 means the city is not in the
        // list, so no scroll happens.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.rvRank.getAdapter() != null) {
                    binding.rvRank.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // cityRankModel is assigned in showRank before bindRankViews sets the adapter,
                    // so it is non-null once an adapter exists.
                    int position = cityRankModel.indexOfCity(cityCode);
                    if (position > -1) {
                        layoutManager.smoothScrollToPosition(
                                binding.rvRank, new RecyclerView.State(), position);
                    }
                }
            }
        };
    }

    @Override
    public View createView() {

        // The marker's data is cast to WaterIndex; the template, the index list and the rank
        // refresh all read this field.
        waterIndex = (WaterIndex) cityMarker.data;
        fillTemplateParams();
        setupIndexAdapter();
        // refresh loads rank and history only for parts not yet shown, so a repeated createView
        // does not re-request them.
        refresh();
        binding.rvCity.setAdapter(indexAdapter);
        binding.setDataMap(templateParams);

        // A listener of any other type makes this cast throw ClassCastException.
        if (listener != null) {
            ((CityWaterCallback) listener).onHeightChanged(height);
        }
        return binding.getRoot();
    }

    /**
     * Runs after loadWaterIndex succeeds. It rebuilds the template values and index rows from the
     * new data, then reloads rank and history for the current selection.
     */
    private void updateWaterIndex(WaterIndex waterIndex) {
        this.waterIndex = waterIndex;
        fillTemplateParams();
        setupIndexAdapter();
        refreshRank();
        refreshHistory();
    }

    private void fillTemplateParams() {
        // indexVal, levelName and color come from one WaterIndexItem built for the selected index
        // name. The rank text comes from the marker, so rank 3 of total 120 gives "3/120".
        templateParams.put("name", IndexUtil.getCityName(waterIndex.cityCode));
        templateParams.put("indexName", indexNames[selectedIndex]);
        WaterIndexItem item = IndexUtil.buildWaterIndexItem(waterIndex, indexNames[selectedIndex]);
        Logger.logInfo("Color", item.getColor());
        templateParams.put("indexVal", item.getIndexVal());
        templateParams.put("levelName", item.getLevel());
        templateParams.put("color", item.getColor());
        templateParams.put("updateTime", waterIndex.dataYear);
        templateParams.put("rank", cityMarker.rank.rank + "/" + cityMarker.rank.total);
    }

    /**
     * On later calls the existing adapter only gets new rows. The item decoration and the click
     * listener are attached in the creation branch, which runs once per panel.
     */
    private void setupIndexAdapter() {

        ArrayList<WaterIndexItem> indexItems = IndexUtil.buildWaterIndexItems(waterIndex);

        if (indexAdapter != null) {
            indexAdapter.setDatas(indexItems);
        } else {

            indexAdapter = new SingleLayoutAdapter<WaterIndexItem>(
                    R.layout.adapter_home_water_index,
                    12,
                    indexItems);
            // The decoration highlights the row whose position the click handler passes in.
            final HighlightItemDecoration itemDecoration = new HighlightItemDecoration(indexAdapter);
            binding.rvCity.addItemDecoration(itemDecoration);
            indexAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder,
                                        final int position, Object data) {
                    itemDecoration.setSelectedPosition(position);
                    // The clicked row position becomes the index into indexNames, so the row order
                    // from buildWaterIndexItems must match that array.
                    selectedIndex = position;
                    if (listener != null) {
                        ((CityWaterCallback) listener).onIndexChanged(indexNames[selectedIndex]);
                    }
                    // The surrounding-water section is hidden on every index change.
                    binding.layoutAroundWater.setVisibility(View.GONE);
                    refreshRank();
                    refreshHistory();
                    // Marker filter by row: 0 shows all markers, 1 shows only type-3 surface
                    // points, 2 only type 1, and 3 only type 2. Any other row leaves the markers
                    // as they are.
                    if (selectedIndex == 0) {
                        applyMarkersVisible(true);
                    }
                    if (selectedIndex == 1) {
                        applyTypeThreeVisible(true);
                    }
                    if (selectedIndex == 2) {
                        applyTypeOneVisible(true);
                    }
                    if (selectedIndex == 3) {
                        applyTypeTwoVisible(true);
                    }
                }
            });
        }
    }

    private void refreshRank() {
        loadCityRank(waterIndex.cityCode, indexNames[selectedIndex], scope, selectedDate);
    }

    /**
     * The current text of both date fields is used, so before showHistory fills them the request
     * carries empty strings.
     */
    private void refreshHistory() {
        DateRangeBaseBinding dateBinding = binding.layoutDatetimeSelect;
        TextView tvDateStart = dateBinding.tvDateStart;
        TextView tvDateEnd = dateBinding.tvDateEnd;
        if (tvDateStart != null && tvDateEnd != null) {
            loadHistory(waterIndex.cityCode, indexNames[selectedIndex],
                    tvDateStart.getText().toString(), binding.layoutDatetimeSelect.tvDateEnd.getText().toString());
        }
    }


    private void applyTypeOneVisible(final boolean flag) {
        applyTypeVisible(flag, 1);
    }

    private void applyTypeThreeVisible(final boolean flag) {
        applyTypeVisible(flag, 3);
    }

    private void applyTypeTwoVisible(final boolean flag) {
        applyTypeVisible(flag, 2);
    }

    private void applyMarkersVisible(final boolean flag) {
        for (int i = 0; i < pointMarkers.size(); i++) {
            pointMarkers.get(i).setVisible(flag);
        }
    }

    /**
     * First hides every marker, then shows only SurfaceWaterPoint markers whose type equals the
     * argument; markers holding other objects stay hidden. Passing false leaves all markers
     * hidden.
     */
    private void applyTypeVisible(final boolean flag, final int type) {
        applyMarkersVisible(false);
        for (int i = 0; i < pointMarkers.size(); i++) {
            if (pointMarkers.get(i).getObject()
                    instanceof SurfaceWaterPoint) {
                if (((SurfaceWaterPoint)
                        pointMarkers.get(i).getObject())
                        .type == type) {
                    pointMarkers.get(i).setVisible(flag);
                }
            }
        }
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return null;
    }

    @Override
    public void refresh() {
        // The first rank load uses the national scope and an empty date rather than the scope and
        // selectedDate fields.
        if (binding.rvRank.getAdapter() == null) {
            Logger.logInfo("indexName:", indexNames[selectedIndex]);
            loadCityRank(cityCode, indexNames[selectedIndex], "china", "");
        }

        if (binding.chartCity.getData() == null) {
            // History is first requested with null dates; showHistory then fills the empty date
            // fields from the response's dataScope.
            loadHistory(cityCode, indexNames[selectedIndex], null, null);
        }
    }

    /**
     * On success with error 0 and non-null data, the panel is rebuilt through updateWaterIndex;
     * any other reply, or a failed call, shows the message instead.
     */
    public void loadWaterIndex(String cityCode, String dataDate) {
        ApiClient.getInstance().getService()
            .waterIndex(cityCode, dataDate)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResult<WaterIndex>>() {
            @Override
            public void onSuccess(BaseResult<WaterIndex> response) {
                hideLoading();
                if (response.error == 0 && response.data != null) {
                    updateWaterIndex(response.data);
                } else {
                    showError(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showError(msg);
            }
        });
    }

    /**
     * Only the first Rank in the reply is shown. An empty list, a non-zero error or null data
     * shows response.msg, and no loading indicator is used here.
     */
    public void loadCityRank(String cityCode, String indexname, String scope, String date) {

        ApiClient.getInstance().getService()
            .waterCityRank(cityCode, indexname, scope, date, "true")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResult<List<Rank>>>() {
            @Override
            public void onSuccess(BaseResult<List<Rank>> response) {
                if (response.error == 0 && response.data != null) {

                    if (response.data.size() > 0) showRank(response.data.get(0));
                    else showError(response.msg);
                } else {
                    showError(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                showError(msg);
            }
        });
    }

    public void showRank(Rank cityRank) {
        // A null rank or missing city list is ignored, and the previous ranking stays on screen.
        if (cityRank == null || cityRank.citylist == null) return;

        cityRankModel = new CityRank(cityRank, indexNames[selectedIndex]);
        bindRankViews();
    }

    /**
     * showLoading comes before the request, and both the success and failure paths hide it again.
     */
    public void loadHistory(String citycode, String indexname, String datestart, String dateend) {
        showLoading();
        ApiClient.getInstance().getService()
            .waterIndexHistory(citycode, indexname, datestart, dateend)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResult<IndexHistory>>() {
            @Override
            public void onSuccess(BaseResult<IndexHistory> response) {
                hideLoading();
                if (response.error == 0 && response.data != null) {
                    showHistory(response.data);
                } else {
                    showError(response.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showError(msg);
            }
        });
    }

    /**
     * Fewer than two history points returns early, so the chart, the pickers and the date fields
     * keep their previous state.
     */
    public void showHistory(IndexHistory indexHistory) {
        if (indexHistory == null ||
                indexHistory.queryResult.size() <= 1) return;

        String dateStart = indexHistory.dataScope.get("start");
        String dateEnd = indexHistory.dataScope.get("end");

        // The start and end values of dataScope must be integer strings, or Integer.valueOf
        // throws; they bound both pickers to the same range.
        startDatePicker.setMinDate(Integer.valueOf(dateStart), 12, 0);
        startDatePicker.setMaxDate(Integer.valueOf(dateEnd), 12, 0);
        endDatePicker.setMinDate(Integer.valueOf(dateStart), 12, 0);
        endDatePicker.setMaxDate(Integer.valueOf(dateEnd), 12, 0);

        // Each date field is filled only while empty, so dates the user already chose survive
        // later reloads.
        if (binding.layoutDatetimeSelect.getDateStart() == null) binding.layoutDatetimeSelect.setDateStart(dateStart);
        if (binding.layoutDatetimeSelect.getDateEnd() == null) binding.layoutDatetimeSelect.setDateEnd(dateEnd);
        if ("".equals(binding.tvDataDate.getText())) binding.tvDataDate.setText(dateEnd);
        if ("".equals(binding.tvDate.getText())) binding.tvDate.setText(dateEnd);

        drawChart(indexHistory.queryResult);
    }

    /**
     * Each row map becomes one point. The x label is the short-formatted "dataYear" value and the
     * y value is the column named by the selected index, so a row holding "3.2" under that name
     * plots 3.2.
     */
    private void drawChart(List<HashMap<String, String>> chartModels) {

        List<ChartData> datas = new ArrayList<>();

        String key = indexNames[selectedIndex];

        for (int i = 0; i < chartModels.size(); i++) {
            HashMap<String, String> indexModel = chartModels.get(i);
            ChartData data = new ChartData();
            data.x = FormatUtil.formatDateShort(indexModel.get("dataYear"));
            data.xValue = indexModel.get(key);
            datas.add(data);
        }

        chartHelper.setLineChart(binding.chartCity);
        // The unit shown with the series comes from indexUnits at the same position as the name
        // used as the column key.
        chartHelper.showSingleLineSeries(datas, indexUnits[selectedIndex]);
    }

    /**
     * The heading is the selected index's unit followed by the rank description string, and the
     * rank value reads rank/total as in fillTemplateParams.
     */
    private void bindRankViews() {

        binding.tvIndexnameCn.setText(indexUnits[selectedIndex] + context.getResources().getString(R.string.citymap_rank_desc));
        binding.tvCityRank.setText(cityLabel);
        binding.tvCityRankVal.setText(cityRankModel.getCityRank().rank + "/" + cityRankModel.getCityRank().total);

        // This city is marked as selected, and the list is sorted with selectedScope before the
        // adapter takes the list.
        cityRankModel.setSelected(this.cityCode, "");
        cityRankModel.sortByIndex(selectedScope);
        binding.rvRank.setLayoutManager(layoutManager);
        // A fresh adapter is built on every load instead of updating the old one.
        SingleLayoutAdapter adapter = new SingleLayoutAdapter<>(
                R.layout.adapter_water_rank,
                11,
                cityRankModel.getCityList());
        binding.rvRank.setAdapter(adapter);

        // The layout listener is registered again so the list scrolls to this city once the new
        // adapter has laid out.
        binding.rvRank.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


}
