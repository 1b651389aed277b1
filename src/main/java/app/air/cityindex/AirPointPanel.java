/*
 * Shows the detail sheet for one air monitoring point taken from a map marker. The sheet has a
 * string parameter map for the data-bound layout, a badge icon showing the selected index value, a
 * bar chart fed by airPointHour and a date-range line chart fed by airPointHistory. The
 * constructor inflates the layout, prepares the chart helper and date fields, derives the index
 * item, then wires the date picker; createView and getMarkerIcon read that index item. refresh
 * fetches each chart's data only while that chart is still empty. Both fetches run on the io
 * scheduler and draw on the main thread.
 */
package app.air.cityindex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.AirPointHistory;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.AirIndexItem;
import com.dravovel.envmap.model.ChartData;

import app.databinding2.ChartBinding;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.citymap.CityWaterCallback;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.CommonUtil;
import app.util.DateUtil;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;
import app.util.IndexUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirPointPanel extends CityIndexPanelBase {
    private Marker marker;
    private ChartView chart;
    private ChartBinding binding;
    private DatePickerHelper datePicker;
    /**
     * Built once in the constructor from the point and the index name; createView skips the index
     * value, level and color when it is null.
     */
    private AirIndexItem indexItem;
    /**
     * Index name as passed in. After IndexUtil.toIndexKey and lower-casing, it serves both as the
     * API parameter and as the key read from each returned row.
     */
    private String indexName;
    private AirPoint airPoint;


    public AirPointPanel(Context context, Marker marker, String indexName) {
        super(context);
        this.marker = marker;
        this.indexName = indexName;
        // The marker must carry an AirPoint as its object; any other type fails this cast with
        // ClassCastException.
        this.airPoint = (AirPoint) marker.getObject();

        // Inflated before setupViews and bindListeners, which both reach into its child views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_point_air_index, null, false);

        setupViews();
        // Must run before createView or getMarkerIcon, which both read indexItem.
        loadIndexItem();
        bindListeners();
    }
    private void setupViews() {
        chart = new ChartView(context);
        chart.setNoDataText(binding.chartPointDay, context.getString(R.string.no_data));
        chart.setNoDataText(binding.chartPoint, context.getString(R.string.no_data));
        // Panel height in pixels, reported to the callback each time createView runs.
        height = DisplayUtil.dipToPx(context, 150);
        // 日历选择器
        datePicker = new DatePickerHelper(context);
        // Fills the start and end date text views. refresh reads those texts as the first history
        // range, so this has to run before any refresh.
        DateUtil.fillDateRange(3, binding.layoutDatetimeSelect);
    }

    private void loadIndexItem() {
        indexItem = IndexUtil.buildAirIndexItem(airPoint, indexName);
    }

    private void bindListeners() {
        // 日历控件 选择事件
        datePicker.setListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {

                // The range is taken from the text of the two date views, not from the callback's
                // year, month and day arguments.
                String start = (String) binding.layoutDatetimeSelect.tvDateStart.getText();
                String end = (String) binding.layoutDatetimeSelect.tvDateEnd.getText();

                // Reloads only when the helper accepts the pair, so a rejected range leaves the
                // current line chart as it is.
                if (datePicker.isValidRange(start, end)) {
                    // Requests daily granularity with "day", using the same key conversion as
                    // refresh so both paths query the same field.
                    loadHistoryData("" + airPoint.id, IndexUtil.toIndexKey(indexName).toLowerCase(), start, end, "day");
                }
            }
        });
        // 点击设置开始日期
        binding.layoutDatetimeSelect.tvDateStart.setOnClickListener((view) -> {
            // Presets the picker to today; the -1 converts DateUtil's month to the numbering the
            // picker takes.
            datePicker.setDate(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
            datePicker.setTarget((TextView) view);
        });
        // 点击设置结束日期，同时显示选择器
        binding.layoutDatetimeSelect.tvDateEnd.setOnClickListener((view) -> {
            // Only retargets the picker to the end field; unlike the start field, no date is
            // preset here.
            datePicker.setTarget((TextView) view);

        });
    }

    /**
     * 点元素面板
     */
    @Override
    public View createView() {
        // Every value in this map is a String, so numbers and times are passed as text to the
        // layout through setParams.
        HashMap<String, String> data = new HashMap<>();
        data.put("name", airPoint.name);
        // The display label is looked up in IndexUtil.indexLabels by the raw index name, not by
        // the converted key.
        data.put("indexName", IndexUtil.indexLabels.get(indexName));
        // 指标数据
        if (indexItem != null) {
            data.put("indexVal", FormatUtil.nullToDash(indexItem.getIndexVal()));
            data.put("levelName", FormatUtil.nullToDash(indexItem.getLevelName()));
            data.put("color", indexItem.getColor());
        }
        // 首要污染物
        data.put("firstPollutant", FormatUtil.nullToDash(airPoint.firstPollutant));
        // Put as is; unlike the neighbouring fields, it gets no dash substitution for null.
        data.put("updateTime", airPoint.updateTime);
        // 当前用户位置距离测点距离
        data.put("distance", FormatUtil.formatDistanceKm(GeoUtils.distanceFromLocationToMarker(EnvApplication.Companion.getState().getLocation(), marker)));
        // 空气的所有指标列表
        binding.rvAir.setAdapter(new SingleLayoutAdapter(R.layout.adapter_home_air_index, 9, IndexUtil.buildAirIndexMaps(airPoint)));
        binding.setParams(data);
        // The listener is cast to CityWaterCallback, so any listener set on this panel must
        // implement it; the height is reported on every createView call.
        if(listener!=null){
            ((CityWaterCallback)listener).onPanelHeightChanged(height);}
        return binding.getRoot();

    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        // Badge text is the current index value from indexItem, drawn on the air point marker
        // background.
        String indexVal = indexItem.getIndexVal();
        Bitmap bmp = CommonUtil.createTextBadge15(indexVal, R.drawable.bg_marker_air_point);
        return BitmapDescriptorFactory.fromBitmap(bmp);
    }

    @Override
    public void refresh() {
        // 首次加载按天数据
        if (binding.chartPointDay.getBarData() == null) {
            loadHourlyData("" + airPoint.id, IndexUtil.toIndexKey(indexName).toLowerCase());
        }

        // 首次加载历史数据
        if (binding.chartPoint.getData() == null) {

            // The first history range is whatever text the date fields hold, as filled by
            // DateUtil.fillDateRange in setupViews.
            loadHistoryData("" + airPoint.id, IndexUtil.toIndexKey(indexName).toLowerCase(), binding.layoutDatetimeSelect.tvDateStart.getText().toString(), binding.layoutDatetimeSelect.tvDateEnd.getText().toString(), "day");
        }
    }

    /**
     * 加载按天柱状图数据
     */
    private void loadHourlyData(String id, String indexName) {
        // Loading is shown before the request and hidden on both the success and the error path.
        showLoading();
        // The request runs on the io scheduler and results arrive on the Android main thread,
        // where the chart views may be touched.
        ApiClient.getInstance().getService()
                .airPointHour(id, indexName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<HashMap<String, String>>> result) {
                        hideLoading();

                        // A non-zero error code or a null data list is reported through showError
                        // with the server message.
                        if (result.error == 0 && result.data != null) {
                            showHourlyChart(result.data);
                        } else {
                            Logger.logInfo("showError","1");
                            showError(result.msg);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        hideLoading();
                        Logger.logInfo("showError","2");
                        showError(errMsg);
                    }
                });
    }

    /**
     * 显示柱状图
     */
    public void showHourlyChart(List<HashMap<String, String>> data) {
        // 加载数据到图表
        List<ChartData> chartData = new ArrayList<>();
        String field = IndexUtil.toIndexKey(indexName).toLowerCase();
        for (int i = 0; i < data.size(); i++) {
            ChartData m = new ChartData();

            m.x = data.get(i).get("updateTime");
            String v = data.get(i).get(field);
            // A missing or empty value is plotted as 0, so every row gets a bar height.
            if (v == null || "".equals(v)) {
                v = "0";
            }
            m.xValue = v;
            // 获取等级信息
            String[] levelInfo = IndexUtil.getLevelInfo(field, data.get(i).get(field));
            // Bar color is element 1 of the level info, computed from the raw row value rather
            // than from the 0 substitute. Color.parseColor throws IllegalArgumentException if that
            // string is not a valid color.
            m.color = Color.parseColor(levelInfo[1]);
            chartData.add(m);
        }


        // Points the shared ChartView helper at the bar chart before configuring axes.
        // showHistoryChart retargets the same helper to the line chart, so each chart must be set
        // right before it is configured and filled.
        chart.setBarChart(binding.chartPointDay);
        chart.setAxisConfig(0F, 500F, 20F, 1F, null);
        // 展示图表
        chart.showSingleBarSeries(chartData, indexName);
    }

    /**
     * 加载折线图数据
     */
    public void loadHistoryData(String id, String indexName, String start, String end, String duration) {
        showLoading();
        ApiClient.getInstance().getService()
                .airPointHistory(id, indexName, start, end, duration)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<AirPointHistory>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<AirPointHistory>> result) {
                        hideLoading();
                        if (result.error == 0 && result.data != null) {
                            showHistoryChart(result.data);
                        } else {
                            Logger.logInfo("showError","3");
                            showError(result.msg);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        hideLoading();
                        Logger.logInfo("showError","4");
                        showError(errMsg);
                    }
                });
    }

    /**
     * 显示折线图
     */
    private void showHistoryChart(List<AirPointHistory> data) {
        hideLoading();
        // 加载数据到图表
        List<ChartData> chartData = new ArrayList<>();
        String field = IndexUtil.toIndexKey(indexName).toLowerCase();
        for (int i = 0; i < data.size(); i++) {
            ChartData pdata = new ChartData();
            // x轴 日期
            pdata.x = data.get(i).data_date;
            // y轴 按指标内容
            String xval = "0";
            // The value is read by field name through CommonUtil.getFieldValue, so the lower-cased
            // index key must match a field of AirPointHistory. Any exception, including a failed
            // String cast, leaves the value at "0".
            try {
                xval = (String) CommonUtil.getFieldValue(data.get(i), field);
                if (xval == null || "".equals(xval)) {
                    xval = "0";
                }
            } catch (Exception e) {
            }
            pdata.xValue = xval;
            chartData.add(pdata);
        }

        // Retargets the shared helper to the line chart, then plots a single series labelled with
        // the index name.
        chart.setLineChart(binding.chartPoint);
        chart.setAxisConfig(0F, 500F, 20F, 1F, null);
        chart.showSingleLineSeries(chartData, indexName);
    }
}
