/*
 * Shows one city's waste figures in a panel. The marker's RubbishDanger record fills a grid of
 * eight figures and a list of companies with distances from the device location, and a grouped bar
 * chart shows history fetched from the server. The constructor wires up the chart, the date picker
 * and the listeners. createView must run before refresh or any date pick, because it sets
 * cityCode, which both of those pass to queryHistory. Each response goes through showHistory,
 * which seeds the picker range, and then into drawChart.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.IndexHistory;
import com.dravovel.envmap.bean.ProduceCompany;
import com.dravovel.envmap.bean.RubbishDanger;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.WasteRecyleItem;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.databinding2.ChartPageBinding;
import app.citymap.CityWaterCallback;
import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.charts.ItemSpacingDecoration;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;
import app.util.IndexUtil;
import app.util.Logger;
import app.net.ApiCallback;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RubbishDangerDetail extends CityIndexPanelBase {

    private ChartPageBinding binding;

    /**
     * The record the panel shows, taken from the marker in the constructor; createView and
     * bindHeader read every figure from it.
     */
    private RubbishDanger danger;
    private CityMarker marker;
    private ChartView chartHelper;
    private DatePickerHelper dateSelector;
    private String cityCode;
    /**
     * Parallel arrays from resources: indexKeys holds the keys sent to the server and read from
     * each history row, and indexLabels holds the matching display labels. Positions 0 to 4 and 6
     * are charted, and createView reads labels 0 to 7, so indexLabels needs at least eight
     * entries.
     */
    private String[] indexKeys, indexLabels;
    /**
     * Bottom sheet that hosts the panel; touchListener tells it which child is scrolling.
     */
    private MyBottomSheetBehavior sheetBehavior;

    public RubbishDangerDetail(Context context, CityMapLayer layer, MyBottomSheetBehavior bottomSheetBehavior) {
        super(context);
        // Inflates the layout detached (null parent, false), so the root only joins a window once
        // createView returns it.
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_city_waste_other_index, null, false);
        // The layer's marker object must be a CityMarker whose data is a RubbishDanger, or these
        // casts throw ClassCastException.
        marker = (CityMarker) layer.cityMarker.getObject();
        danger = (RubbishDanger) marker.data;
        indexKeys = context.getResources().getStringArray(R.array.waste_danger_indices);
        indexLabels = context.getResources().getStringArray(R.array.waste_danger_indices_desc);
        chartHelper = new ChartView(context);
        sheetBehavior = bottomSheetBehavior;

        initHelpers();
        bindListeners();
    }

    private void initHelpers() {
        chartHelper = new ChartView(context);
        chartHelper.initChart(binding.chartBar, context.getString(R.string.history_waste_danger_data));
        // Panel height in pixels for 350dp, which createView later hands to the listener.
        this.height = DisplayUtil.dipToPx(context, 350);
        dateSelector = new DatePickerHelper(context);
    }

    private void bindListeners(){
        dateSelector.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int pageIndex, int year, int month) {
                String start = binding.datetimeSelect.tvDateStart.getText() + "";
                String end = binding.datetimeSelect.tvDateEnd.getText() + "";

                // A request goes out only for a range the helper accepts; the six keys are indices
                // 0 to 4 and 6, the same set refresh asks for, so the chart keeps the same series.
                if(dateSelector.isValidRange(start, end)){
                    queryHistory(
                            cityCode,
                            FormatUtil.joinWithComma(new String[]{indexKeys[0], indexKeys[1], indexKeys[2], indexKeys[3], indexKeys[4], indexKeys[6]}),
                            start, end
                    );
                }
            }
        });

        binding.datetimeSelect.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStartValue must hold a number string; it is still null before the first
                // history response arrives, so a tap before then does nothing.
                if(binding.datetimeSelect.getDateStart() == null)
                    return;
                // The stored date must parse as an int, or Integer.valueOf throws
                // NumberFormatException.
                dateSelector.setSelectedDate(Integer.valueOf(binding.datetimeSelect.getDateStart()), 12, 0);
                dateSelector.show((TextView) v);
            }
        });

        binding.datetimeSelect.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.datetimeSelect.getDateEnd() == null)
                    return;
                dateSelector.setSelectedDate(Integer.valueOf(binding.datetimeSelect.getDateEnd()), 12, 0);
                dateSelector.show((TextView) v);
            }
        });

        // touchListener is set by a field initializer, which runs before the constructor body, so
        // it is already non-null here; only the company list reports its scrolling to the sheet.
        binding.companyList.setOnTouchListener(touchListener);
    }

    // Lets the bottom sheet know which list is scrolling so it does not steal the gesture
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Logger.logInfo("ScrollEvent", event.getAction() + "");
            // MOVE marks this view as the scrolling child so the sheet leaves the drag to the
            // list, and UP clears it; other actions change nothing.
            switch (event.getAction()){
                case MotionEvent.ACTION_MOVE:
                    sheetBehavior.setScrollingChild(v);
                    break;
                case MotionEvent.ACTION_UP:
                    sheetBehavior.setScrollingChild(null);
                    break;
            }
            // Returning false leaves the event unconsumed, so the list still scrolls on its own.
            return false;
        }
    };

    @Override
    public View createView() {
        HashMap<String, String> extras = new HashMap<>();
        // Sets cityCode for later history requests; before createView runs it is null, and refresh
        // or a date pick would send a null city.
        cityCode = danger.cityCode;
        extras.put("name", IndexUtil.getCityName(cityCode));
        extras.put("dataDate", danger.dataDate);
        extras.put("updateTime", danger.updateTime);

        // 指标数据展示
        List<WasteRecyleItem> data = new ArrayList<>();
        String unit = context.getResources().getString(R.string.unit_ton);
        String empty = "";
        // Each figure becomes one grid cell: the value formatted by FormatUtil, an empty second
        // field, its label and a unit. The order of the adds fixes the cell order and must match
        // indexLabels positions 0 to 7.
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.produceNum),
                empty, indexLabels[0], unit));
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.handleNum),
                empty, indexLabels[1], unit));
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.saveNum), empty, indexLabels[2],
                unit));
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.dischargeNum),
                empty,
                indexLabels[3], unit));
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.compUseNum),
                empty,
                indexLabels[4], unit));
        // The rate cells carry no ton unit; handleRate goes through formatWithDecimals, while
        // hospitalHandleRate goes through formatPercentString.
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.handleRate), empty, indexLabels[5],
                ""));
        data.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(danger.hospitalNum), empty, indexLabels[6], unit));
        data.add(new WasteRecyleItem(FormatUtil.formatPercentString(danger.hospitalHandleRate), empty, indexLabels[7], ""));

        SingleLayoutAdapter addressListAdapter = new SingleLayoutAdapter<>(R.layout.adapter_home_waste_danger_index,
                17, data);
        // The spacing decoration is added only once, so repeated createView calls do not stack
        // extra gaps; the adapter itself is replaced on every call.
        if(binding.dangerList.getItemDecorationCount() == 0)
            binding.dangerList.addItemDecoration(new ItemSpacingDecoration(context));
        binding.dangerList.setAdapter(addressListAdapter);

        bindHeader();
        binding.setExtras(extras);

        // listener is inherited from CityIndexPanelBase; when it is set, it must be a
        // CityWaterCallback, or the cast throws.
        if(listener != null)
            ((CityWaterCallback) listener).setPanelHeight(height);

        return binding.getRoot();
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return null;
    }

    @Override
    public void refresh() {
        // Fetches only while the chart has no data, so a refresh after a successful load sends
        // nothing. It sends null start and end dates, and showHistory then fills the date fields
        // from the scope that comes back.
        if(binding.chartBar.getData() == null)
            queryHistory(
                    cityCode,
                    FormatUtil.joinWithComma(new String[]{indexKeys[0], indexKeys[1], indexKeys[2], indexKeys[3], indexKeys[4], indexKeys[6]}),
                    null, null
            );
    }

    public void bindHeader(){
        binding.companyListTitle.setText(danger.companyListTitle);
        // When produceCompany is null, the company list keeps whatever adapter it already had.
        showCompanyList(danger.produceCompany);
    }

    private void queryHistory(String cityCode, String indexCode, String startDate, String endDate) {
        // The loading indicator shows before the request and both callbacks hide it; the request
        // runs on the io scheduler and the callbacks run on the main thread, where views may be
        // touched.
        showLoading();
        ApiClient.getInstance().getApiService().wasteDangerHistory(cityCode, indexCode, startDate, endDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<IndexHistory>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<IndexHistory>> model) {
                        hideLoading();
                        // A response counts as success only with error 0 and non-null data;
                        // anything else shows its msg.
                        if (model.error == 0 && model.data != null)
                            showHistory(model.data);
                        else
                            showError(model.msg);
                    }

                    @Override
                    public void onError(String s) {
                        hideLoading();
                        showError(s);
                    }
                });
    }

    private void showHistory(List<IndexHistory> items) {
        // Picker bounds come from the first item's dataScope, and only when more than one item
        // came back; a single-item response leaves the bounds and the date fields as they were.
        // Both scope values must parse as ints.
        if(items.size() > 1){
            String start = items.get(0).dataScope.get("start");
            String end = items.get(0).dataScope.get("end");
            dateSelector.setMinDate(Integer.valueOf(start), 12, 0);
            dateSelector.setMaxDate(Integer.valueOf(end), 12, 0);
            // The fields are filled only while they are empty, so dates the user picked survive
            // later responses.
            if(binding.datetimeSelect.getDateStart() == null)
                binding.datetimeSelect.setDateStart(start);
            if(binding.datetimeSelect.getDateEnd() == null)
                binding.datetimeSelect.setDateEnd(end);
        }

        // Entry j of these arrays is used for response item j, so the server must return items in
        // the requested key order, and no more than six of them.
        String[] indices = new String[]{
                indexKeys[0], indexKeys[1], indexKeys[2],
                indexKeys[3], indexKeys[4], indexKeys[6]};

        String[] indexNames = new String[]{
                indexLabels[0], indexLabels[1], indexLabels[2],
          indexLabels[3], indexLabels[4], indexLabels[6]};

        drawChart(
                binding.chartBar,
                items,
                indices,
                indexNames
        );
    }

    private void showCompanyList(List<ProduceCompany> data){
        if(data == null)
            return;
        List<HashMap<String, String>> extras = new ArrayList<>();
        HashMap<String, String> map = null;
        for (int i = 0; i < data.size(); i++) {
            map = new HashMap<>();
            map.put("index", (i + 1) + ".");
            map.put("name", data.get(i).name);
            map.put("type", data.get(i).type);
            map.put("produceNum", FormatUtil.nullToDash(data.get(i).produceNum));
            // lat and lng must be non-null numeric strings, or Double.valueOf throws and no list
            // is shown; the distance is measured from the location the application instance holds.
            LatLng location = new LatLng(Double.valueOf(data.get(i).lat), Double.valueOf(data.get(i).lng));
            double distance = GeoUtils.distanceFromLocationToLatLng(EnvApplication.Companion.getInstance().getLocation(), location);
            map.put("distance", FormatUtil.formatDistanceKm(distance));

            extras.add(map);
        }
        SingleLayoutAdapter addressListAdapter = new SingleLayoutAdapter<>(R.layout.adapter_waste_company,
                15, extras);
        binding.companyList.setAdapter(addressListAdapter);
    }

    private void drawChart(BarChart chart, List<IndexHistory> historys, String[] indexArrayEN, String[] indexArrayCN) {
        hideLoading();
        List<ChartDataLine> dataLineList = new ArrayList<>();
        // Item j is read with key indexArrayEN[j]. An item with a null or empty queryResult is
        // skipped, but later items keep their own j, so labels stay aligned. For example, with
        // item 2 empty, five series come out, labelled with names 0, 1, 3, 4 and 5.
        for(int j = 0; j < historys.size(); j++){
            if(historys.get(j).queryResult != null && historys.get(j).queryResult.size() > 0) {
                ChartDataLine dataline = new ChartDataLine();
                dataline.LineData = new ArrayList<>();
                for (int i = 0; i < historys.get(j).queryResult.size(); i++) {
                    ChartData data = new ChartData();
                    data.xValue = historys.get(j).queryResult.get(i).get(indexArrayEN[j]);
                    // A missing or empty value is charted as 0 rather than dropped, so every date
                    // keeps its bar.
                    if(data.xValue == null || "".equals(data.xValue)) {
                        data.xValue = "0";
                    }
                    // Each row's dataDate becomes its x label through formatDateShort.
                    data.x = FormatUtil.formatDateShort(historys.get(j).queryResult.get(i).get("dataDate"));
                    dataline.LineData.add(data);
                }
                dataline.Label = indexArrayCN[j];
                dataLineList.add(dataline);
            }

        }

        // The chart is bound to the helper before the series are handed over to be drawn as
        // groups.
        chartHelper.setBarChart(chart);
        chartHelper.showGroupedBarSeries(dataLineList);
    }
}
