/*
 * Summarises water sites around a center point in one city. From the map layer's markers it builds
 * two distance-sorted lists, limited to 150*100 in GeoUtils distance units: one of drinking-water
 * stations, one of rivers and black-water points. Taps on either list select the matching marker
 * through the callback. While building the lists it fills the fields x1, x2 and y1, which
 * createView then combines into a weighted danger value and a level label, so both lists must be
 * built before that value is computed. A shared touch listener hands whichever list is being
 * dragged to the bottom sheet behavior.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.databinding2.WaterDetailBinding2;
import app.citymap.CityWaterCallback;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.GeoUtils;
import app.util.IndexUtil;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CityWaterPanel2 extends CityIndexPanelBase {

    /**
     * Initialized after super(context) returns, so the context field set by the base constructor
     * is already available here.
     */
    private WaterDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_city_water_around_report, null, false);
    MyBottomSheetBehavior sheetBehavior;
    /**
     * Same list object as mapLayer.pointMarkers. Rows store positions in it, so taps depend on it
     * keeping its order.
     */
    List<Marker> pointMarkers;
    CityMapLayer mapLayer;
    LatLng centerPoint;

    //初始化
    public CityWaterPanel2(Context context, LatLng centerPoint, CityMapLayer mapLayer, MyBottomSheetBehavior sheetBehavior) {
        super(context);
        mapping= context.getResources().getStringArray(R.array.water_level_score);
        mapping1= context.getResources().getStringArray(R.array.black_water_level_name);
        mapping2= context.getResources().getStringArray(R.array.water_level_name);
        this.mapLayer = mapLayer;
        this.centerPoint = centerPoint;
        pointMarkers = mapLayer.pointMarkers;
        this.sheetBehavior = sheetBehavior;
        setPanelHeight();
        // Attaches the drag handling to both lists once, at construction.
        bindTouchListeners();
    }

    //设置面板高度
    private void setPanelHeight(){
        Logger.logInfo("CityWater","initView");

        height = DisplayUtil.dipToPx(context, 160);
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public View createView() {
        HashMap<String, String> data = new HashMap<>();

        // Drinking-water rows come from buildSurfaceList, which also sets x1 and x2 used below.
        SingleLayoutAdapter surfaceAdapter = new SingleLayoutAdapter(R.layout.adapter_water_around_drink, BR.layoutData,buildSurfaceList());
        binding.rvDrinkWater.setAdapter(surfaceAdapter);
        surfaceAdapter.setOnItemClickListener((SingleLayoutAdapter.BindingViewHolder viewHolder, int position, Object o)->{
            // markerIndex holds the marker's position in pointMarkers as text. A tap therefore
            // resolves to the right marker even though the rows are sorted by distance.
            int index=Integer.valueOf(((HashMap<String,String>) o).get("markerIndex"));
            if(listener !=null){
                Marker marker=pointMarkers.get(index);
                ((CityWaterCallback)listener).onMarkerSelected(marker);
            }
        });
        // buildBlackList sets y1, so both lists are built before danger_val is computed.
        SingleLayoutAdapter blackAdapter = new SingleLayoutAdapter(R.layout.adapter_water_around_black, BR.layoutData,buildBlackList());
        binding.rvBlackWater.setAdapter(blackAdapter);
        blackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder viewHolder, int position, Object o) {
                HashMap<String,String> data=(HashMap<String,String>)o;
                int id=Integer.valueOf(data.get("markerIndex"));
                Logger.logInfo("Index",""+id);
                if(listener !=null){

                    Marker marker=pointMarkers.get(id);
                    ((CityWaterCallback)listener).onMarkerSelected(marker);
                }
            }
        });
        data.put("cityName", mapLayer.cityName);
        //最后生成X，Y，Z，即danger_val
        float danger_val=(x1*0.35f+x2*0.10f+y1*0.55f)*100;
        Logger.logInfo("danger_val",""+danger_val);
        // Example: x1 0.25, x2 0.1 and y1 0.6 give (0.0875 + 0.01 + 0.33) * 100 = 42.75. A result
        // of exactly 0 becomes -1, so the lookup below receives "-1.0" rather than "0.0".
        if(danger_val==0){
            danger_val=-1;
        }
        // Level info on the water_report scale: element 0 is used as the description, element 1 as
        // the color.
        String[] infos = IndexUtil.getLevelInfo("water_report", Float.toString(danger_val ));
        data.put("danger_val", FormatUtil.formatFloat2(danger_val));
        data.put("color_danger_val", infos[1]);
        data.put("danger_des", infos[0]);
        binding.setExtras(data);

        // listener must implement CityWaterCallback for this cast to succeed.
        if(listener !=null){
            ((CityWaterCallback)listener).onPanelHeightChanged(height);
        }
        return binding.getRoot();

    }

    /**
     * Running totals filled by buildBlackList and averaged there into y1.
     */
    private int surfaceLevelSum=0;
    private int surfacePointCount=0;
    private int blackRepairScore=0;
    private int blackPointCount=0;
    /**
     * Weighted parts of the danger value: x1 and x2 come from buildSurfaceList, y1 from
     * buildBlackList.
     */
    private float x1,x2;
    private float y1;
    private View.OnTouchListener touchListener;
    private String[] mapping;
    private String[] mapping1;
    private String[] mapping2;
    //定义水源地和饮用水列表数据
    private List<HashMap<String, String>> buildSurfaceList() {

        List<HashMap<String, String>> data = new ArrayList<>();
        int totalDrink = 0;
        int reachNum=0;
        int promblem=0;
        //筛选出饮用水类型的数据信息
        for (int i = 0; i < pointMarkers.size(); i++) {
            if(pointMarkers.get(i).getObject() instanceof SurfaceWaterPoint) {
                SurfaceWaterPoint p = (SurfaceWaterPoint) pointMarkers.get(i).getObject();
                if(p.type==3){
                    float distance = GeoUtils.distanceFromLatLngToMarker(centerPoint, pointMarkers.get(i));
                    //只选取 15公里内的饮用水站点
                    if(distance<=150*100){
                        totalDrink++;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", p.name);
                        //未达标的饮用水站点
                        if(p.level>3&&p.level<7) { // >3
                            reachNum++;
                            map.put("level", context.getString(R.string.not_reached));

                        }else if(p.level>0&&p.level<=3){
                            map.put("level", context.getString(R.string.reached));
                        } else {
                            //当p.level为-1的时候将其显示为达标
                            map.put("level", context.getString(R.string.reached));
                        }
                        // sort keeps the raw distance for ordering, distance holds the formatted
                        // text, and markerIndex is the marker's position in pointMarkers.
                        map.put("problem",p.problemCount+"");
                        map.put("sort", String.valueOf(distance));
                        map.put("distance", FormatUtil.formatDistanceKm(distance));
                        map.put("markerIndex",i+"");
                        data.add(map);
                        Logger.logInfo("level:",""+p.level);
                        promblem+=p.problemCount;
                    }
                }
            }
        }
        //饮用水达标率加权得分
        x1=0;
        x2=0;
        // Both ratios stay 0 when no station is in range, which avoids a division by zero.
        // Example: 4 stations, 1 counted in reachNum and 2 problems in total give x1 = 1/4 = 0.25
        // and x2 = 2/4 * 0.2 = 0.1.
        if(totalDrink>0)
        x1= (float)reachNum/totalDrink;
        if(totalDrink>0)
            x2=(float)promblem/totalDrink*0.2f;
        Logger.logInfo("danger_val","reachNum:"+reachNum+",promblem:"+promblem+",totalDrink:"+totalDrink);
        Logger.logInfo("danger_val","x1:"+x1+",x2:"+x2);
        //根据距离进行排序
        Collections.sort(data, new Comparator<HashMap<String, String>>() {
            @Override
            public int compare(HashMap<String, String> map1, HashMap<String, String> map2) {
            // Compares the parsed sort distances, giving ascending distance order. Equal distances
            // return 0 and keep their relative order, since Collections.sort is stable.
            if(Float.valueOf(map1.get("sort"))>Float.valueOf(map2.get("sort"))){

                    return 1;
                }
                if(Float.valueOf(map1.get("sort"))<Float.valueOf(map2.get("sort"))){

                    return -1;
                }
                return 0;
            }
        });

        return data;
    }
    private List<HashMap<String, String>> buildBlackList() {
        // Status labels are indexed directly by level, and only levels 0 to 6 get through the
        // check below.
        String[] levelNames = EnvApplication.Companion.getContextDelegate().getResources().getStringArray(R.array.water_level_name);

        List<HashMap<String, String>> data = new ArrayList<>();

        for (int i = 0; i < pointMarkers.size(); i++) {
            // Distance is computed for every marker, whatever type of object it carries.
            float distance = GeoUtils.distanceFromLatLngToMarker(centerPoint, pointMarkers.get(i));
            if(pointMarkers.get(i).getObject() instanceof SurfaceWaterPoint) {
                SurfaceWaterPoint p = (SurfaceWaterPoint) pointMarkers.get(i).getObject();
                // Rivers are surface points other than type 3, with a level from 0 to 6 and a
                // distance within 150*100; each level is added to surfaceLevelSum as its score.
                if(p.level>=0&&p.level<=6&&p.type!=3&&distance<=150*100){
                    //根据水质等级对河流打分
                    surfaceLevelSum+=p.level;
                    surfacePointCount++;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", p.name);
                    map.put("sort", String.valueOf(distance));
                    map.put("distance", FormatUtil.formatDistanceKm(distance));
                    map.put("status", "" + levelNames[p.level]);
                    map.put("markerIndex",i+"");
                    data.add(map);
                }
            }
            // Every black-water point in range is listed, but only those with a non-empty repair
            // status count toward the score.
            if(pointMarkers.get(i).getObject()instanceof BlackWaterPoint) {
                //已完成治理加权3
                //未完成治理加权6
                if(distance<=150*100) {
                    BlackWaterPoint p = (BlackWaterPoint) pointMarkers.get(i).getObject();
                    if(p.repairStatusName!=null&&!"".equals(p.repairStatusName)){
                        blackPointCount++;
                        // Only the exact status text "完成治理" scores 3; any other non-empty status
                        // scores 6.
                        if("完成治理".equals(p.repairStatusName)) {
                            blackRepairScore+=3;
                        }else{
                            //除了完成治理的情况，其余均为未治理
                            blackRepairScore+=6;
                        }
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", p.name);
                    map.put("sort", String.valueOf(distance));
                    map.put("distance", FormatUtil.formatDistanceKm(distance));
                    map.put("status", p.repairStatusName);
                    map.put("markerIndex",i+"");
                    data.add(map);
                }
            }
        }
        y1=0;
        // y1 stays 0 when nothing was scored. Example: two rivers at levels 2 and 4 plus one
        // black-water point scored 6 give (6 + 6) / 3 - 1 = 3, and 3 times 0.20 = 0.6.
        if((surfacePointCount+blackPointCount)>0) {
            Logger.logInfo("danger_val","y1 start");
            //平均得分减1后加权
            y1 = ((float)(surfaceLevelSum+blackRepairScore)/(surfacePointCount+blackPointCount)-1.0f)*0.20f;
        }
        Logger.logInfo("danger_val","totalSurfaceLevel:"+surfaceLevelSum);
        Logger.logInfo("danger_val","totalBlackLevel:"+blackRepairScore);
        Logger.logInfo("danger_val","totalSurfacePoint:"+surfacePointCount);
        Logger.logInfo("danger_val","totalBlackPoint:"+blackPointCount);
        Logger.logInfo("danger_val","y1:"+y1);

        // Same ascending-distance ordering as the drinking-water list.
        Collections.sort(data, new Comparator<HashMap<String, String>>() {
            @Override
            public int compare(HashMap<String, String> map1, HashMap<String, String> map2) {
                if(Float.valueOf(map1.get("sort"))>Float.valueOf(map2.get("sort"))){

                    return 1;
                }
                if(Float.valueOf(map1.get("sort"))<Float.valueOf(map2.get("sort"))){

                    return -1;
                }
                return 0;
            }
        });


        return data;
    }

    //设置滑动的 事件
    private void bindTouchListeners(){
        // Returns false for every action, so the list still receives the touch and scrolls; the
        // listener only tells the sheet behavior which view is scrolling.
        touchListener=new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.logInfo("ScrollEvent",""+motionEvent.getAction());

                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        sheetBehavior.setNestedScrollingChild(null);
                     break;
                    case MotionEvent.ACTION_MOVE:
                        // While a finger moves, the touched list is registered as the sheet's
                        // nested scrolling child, and on ACTION_UP it is cleared.
                        sheetBehavior.setNestedScrollingChild(view);
                        break;
                }
                return false;
            }
        };
        binding.rvBlackWater.setOnTouchListener(touchListener);
        binding.rvDrinkWater.setOnTouchListener(touchListener);

    }

}
