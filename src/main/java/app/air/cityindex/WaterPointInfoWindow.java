/*
 * Builds the info panel for a surface-water point shown on a map marker and charts that point's
 * level history. The constructor reads the point from the marker, inflates the layout, sets up the
 * chart and date picker, and then wires the date fields. createView fills in the detail text and
 * the reach icon, getMarkerIcon draws a level label, and refresh starts a load only while the
 * chart is empty. loadHistory fetches records for a date range on an IO thread and hands them back
 * on the main thread, where renderHistory picks a two-band chart for type 3 points and a per-level
 * chart otherwise.
 */
package app.air.cityindex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.model.ChartData;

import app.databinding2.PointDayBinding;
import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.citymap.CityWaterCallback;
import app.util.CommonUtil;
import app.util.DateUtil;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaterPointInfoWindow extends CityIndexPanelBase {

    private SurfaceWaterPoint point;
    private PointDayBinding binding;
    /**
     * Bar colours indexed by level, seven entries covering levels 0 to 6. The two-band chart
     * reuses entry 1 for levels 1–3 and entry 4 for levels 4–6.
     */
    private String [] colors = {"#EBEBEB","#56DA12","#FFC51A","#FF8049","#F82222","#AF33C0","#621E1E"};
    private ChartView chart;
    private Marker marker;
    private DatePickerHelper datePicker;
    /**
     * Level labels indexed by level number, used for marker icons and as axis labels in the
     * per-level chart.
     */
    private String[] levelNames;

    public WaterPointInfoWindow(Context ctx, Marker marker) {
        super(ctx);
        this.marker = marker;
        // The marker must carry a SurfaceWaterPoint as its object, or this cast throws
        // ClassCastException.
        this.point =(SurfaceWaterPoint) marker.getObject();
        binding = (PointDayBinding) DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.point_day,null,false);
        levelNames = context.getResources().getStringArray(R.array.levels);
        // initViews creates datePicker, which bindListeners then registers on, so the order of
        // these calls matters.
        initViews();
        prepare();
        bindListeners();
    }


    private void initViews(){
        chart = new ChartView(context);
        chart.setNoDataText(binding.chartPointDay,context.getString(R.string.waiting_for_load));
        // The panel height is 150dp converted to pixels, and createView reports it to the
        // listener.
        this.height = DisplayUtil.dipToPx(context,150);
        datePicker = new DatePickerHelper(context);
        DateUtil.fillDateRange(6,binding.layoutDatetimeSelect);
    }

    private void prepare(){

    }
    private void bindListeners(){
        datePicker.setOnDatePickListener(new DatePickerHelper.DatePickListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Both dates are re-read from the text views rather than taken from the picked
                // values, so a pick on either field reloads the whole range. The load runs only if
                // checkDateRange accepts the pair.
                String begin = binding.layoutDatetimeSelect.tvDateStart.getText()+"";
                String end = binding.layoutDatetimeSelect.tvDateEnd.getText()+"";
                if(datePicker.checkDateRange(begin,end)){
                    loadHistory(point.id+"",begin,end);
                }
            }
        });
        binding.layoutDatetimeSelect.tvDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start field resets the picker to today's date before opening. The end field
                // opens it without a reset.
                datePicker.setDate(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
                datePicker.show((TextView)v);
            }
        });
        binding.layoutDatetimeSelect.tvDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show((TextView)v);
            }
        });
    }

    @Override
    public View createView() {
        HashMap<String,String> detailData = new HashMap<>();
        detailData.put("name",point.name);
        detailData.put("levelName",point.levelName);
        detailData.put("problemCount",point.problemCount+"");
        // updateTime has priority. Without it, dataDate is joined to dateUnit, so 3 and "h" give
        // "3h". A dataDate of 0 leaves the field empty.
        if(point.updateTime ==null){
            if(point.dataDate == 0) {
                detailData.put("updateTime", "");
            }else{
                detailData.put("updateTime",point.dataDate+point.dateUnit);
            }
        }else{
            detailData.put("updateTime",point.updateTime);
        }

        // Distance from the app's last known location to this marker, formatted in kilometres.
        detailData.put(
                "distance",
                 FormatUtil.formatDistanceKm(
                    GeoUtils.distanceFromLocationToMarker(EnvApplication.Companion.getInstance().getLocation(),marker)
            ));

        // Levels up to 3, including -1, get ic_1, and levels 4 to 6 get ic_2. Any higher level,
        // such as 100, switches the image view to not draw instead of setting an image.
        int level = point.level;
        if(level <=3) {
            binding.ivReach.setImageResource(R.mipmap.ic_1);
        }else if(level >3 && level <= 6){
            binding.ivReach.setImageResource(R.mipmap.ic_2);
        }else {
            binding.ivReach.setWillNotDraw(true);
        }
        binding.setData(detailData);
        // The listener is cast to CityWaterCallback here, so a listener of any other type would
        // throw.
        if(this.listener != null) {
            ((CityWaterCallback) listener).onHeightChanged(this.height);
        }
        return binding.getRoot();
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        //Marker icons depend on point levels

        int iconIndex = 0;
        // Levels 100 and -1 both use label index 0. Other levels index levelNames directly, so
        // level 4 is drawn with levelNames[4].
        if(point.level == 100 || point.level == -1) {
            iconIndex = 0;
        }else{
            iconIndex = point.level;
        }

        return BitmapDescriptorFactory.fromBitmap(CommonUtil.createMarkerBitmap(levelNames[iconIndex], R.mipmap.ic_water_level));
    }

    @Override
    public void refresh() {
        // A chart that already holds data is left alone, so repeated refreshes after a successful
        // render do not refetch.
        if(binding.chartPointDay.getData() ==null) {
            loadHistory(point.id+"",binding.layoutDatetimeSelect.tvDateStart.getText().toString(),binding.layoutDatetimeSelect.tvDateEnd.getText().toString());
        }
    }

    public void loadHistory(String id ,String begin,String end){
        // Both callbacks below hide this indicator before they handle the result.
        showLoading();
        ApiClient.getInstance().getApi().waterSurfacePointHistory(id,begin,end).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResult<List<HashMap<String,String>>>>(){
            @Override
            public void onSuccess(BaseResult<List<HashMap<String,String>>> result) {
                hideLoading();
                // A non-zero error or null data shows the server message instead of a chart.
                if(result.error == 0 && result.data != null){
                    renderHistory(result.data);
                }else{
                    showError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showError(msg);
            }
        });
    }

    private void renderHistory(List<HashMap<String, String>> indexHistory) {
        // Type 3 points get the stacked renderer and the two-band chart. All others get the
        // unstacked per-level chart.
        if(point.type ==3) {
            chart.setUseStackedRenderer(true);
            renderLevelChart(indexHistory);
        }
        else{
            chart.setUseStackedRenderer(false);
            renderIndexChart(indexHistory);
        }

    }

    // Only separates levels 1-3 from levels 4-6
    private void renderLevelChart(List<HashMap<String, String>> list){
        List<ChartData> dataList = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            String level = list.get(i).get("level");
            // Skips missing, empty and "100" levels. A level of "-1" is kept and falls into the
            // 1–3 band.
            if(level==null||"".equals(level) ||"100".equals(level)){
               continue;
            }
            ChartData data = new ChartData();
            data.x = list.get(i).get("dataDate");
            // The bar value is 1 or 2 depending on the band. For example, level "5" gives value
            // "2" with colors[4].
            data.xValue = ""+(Integer.valueOf(level) <=3?1:2);
            data.color = Color.parseColor(Integer.valueOf(level) <=3?colors[1]:colors[4]);
            dataList.add(data);
        }
        chart.setBarChart( binding.chartPointDay);
        // Label entries 1 and 2 match the bar values 1 and 2 set above, and entry 0 stays blank.
        chart.setAxisConfig(0, 2, 0, 1, new String[]{"",context.getString(R.string.level_1_3),context.getString(R.string.level_4_6)});
        chart.showSingleBarSeries(dataList, context.getString(R.string.level));
    }


    private void renderIndexChart(List<HashMap<String, String>> list){
        List<ChartData> dataList = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            String level = list.get(i).get("level");
            // This chart also skips "-1", so each remaining level indexes colors directly. For
            // example, "4" gives value "4" and colors[4].
            if(level==null||"".equals(level) ||"100".equals(level) ||"-1".equals(level)){
                continue;
            }
            ChartData data = new ChartData();
            data.x = list.get(i).get("dataDate");
            data.xValue = level;
            data.color = Color.parseColor(colors[Integer.valueOf(list.get(i).get("level"))]);
            dataList.add(data);
        }
        chart.setBarChart( binding.chartPointDay);
        // The axis labels come from the same levels array used for the marker icons, so bar values
        // line up with level names.
        chart.setAxisConfig(0, 6, 0, 1, context.getResources().getStringArray(R.array.levels));
        chart.showSingleBarSeries(dataList, context.getString(R.string.level));
    }
}
