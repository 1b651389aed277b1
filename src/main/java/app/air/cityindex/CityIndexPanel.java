/*
 * Builds a map bottom-sheet panel for one city's air index. It fills a data-bound layout with the
 * city's current readings and rank. It draws an hourly bar chart and a multi-city comparison line
 * chart from two server queries, and lets the user keep up to five city buttons and a date range.
 * The constructor inflates the binding and adds the layer's own city as the first button.
 * createView must run before refresh, requestHourly or getMarkerIcon, because it sets airIndex,
 * indexItem and formattedUpdateTime, which those methods read. The city buttons in cityLayout are
 * the shared state: comparison requests, line-chart series and the add/remove limits all read the
 * codes back from the buttons' tags.
 */
package app.air.cityindex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.model.AirIndexItem;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.ui.air.AirRankActivity;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.citymap.CityWaterCallback;
import app.databinding2.CityCompareBinding2;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.CommonUtil;
import app.util.DateUtil;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityIndexPanel extends CityIndexPanelBase {
    /**
     * citySummary holds the comma-joined codes and is set only by requestCurrentCompare; the
     * compare button's handler uses its own local copy.
     */
    public String indexName, citySummary;
    public CityMapLayer mapLayer;
    public CityMarker cityMarker;
    public AirIndex airIndex;
    public AirIndexItem indexItem;
    public CityCompareBinding2 binding;
    public ChartView chartHelper;
    public DatePickerHelper dateSelector;
    public String formattedUpdateTime;

    @Override
    public ArrayList<String> collectCityCodes(View view) {
        return super.collectCityCodes(view);
    }

    public CityIndexPanel(Context context, CityMapLayer layer, String indexName, MyBottomSheetBehavior behavior) {
        super(context);

        this.mapLayer = layer;
        this.indexName = indexName;
        // The layer's marker object is cast to CityMarker; its data and rank are what createView
        // reads.
        this.cityMarker = (CityMarker) layer.cityMarker.getObject();

        // Inflated with no parent; createView returns this root for the caller to attach.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_city_air_index, null, false);
        initViews();
        bindListeners();
    }

    public final void initViews() {
        chartHelper = new ChartView(context);
        chartHelper.initChart(binding.cityDayBarChart, context.getString(R.string.hour));
        chartHelper.initChart(binding.cityLineChart, context.getString(R.string.hour));
        // Panel height is 156dp converted to pixels; createView passes it to the listener.
        height = DisplayUtil.dipToPx(context, 156);
        dateSelector = new DatePickerHelper(context);

        DateUtil.fillDateRange(3, binding.datetimeSelectLayout);
        // The layer's own city becomes the first button; with an empty layout, neither the
        // five-city limit nor the duplicate check can reject it.
        addInitialCity(mapLayer.cityName, mapLayer.cityCode);
    }

    public final void bindListeners() {
        // Picking any date re-runs the comparison using the current buttons and whatever text the
        // two date views now show.
        dateSelector.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                requestCurrentCompare();
            }
        });
        binding.datetimeSelectLayout.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker is preset to today before it opens; the end picker opens
                // without a preset.
                dateSelector.setDate(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
                dateSelector.show((TextView) v);
            }
        });
        binding.datetimeSelectLayout.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateSelector.show((TextView) v);
            }
        });
        binding.addCityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加城市
                Intent intent = new Intent(context, CitySelectActivity.class);
                ((Activity) context).startActivityForResult(intent, 4);
            }
        });
        binding.compareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // joinCities returns null, and shows a toast for an empty or oversized list, when
                // the check fails; only a non-null summary shows loading and sends a "day"
                // comparison.
                ArrayList<String> cityCodeArray = collectCityCodes(binding.cityLayout);

                String start = binding.datetimeSelectLayout.tvDateStart.getText() + "";
                String end = binding.datetimeSelectLayout.tvDateEnd.getText() + "";
                String citySummary = joinCities(cityCodeArray, start, end);
                if (citySummary != null) {
                    showLoading();
                    requestCityCompare(citySummary, IndexUtil.toIndexKey(indexName).toLowerCase(), start, end, "day");
                }
            }
        });
        binding.cityRankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AirRankActivity.class);
                // The rank screen gets the layer's city code, the lowercase index key and an empty
                // data_date.
                intent.putExtra("city_code", mapLayer.cityCode);
                intent.putExtra("index_name", IndexUtil.toIndexKey(indexName).toLowerCase());
                intent.putExtra("data_date", "");
                context.startActivity(intent);
            }
        });
    }

    /**
     * 重新对比
     */
    public final void requestCurrentCompare() {
        // Both dates are read back as the text the date views display, so they are sent in
        // whatever format those views hold.
        String start = binding.datetimeSelectLayout.tvDateStart.getText() + "";
        String end = binding.datetimeSelectLayout.tvDateEnd.getText() + "";
        Logger.logInfo("DateTime", start + "," + end);
        ArrayList<String> cityCodeArray = collectCityCodes(binding.cityLayout);
        citySummary = joinCities(cityCodeArray, start, end);
        if (citySummary != null) {
            requestCityCompare(citySummary, IndexUtil.toIndexKey(indexName).toLowerCase(), start, end, "day");
        }
    }

    public final void addInitialCity(String name, String code) {
        addCityButton(name, code);
    }

    /**
     * The comparison is re-requested only when a button was actually added, so a rejected
     * duplicate or a sixth city sends no request.
     */
    public void addCityAndRefresh(String name, String code) {
        if (addCityButton(name, code)) {
            requestCurrentCompare();
        }
    }

    /**
     * Returns false after a toast when five city buttons already exist or the code is already
     * present. Otherwise it inserts the new button at an index equal to the current button count,
     * e.g. after three buttons it goes in at index 3, and wires its removal.
     */
    public final boolean addCityButton(String name, String code) {
        List<String> cityCodeList = collectCityCodes(binding.cityLayout);
        // 最多添加5个城市
        if (cityCodeList.size() == 5) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.city_max));

            return false;
        }
        if (cityCodeList.contains(code)) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.city_exist));
            return false;
        }
        Logger.logInfo("BtnSize", "" + cityCodeList.size());
        Button button = createCityButton(name, code);
        binding.cityLayout.setStyle(binding.cityLayout.style);
        binding.cityLayout.addView(button, cityCodeList.size());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the last remaining city is refused with a toast, so at least one city
                // always stays; otherwise the tapped button is removed and the comparison re-run.
                if (collectCityCodes(binding.cityLayout).size() == 1) {
                    ToastHelper.INSTANCE.showToast(context.getString(R.string.city_min));
                    return;
                }
                binding.cityLayout.removeView(v);
                requestCurrentCompare();
            }
        });

        return true;
    }

    @Override
    public View createView() {
        // The map keys are what the data-bound layout reads after setCityData.
        final HashMap<String, String> cityData = new HashMap<>();

        airIndex = (AirIndex) cityMarker.data;
        indexItem = IndexUtil.buildAirIndexItem(airIndex, indexName);

        cityData.put("name", IndexUtil.getCityName(airIndex.cityCode));
        cityData.put("indexName", IndexUtil.indexLabels.get(indexName));
        // When no item can be built for this index, the value, level and color keys are left out
        // of the map.
        if (indexItem != null) {
            cityData.put("indexVal", FormatUtil.nullToDash(indexItem.getIndexVal()));
            cityData.put("levelName", FormatUtil.nullToDash(indexItem.getLevelName()));
            cityData.put("color", indexItem.getColor());
        }
        cityData.put("firstPollutant", FormatUtil.nullToDash(airIndex.firstPollutant));
        cityData.put("updateTime", airIndex.updateTime);
        formattedUpdateTime = FormatUtil.getDatePart(airIndex.updateTime);

        // 排名由多个组成
        Rank cityRank = cityMarker.rank;
        // parseRanks turns the marker's combined rank fields into one Rank per index name; the
        // entry for this index is shown as rank over total, e.g. 12 and 168 give "12/168".
        HashMap<String, Rank> rankMap = IndexUtil.parseRanks(
                cityRank.name,
                cityRank.rank,
                cityRank.total);
        cityData.put("rank", rankMap.get(indexName).rank + "/" + rankMap.get(indexName).total);

        // The list shows every index entry built from airIndex, each bound to the cityAirItem
        // variable.
        binding.cityRecyclerView.setAdapter(
                new SingleLayoutAdapter<>(
                        R.layout.adapter_home_air_index,
                        BR.cityAirItem, IndexUtil.buildAirIndexMaps(airIndex)));

        binding.setCityData(cityData);
        // PanelListener extends CityWaterCallback, so this cast holds for any listener set through
        // setListener.
        if(listener != null){
            ((CityWaterCallback)listener).setPanelHeight(height);
        }
        return binding.getRoot();
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        // The marker badge draws the current index value over the airindex_normal drawable;
        // indexItem must already have been set by createView.
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromBitmap(
                        CommonUtil.createTextBadge15(
                                indexItem.getIndexVal(),
                                R.drawable.airindex_normal));

        return icon;
    }

    @Override
    public void refresh() {
        // Each chart is fetched only while it has no data, so later refresh calls do not request
        // again once a chart is drawn.
        if (binding.cityDayBarChart.getBarData() == null) {
            requestHourly();
        }
        if (binding.cityLineChart.getData() == null) {
            requestCurrentCompare();
        }
    }

    public final void requestHourly() {
        showLoading();
        // The hourly query uses the city code, the lowercase index key and the date part of the
        // update time taken in createView.
        ApiClient.getInstance().getApi().airCityHour(
                        airIndex.cityCode,
                        IndexUtil.toIndexKey(indexName).toLowerCase(),
                        formattedUpdateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<HashMap<String, String>>> response) {
                        hideLoading();
                        // A response counts as good only when error is 0 and data is present;
                        // anything else passes the server message to showError.
                        if (response.error == 0
                                && response.data != null) {
                            renderBarChart(response.data);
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
     * Draws one bar per row. The x label comes from updateTime, the value from the lowercase index
     * key, and the colour from the second entry of getLevelInfo for that key and the row's raw
     * value.
     */
    public final void renderBarChart(List<HashMap<String, String>> data) {//根据返回的数据绘制柱状图
        List<ChartData> barChartData = new ArrayList<>();
        final String key = IndexUtil.toIndexKey(indexName).toLowerCase();

        for (int i = 0; i < data.size(); i++) {
            ChartData item = new ChartData();
            item.x = data.get(i).get("updateTime");
            // 空值直接赋值为0
            item.xValue = data.get(i).get(key) == null
                    || "".equals(data.get(i).get(key))
                    ? "0" : data.get(i).get(key);
            item.color = Color.parseColor(
                    IndexUtil.getLevelInfo(key, data.get(i).get(key))[1]);
            barChartData.add(item);
        }

        chartHelper.setupBarChart(binding.cityDayBarChart);
        // The bar chart's y axis is fixed at 0 to 500 whatever the data holds.
        chartHelper.setYAxis(0, 500, 20, 10, null);
        chartHelper.setBarData(barChartData, indexName);
    }


    /**
     * city is the comma-joined code list from joinCities; the response rows carry city_code and
     * data_date, which renderLineChart groups by.
     */
    public final void requestCityCompare(String city, String index, String start, String end, String timeUnit) {//城市对比
        showLoading();
        ApiClient.getInstance().getApi().airCityIndexCompare(city, index, start, end, timeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<HashMap<String, String>>> response) {
                        hideLoading();
                        if (response.error == 0
                                && response.data != null) {
                            renderLineChart(response.data);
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
     * Builds one series per city button that has at least one matching row, in button order. A
     * city with no rows gets no series. A null, empty or "0" value is plotted as "-1", e.g. a day
     * whose value is "0" appears at -1.
     */
    public final void renderLineChart(List<HashMap<String, String>> data) {//城市对比折线拆线图
        List<ChartDataLine> chartData = new ArrayList<>();

        // 折线图数量等于当前页面城市按钮的数量
        ArrayList<String> cityCodeArray = collectCityCodes(binding.cityLayout);

        for (int i = 0; i < cityCodeArray.size(); i++) {
            Logger.logInfo("cityCode:", cityCodeArray.get(i));
            List<HashMap<String, String>> subCity = this.filterByCity(data, cityCodeArray.get(i));
            Logger.logInfo("subCity:", subCity.size() + "");
            if (subCity.size() > 0) {
                ChartDataLine lineDataItem = new ChartDataLine();
                lineDataItem.LineData = new ArrayList<>();
                for (int j = 0; j < subCity.size(); j++) {
                    ChartData item = new ChartData();
                    item.xValue = subCity.get(j).get(IndexUtil.toIndexKey(indexName).toLowerCase());
                    if (item.xValue == null || "".equals(item.xValue) || "0".equals(item.xValue)) {
                        item.xValue = "-1";
                    }
                    item.x = subCity.get(j).get("data_date");
                    lineDataItem.LineData.add(item);
                }
                // The series label is taken from the city_code of the city's first row.
                lineDataItem.Label = IndexUtil.getCityName(subCity.get(0).get("city_code"));
                chartData.add(lineDataItem);
            }
        }

        chartHelper.setupLineChart(binding.cityLineChart);
        chartHelper.setYAxis(0,500,20,1,null);
        chartHelper.setLineData(chartData);
    }

    /**
     * Keeps, in their original order, the rows whose city_code equals cityCode, and returns an
     * empty list when none match; cityCode must be non-null because equals is called on it.
     */
    public final List<HashMap<String, String>> filterByCity(List<HashMap<String, String>> data, String cityCode) {
        List<HashMap<String, String>> subData = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            Logger.logInfo("cityCode", cityCode + "," + data.get(i).get("city_code"));
            if (cityCode.equals(data.get(i).get("city_code"))) {
                Logger.logInfo("city", "add");
                subData.add(data.get(i));
            }
        }

        return subData;
    }

    /**
     * Overrides the base version with an empty body, so no toast or progress dismissal happens
     * here; both request callbacks call hideLoading before showError.
     */
    @Override
    public void showError(String msg) {
    }
}
