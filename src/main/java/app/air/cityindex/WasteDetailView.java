/*
 * Shows a waste statistics panel for one city marker: current figures at the top and a bar chart
 * of two indices over a date range below. createView reads the marker's RubbishLive data, fills
 * four summary items and records the city code. refresh and the date picker both call fetchHistory
 * with that city code, so createView must run before either. fetchHistory loads the history on a
 * background thread, and renderHistory then sets the picker bounds and default dates.
 * populateChart turns the history rows into bar series.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.IndexHistory;
import com.dravovel.envmap.bean.RubbishLive;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.WasteRecyleItem;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.charts.ItemSpacingDecoration;
import app.citymap.CityWaterCallback;
import app.databinding2.LiveBinding;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 统计数据 详情信息
 */

public class WasteDetailView extends CityIndexPanelBase {
    /**
     * Field initializers run after the superclass constructor, so this works only if
     * super(context) has already stored context.
     */
    public LiveBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_waste_info, null, false);

    public CityMarker cityMarker;
    public String[] indexNamesEN;
    public String[] indexNamesCN;
    public ChartView chartHelper;
    public DatePickerHelper datePicker;
    /**
     * This is set in createView and read by refresh and by the date picker callback.
     */
    public String cityCode;//当前展示的城市编码

    public WasteDetailView(@NonNull Context context, CityMarker marker) {
        super(context);

        cityMarker = marker;
        // The English names are the keys sent to the server and read from history rows, and the
        // Chinese names are display labels. createView uses the first four labels; the chart uses
        // the first two entries of each array.
        indexNamesEN = context.getResources().getStringArray(R.array.ex_index_names_en);
        indexNamesCN = context.getResources().getStringArray(R.array.ex_index_names);
        chartHelper = new ChartView(context);

        initViews();
        bindListeners();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        chartHelper = new ChartView(context);
        chartHelper.setNoDataText(binding.chart, context.getString(R.string.no_history_data));
        // This height is reported to the listener from createView: 280dp converted to pixels.
        height = DisplayUtil.dipToPx(context, 280);
        datePicker = new DatePickerHelper(context);
    }
    /**
     * 绑定点击事件（时间选择）
     */
    public final void bindListeners() {
        datePicker.setListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                //点击时间选择的确认后刷新数据
                String startDatetime = "" + binding.layoutDatetimeSelect.tvDateStart.getText();
                String endDatetime = "" + binding.layoutDatetimeSelect.tvDateEnd.getText();
                // The dates are read back from the two text views, not from the picked year, month
                // and day. A new request is made only when validateRange accepts the pair.
                if (datePicker.validateRange(startDatetime, endDatetime)) {
                    String[] indexArray = {indexNamesEN[0], indexNamesEN[1]};
                    // This requests the same two indices as refresh, joined with commas, but for
                    // the chosen range.
                    fetchHistory(cityCode, FormatUtil.joinWithComma(indexArray), startDatetime, endDatetime);
                }
            }
        });

        //开始时间TextView
        binding.layoutDatetimeSelect.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf throws on a null or non-numeric start date, so a click before
                // renderHistory has set a default date is ignored here.
                if (binding.layoutDatetimeSelect.getDateStart() == null) {
                    return;
                }
                datePicker.setDate(Integer.valueOf(binding.layoutDatetimeSelect.getDateStart()), 12, 0);
                datePicker.showFor((TextView) v);
            }
        });
        //结束时间TextView
        binding.layoutDatetimeSelect.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.layoutDatetimeSelect.getDateEnd() == null) {
                    return;
                }
                datePicker.setDate(Integer.valueOf(binding.layoutDatetimeSelect.getDateEnd()), 12, 0);
                datePicker.showFor((TextView) v);
            }
        });
    }

    /************************************ 父类回调 ***********************************/
    @Override
    public View createView() {
        HashMap<String, String> maps = new HashMap<>();

        RubbishLive live = (RubbishLive) cityMarker.data;
        // The city code is kept for later history requests made by refresh and the date picker.
        cityCode = live.cityCode;
        maps.put("name", IndexUtil.getCityName(cityCode));
        maps.put("dataDate", live.dataDate);
        maps.put("updateTime", live.updateTime);
        List<WasteRecyleItem> waters = new ArrayList<>();
        String pre = context.getResources().getString(R.string.num_unit_ton);
        // The clear and recycle amounts get the ton unit appended. The rate is formatted as a
        // percent, and the burial method is shown as given.
        waters.add( new WasteRecyleItem(FormatUtil.formatWithDecimals(live.clearNum) + pre,"", indexNamesCN[0] ,""));
        waters.add( new WasteRecyleItem(FormatUtil.formatWithDecimals(live.recycleNum) + pre,"", indexNamesCN[1] ,""));
        waters.add( new WasteRecyleItem(FormatUtil.formatPercentString(live.recycleRate),"", indexNamesCN[2] ,""));
        waters.add( new WasteRecyleItem(live.mainBuryMethod,"", indexNamesCN[3] ,""));

        // A new adapter is built on every call, replacing the previous rows.
        SingleLayoutAdapter adapter = new SingleLayoutAdapter(
                R.layout.adapter_home_waste_live_index,
                45,
                waters);
        // The decoration is added only once, so repeated createView calls don't stack extra
        // spacing between items.
        if (binding.rvLive.getItemDecorationCount() == 0) {
            binding.rvLive.addItemDecoration(new ItemSpacingDecoration(context));
        }
        binding.rvLive.setAdapter(adapter);
        // 数据的绑定
        binding.setData(maps);
        // 回调，传递视图高度
        if (listener != null) {
            ((CityWaterCallback) listener).onHeightChanged(height);
        }
        return binding.getRoot();
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return null;
    }

    @Override
    public void refresh() {
        // This fetches only while the chart is empty, and with no start or end date. Once the
        // chart has data, refresh does nothing, and new ranges come only from the date picker.
        if (binding.chart.getData() == null) {
            String[] indexArray = {indexNamesEN[0], indexNamesEN[1]};
            fetchHistory(cityCode, FormatUtil.joinWithComma(indexArray), null, null);
        }
    }

    /**
     * 请求历史数据，展示图表
     */
    public void fetchHistory(String cityCode, String indexName, String dataDateBegin, String dataDateEnd) {
        // Loading stays visible until either onSuccess or onFailure hides it.
        showLoading();
        // The request runs on the io scheduler, and its callbacks are delivered on the main thread
        // so they can touch the views.
        ApiClient.getInstance().getApiService()
                .wasteLiveHistory(cityCode, indexName, dataDateBegin, dataDateEnd)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<IndexHistory>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<IndexHistory>> result) {
                        hideLoading();
                        // Only error 0 with non-null data counts as success. Any other result
                        // shows the server's msg.
                        if (result.error ==0 && result.data != null) {
                            // 展示图表
                            renderHistory( result.data);
                        } else {
                            // 请求失败提示用户
                            showError(result.msg);
                        }
                    }
                    @Override
                    public void onFailure(String errMsg) {
                        hideLoading();
                        showError(errMsg);
                    }
                });
    }
    /**
     * 绑定垃圾处理历史数据，展示柱状图表
     */
    public final void renderHistory(List<IndexHistory> lineList) {
        hideLoading();
        // 设置时间选择器 可选范围
        if (lineList.size() > 0) {
            // Only the first entry's dataScope is read. Its start and end must parse as integers
            // to become the picker's bounds.
            String dataScopeBegin = lineList.get(0).dataScope.get("start");
            String dataScopeEnd = lineList.get(0).dataScope.get("end");
            datePicker.setMinDate(Integer.valueOf(dataScopeBegin), 12, 0);
            datePicker.setMaxDate(Integer.valueOf(dataScopeEnd), 12, 0);
            // 控件默认日期范围
            if (binding.layoutDatetimeSelect.getDateStart() == null) {
                binding.layoutDatetimeSelect.setDateStart(dataScopeBegin);
            }
            if (binding.layoutDatetimeSelect.getDateEnd() == null) {
                binding.layoutDatetimeSelect.setDateEnd(dataScopeEnd);
            }
        }
        String[] indexArray = {indexNamesEN[0], indexNamesEN[1]};
        String[] indexArrayCN = {indexNamesCN[0], indexNamesCN[1]};
        populateChart(binding.chart, lineList,indexArray,indexArrayCN);
    }

    /**
     * 填充柱状图
     */
    public final void populateChart(BarChart barChart,
                               final List<IndexHistory> lineList,String[] indexArrayEN,
                               String[] indexArrayCN) {
        hideLoading();
        // 准备图标展示数据
        List<ChartDataLine> dataLines = new ArrayList<>();
        // Entry i is matched to indexArrayEN[i] and indexArrayCN[i], so the history list must come
        // back in the order the indices were requested. It must also have no more entries than
        // those arrays.
        for (int i=0 ; i< lineList.size(); i++) {
            // An entry with no rows adds no series. The remaining labels are still correct because
            // they are looked up by i, not by series count.
            if (lineList.get(i).queryResult != null  && lineList.get(i).queryResult.size() > 0 ){
                ChartDataLine item = new ChartDataLine();
                item.LineData = new ArrayList<>();
                for (int j = 0; j< lineList.get(i).queryResult.size(); j++) {
                    ChartData chartData = new ChartData();
                    // xValue holds the bar value and x holds the formatted date. A row whose value
                    // is null or "" is charted as "0".
                    chartData.xValue = lineList.get(i).queryResult.get(j).get(indexArrayEN[i]);
                    if (null == chartData.xValue || "".equals(chartData.xValue)){
                        chartData.xValue = "0";
                    }
                    chartData.x = FormatUtil.formatDateShort(lineList.get(i).queryResult.get(j).get("dataDate"));
                    item.LineData.add(chartData);
                }
                item.Label = indexArrayCN[i];
                dataLines.add(item);
            }
        }
        // 渲染柱状图
        chartHelper.setBarChart(barChart);
        // One bar group is drawn per series built above, so a skipped entry leaves its index out
        // of the chart.
        chartHelper.showGroupedBarSeries(dataLines);
    }
}
