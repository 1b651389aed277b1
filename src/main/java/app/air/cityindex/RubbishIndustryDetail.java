/*
 * Shows one city's waste figures in a panel. createView turns the marker's RubbishIndustry record
 * into six figure cells and a company list with distances from the device location, and a grouped
 * bar chart shows server history for five indices. The constructor wires up the chart and the date
 * picker. createView must run before refresh or any date pick, because it sets the cityCode that
 * loadHistory sends. refresh loads only while the chart is empty, a date pick reloads for the
 * chosen range, and showHistory seeds the picker range before drawChart builds one series per
 * response item.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.IndexHistory;
import com.dravovel.envmap.bean.RubbishIndustry;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.WasteRecyleItem;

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
import app.net.ApiCallback;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RubbishIndustryDetail extends CityIndexPanelBase {

    private ChartPageBinding binding;

    private CityMarker marker;
    private ChartView chartHelper;
    private DatePickerHelper dateSelector;
    private String cityCode;
    private String[] indexKeys, indexLabels;

    /**
     * The marker is passed in directly; its data must be a RubbishIndustry when createView casts
     * it.
     */
    public RubbishIndustryDetail(Context context, CityMarker marker) {
        super(context);
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_city_waste_other_index, null, false);
        this.marker = marker;
        // The keys come from the waste_danger_indices array, and the labels come from a separate
        // industry array; positions 0 to 4 are charted, and createView reads labels 0 to 5.
        indexKeys = context.getResources().getStringArray(R.array.waste_danger_indices);
        indexLabels = context.getResources().getStringArray(R.array.waste_industry_indices_desc);
        chartHelper = new ChartView(context);

        initHelpers();
        bindListeners();
    }

    private void initHelpers() {
        chartHelper = new ChartView(context);
        chartHelper.initChart(binding.chartBar, context.getString(R.string.history_waste_industry_data));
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

                // Only a range the helper accepts sends a request, for the same five keys refresh
                // asks for.
                if(dateSelector.isValidRange(start, end)){
                    loadHistory(
                            cityCode,
                            FormatUtil.joinWithComma(new String[]{indexKeys[0], indexKeys[1], indexKeys[2], indexKeys[3], indexKeys[4]}),
                            start, end
                    );
                }
            }
        });

        binding.datetimeSelect.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker does not open while the start value is still null, before the first
                // history response.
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
    }

    @Override
    public View createView() {
        HashMap<String, String> extras = new HashMap<>();
        // Throws ClassCastException unless the marker's data is a RubbishIndustry.
        RubbishIndustry data = (RubbishIndustry) marker.data;
        // Sets cityCode for later history requests; until this runs it is null.
        cityCode = data.cityCode;

        extras.put("name", IndexUtil.getCityName(cityCode));
        extras.put("dataDate", data.dataDate);
        extras.put("updateTime", data.updateTime);

        // 指标数据展示
        List<WasteRecyleItem> dataList = new ArrayList<>();
        String unit = context.getResources().getString(R.string.unit_ton);
        // The cell order follows label positions 0 to 5; dischargeNum and the percent-formatted
        // handleRate carry no unit.
        dataList.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(data.produceNum), "", indexLabels[0], unit));
        dataList.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(data.handleNum), "", indexLabels[1], unit));
        dataList.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(data.saveNum), "", indexLabels[2],
                unit));
        dataList.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(data.dischargeNum), "", indexLabels[3], ""));
        dataList.add(new WasteRecyleItem(FormatUtil.formatWithDecimals(data.compUseNum), "", indexLabels[4], unit));
        dataList.add(new WasteRecyleItem(FormatUtil.formatPercentString(data.handleRate), "", indexLabels[5], ""));

        SingleLayoutAdapter addressListAdapter = new SingleLayoutAdapter<>(R.layout.adapter_home_waste_danger_index,
                17, dataList);
        // The spacing decoration is added only once, so repeated createView calls do not stack
        // extra gaps.
        if(binding.dangerList.getItemDecorationCount() == 0)
            binding.dangerList.addItemDecoration(new ItemSpacingDecoration(context));
        binding.dangerList.setAdapter(addressListAdapter);

        //公司列表展现
        List<HashMap<String, String>> historyData = new ArrayList<>();
        HashMap<String, String> map = null;
        // A null produceCompany lists no companies. Each
        // lat and lng must parse as a double.
        for (int i = 0; data.produceCompany != null && i < data.produceCompany.size(); i++) {
            map = new HashMap<>();
            // Rows are numbered from 1 as "1.", "2." and so on, and a null produceNum shows
            // through nullToDash.
            map.put("index", (i + 1) + ".");
            map.put("name", data.produceCompany.get(i).name);
            map.put("type", data.produceCompany.get(i).type);
            map.put("produceNum", FormatUtil.nullToDash(data.produceCompany.get(i).produceNum));
            LatLng location = new LatLng(Double.valueOf(data.produceCompany.get(i).lat), Double.valueOf(data.produceCompany.get(i).lng));
            // The distance runs from the location the application instance holds to the company's
            // point, formatted by formatDistanceKm.
            double distance = GeoUtils.distanceFromLocationToLatLng(EnvApplication.Companion.getInstance().getLocation(), location);
            map.put("distance", FormatUtil.formatDistanceKm(distance));

            historyData.add(map);
        }
        // The company list gets a new adapter on every createView; with no companies, that adapter
        // holds an empty list.
        SingleLayoutAdapter adapterCompnay = new SingleLayoutAdapter<>(R.layout.adapter_waste_company,
                15, historyData);
        binding.companyList.setAdapter(adapterCompnay);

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
        // Fetches only while the chart has no data, sending null dates; showHistory then fills the
        // date fields from the returned scope.
        if(binding.chartBar.getData() == null)
            loadHistory(
                    cityCode,
                    FormatUtil.joinWithComma(new String[]{indexKeys[0], indexKeys[1], indexKeys[2], indexKeys[3], indexKeys[4]}),
                    null, null
            );
    }

    public void loadHistory(String cityCode, String indexCode, String startDate, String endDate) {

        // No loading indicator is shown before this request, and drawChart hides one after a
        // success. The work runs on the io scheduler and the callbacks on the main thread.
        ApiClient.getInstance().getApiService().wasteIndustryHistory(cityCode, indexCode, startDate, endDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<IndexHistory>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<IndexHistory>> model) {
                        // A response counts as success only with error 0 and non-null data;
                        // anything else shows its msg.
                        if (model.error == 0 && model.data != null)
                            showHistory(model.data);
                        else
                            showError(model.msg);
                    }

                    @Override
                    public void onError(String s) {
                        showError(s);
                    }
                });
    }

    public void showHistory(List<IndexHistory> items) {
        // Picker bounds come from the first item's dataScope, and only when more than one item
        // came back; both values must parse as ints.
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

        // Response item j is read with indices[j] and labelled with indexNames[j], so items must
        // come in the requested key order, and no more than five of them.
        String[] indices = new String[]{
                indexKeys[0], indexKeys[1], indexKeys[2],
                indexKeys[3], indexKeys[4]};

        String[] indexNames = new String[]{
                indexLabels[0], indexLabels[1], indexLabels[2],
                indexLabels[3], indexLabels[4]};

        drawChart(
                binding.chartBar,
                items,
                indices,
                indexNames
        );
    }

    private void drawChart(BarChart chart, List<IndexHistory> historys, String[] indexArrayEN, String[] indexArrayCN) {
        hideLoading();
        List<ChartDataLine> dataLineList = new ArrayList<>();
        // Items with a null or empty queryResult are skipped, but later items keep their own j.
        // For example, with item 1 empty, four series come out, labelled with names 0, 2, 3 and 4.
        for(int j = 0; j < historys.size(); j++){
            if(historys.get(j).queryResult != null && historys.get(j).queryResult.size() > 0) {
                ChartDataLine dataline = new ChartDataLine();
                dataline.LineData = new ArrayList<>();
                for (int i = 0; i < historys.get(j).queryResult.size(); i++) {
                    ChartData data = new ChartData();
                    data.xValue = historys.get(j).queryResult.get(i).get(indexArrayEN[j]);
                    // A missing or empty value is charted as 0, so every date keeps its bar;
                    // dataDate gives each x label.
                    if(data.xValue == null || "".equals(data.xValue)) {
                        data.xValue = "0";
                    }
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
