/*
 * Shows a soil detail panel for one city marker. The constructor takes the marker from the map
 * layer, inflates the layout and sets the panel height. createView later fills the header from the
 * marker's SoilIndex and builds a list of pollution points. The points come from the hosting
 * SoilMapActivity, so the context passed in must be that activity. A row's position is used again
 * on click to look the same point up in the activity.
 */
package app.air.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.ui.soil.SoilMapActivity;

import app.citymap.CityWaterCallback;
import app.databinding2.FilterBarBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 土壤  详情信息
 */

public class SoilDetailView extends CityIndexPanelBase {
    /**
     * Supplies the pollution point list both when rows are built and when a click is resolved; it
     * is set by casting the constructor's context.
     */
    public SoilMapActivity activity;
    public FilterBarBinding binding;//binding.getRoot()获取根布局view

    public CityMarker cityMarker;

    public SoilIndex soilIndex;//详情信息的数据

    public SoilDetailView(@NonNull Context context, CityMapLayer cityMapLayer) {
        super(context);

        // The layer's marker object must be a CityMarker; its data is not read here but in
        // createView.
        cityMarker=(CityMarker)cityMapLayer.cityMarker.getObject();
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_city_soil_index, null, false);
        activity=(SoilMapActivity)context;
        initSize();
        initData();
        initListeners();

    }

    public final void initListeners() {

    }

    /**
     * 初始化数据
     */
    public final void initData() {


    }

    /**
     * 初始化视图大小
     */
    public final void initSize() {
        // This height is reported to the listener in createView: 240dp converted to pixels for the
        // current screen density.
        height= DisplayUtil.dipToPx(context, 240);
    }

    /************************************* 父类回调 ***********************************/
    @Override
    public View createView() {
        HashMap<String,String> data=new HashMap<>();
        // This is re-read on every createView call, so the header follows whatever data the marker
        // holds at that moment.
        soilIndex=(SoilIndex) cityMarker.data;

        data.put("name", IndexUtil.getCityName(soilIndex.cityCode));
        data.put("unRepairNum", FormatUtil.nullToDash(soilIndex.unRepairNum)+ context.getString(R.string.num_unit));
        data.put("unRepairArea",FormatUtil.nullToDash(soilIndex.unRepairArea)+ context.getString(R.string.remediation_area_unit));
        data.put("updateTime", FormatUtil.trimTimeToMinutes(soilIndex.updateTime));
        data.put("greenSoilRate", FormatUtil.formatPercentString(soilIndex.greenSoilRate));
        data.put("greenRateYear", "（"+"其中绿地覆盖率数据更新至"+soilIndex.greenRateYear+"年"+")");
        binding.setFilters(data);

        // The listener is cast to CityWaterCallback, so any listener set on this panel must
        // implement it.
        if (listener != null) {
            ((CityWaterCallback) listener).onHeightChanged(height);
        }

        // The adapter is built only on the first call. Later calls keep the rows built then, even
        // if the activity's point list has changed since.
        if (binding.rvList.getAdapter() == null) {
            setupList();
        }
        return binding.getRoot();
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        return null;
    }

    @Override
    public void refresh() {

    }

    /**
     * 构建列表项
     */
    public final void setupList() {
        SingleLayoutAdapter adapter =new SingleLayoutAdapter(
                R.layout.adapter_soil_list,
                41,
                buildItems());
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object data) {
                //获取经纬度
                if(listener!=null){
                    // position indexes the activity's current point list, which must still be in
                    // the order buildItems used. A point whose areaLnglats equals "-1,-1" is not
                    // passed to the callback, and a toast is shown instead.
                    if(!"-1,-1".equals(activity.getPoints().get(position).areaLnglats)){
                        ((CityWaterCallback) listener).onPointClick(activity.getPoints().get(position));

                    }else{
                        ToastHelper.INSTANCE.showToast(context.getString(R.string.no_point_selected));
                    }
                }
            }
        });

    }

    /**
     * 构建项目数据
     */
    public final List<HashMap<String,String>> buildItems() {
        List<HashMap<String,String>> data=new ArrayList<>();
        for(int i=0;i<activity.getPoints().size();i++){
            SoilPollutePoint soilPollutePoint=activity.getPoints().get(i);
            HashMap<String,String> item=new HashMap<>();
            // Rows are numbered from 1; for example, the third point gets index "3".
            item.put("index",""+(i+1));
            item.put("name",soilPollutePoint.name);
            // Only the first repair progress entry is shown. An empty progress list shows "---"
            // instead.
            if(soilPollutePoint.repairProgress.size()>0){
                item.put("repairDes",soilPollutePoint.repairProgress.get(0).des);
            }else{
                item.put("repairDes","---");
            }
            data.add(item);
        }
        return data;
    }
}
