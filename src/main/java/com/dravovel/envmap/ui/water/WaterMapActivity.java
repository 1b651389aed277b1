/*
 * Shows water-quality data for one city on a map. onCreate binds the layout, then runs initMap,
 * initListeners and initData in that order, because the listeners and initData use the
 * mapController built in initMap. initData passes the cached home-page index to showWaterIndex,
 * which draws the city marker and asks the presenter to load the city's points, and
 * showWaterPoints turns those points into map markers. Results from the city picker (request 3)
 * and the point search (request 6) come back through onActivityResult, and the activity forwards
 * its own lifecycle calls to the MapView.
 */
package com.dravovel.envmap.ui.water;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.BlackWaterPoint;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.SurfaceWaterPoint;
import com.dravovel.envmap.bean.WaterIndex;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.model.WaterIndexItem;
import com.dravovel.envmap.model.WaterReport;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.ui.comm.SearchActivity;

import app.databinding2.MapBinding4;
import app.citymap.CityMapManager;
import app.citymap.LocationHelper;
import app.air.cityindex.CityWaterPanel2;
import app.water.WaterPresenter;
import app.water.WaterView;
import app.util.CommonUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class WaterMapActivity extends BaseActivity implements WaterView {
    public MapBinding4 binding = null;

    /**
     * Built in initMap, and every marker, overlay and city selection in this class goes through
     * it, so it must exist before initListeners and initData run.
     */
    public CityMapManager mapController;
    public MapView mapView = null;

    public CityMapManager.AreaListener cityChangeListener;

    public WaterPresenter presenter;

    /**
     * City whose water index was last shown. It is set in showWaterIndex and passed to the search
     * screen in onRightClick.
     */
    public String cityCode;

    /**
     * Request code for the search screen. onActivityResult checks the literal 6, so the two must
     * change together.
     */
    public int searchRequestCode = 6;

    // 是加载数据后是否需要显示地区名称及指标
    public boolean showCityOnLoad = true;

    /**
     * Index names from R.array.water_index_list. Only the first entry is used, both as the map's
     * index name and for the value on the city marker.
     */
    public String [] indexTypes;
    /**
     * Level labels for surface-water points, indexed by clampLevel, which returns at most 6, so
     * the array needs at least seven entries.
     */
    public String [] levelLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water_map);

        mapView = binding.mapView;
        // The MapView gets onCreate with the saved state before initMap fetches its map.
        mapView.onCreate(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();

        binding.titleBar.setOnTitleBarClickListener(this);

        initMap();

        initListeners();

        initData();

    }

    public final void initMap() {
        presenter = new WaterPresenter();
        presenter.attachView(this);

        mapController = new CityMapManager(this,binding.scrollView,mapView.getMap());
        mapController.loadMapStyle("style_air.data","style_extra_air.data");

        // 关闭筛选功能
        mapController.setFilterEnabled(false);

    }


    public final void initListeners(){
        // Opens the city picker with request code 3; onActivityResult handles what it returns.
        binding.locationText.setOnClickListener((view)->{
            Intent intent = new Intent(context, CitySelectActivity.class);
            startActivityForResult(intent, 3);
        });

        // Shows the map-center image and a loading view, then requests the device location.
        // LocationCallback hides the loading view on both success and failure.
        binding.reportText.setOnClickListener((view)->{
            binding.mapCenterImage.setVisibility(View.VISIBLE);
            showLoading();
            LocationHelper.requestLocation(new LocationCallback(this));
        });

        cityChangeListener = new CityMapManager.AreaListener() {
            @Override
            public void onAreaChanged(String cityCode, String cityName) {
                Logger.logInfo("cityCode,cityName",cityCode + "," +cityName);

                binding.locationText.setText(cityName);
            }
            @Override
            public void onCameraIdle() {
                // Refreshes the center overlay only while the shown overlay is a CityWaterPanel2;
                // any other overlay is left as it is when the camera stops.
                if(mapController.getOverlay() instanceof CityWaterPanel2) {
                    // 更新Marker
                    mapController.showMapCenterOverlay();
                }
            }
        };

        mapController.setAreaListener(cityChangeListener);
    }


    @Override
    public void onRightClick() {
        // The search screen receives the caller's name, the current city code and the request code
        // as "flag", and its pick returns under request code 6.
        Intent mapSearch = new Intent(this, SearchActivity.class);
        mapSearch.putExtra("source", "WaterMapActivity");
        mapSearch.putExtra("cityCode", cityCode);
        mapSearch.putExtra("flag", searchRequestCode);
        startActivityForResult(mapSearch, searchRequestCode);
    }

    public final void initData(){
        // Both arrays are read before setIndexName, which uses the first index type.
        indexTypes = this.getResources().getStringArray(R.array.water_index_list);
        levelLabels = this.getResources().getStringArray(R.array.water_levels);

        mapController.setIndexName(indexTypes[0]);

        // Starting city taken from the data cache. showWaterIndex overwrites it with the index's
        // own city code, unless the home-page index or rank is null, in which case only a toast is
        // shown.
        cityCode = EnvApplication.instance.getDataCache().getCityCode();

        // 通过首页的数据更新数据
        showWaterIndex(EnvApplication.instance.getDataCache().getHomePageData().cityWaterIndex,EnvApplication.instance.getDataCache().getHomePageData().cityWaterRank);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        presenter.detachView();
    }

    /**
     * Turns -1 and any level above 6 into 0 and returns other values unchanged. For example, 7
     * gives 0 and 3 gives 3, so the result can index levelIconIds and levelLabels.
     */
    public final int clampLevel(int level) {
        return (level > 6 || level == -1) ? 0 : level;
    }

    public final BitmapDescriptor createMarkerIcon(Object data) {
        // 根据类型创建气泡图标
        BitmapDescriptor icon = null;

        // Surface points of type 3 get a badge with an icon only. Other surface points get a text
        // badge with the level label. For example, level 2 uses levelLabels[2] with
        // levelIconIds[2].
        if(data instanceof SurfaceWaterPoint) {
            SurfaceWaterPoint point = (SurfaceWaterPoint)data;

            if(point.type == 3) {
                icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createCenterIconBadge(R.drawable.badge_water_background, IndexUtil.levelIconIds[clampLevel(point.level)]));
            }else {
                icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadge11(levelLabels[clampLevel(point.level)], IndexUtil.levelIconIds[clampLevel(point.level)]));
            }
        }

        // Black-water points ignore their level and always use the level-7 text with
        // levelIconIds[6]. Any other object gets a null icon.
        if(data instanceof BlackWaterPoint) {
            // 等级为7
            icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadge11(this.getString(R.string.water_level7),IndexUtil.levelIconIds[6]));
        }

        return icon;
    }

    /**
     * 显示水质点位
     */
    @Override
    public void showWaterPoints(List<SurfaceWaterPoint> pointList, List<BlackWaterPoint> blackPointList) {
        hideLoading();

        // Surface points go in first and black-water points after them, and the combined list is
        // added in one addPointMarkers call.
        List<MarkerItem> airMarkers = new ArrayList<>();

        for (int i = 0; i < pointList.size(); i++) {
            SurfaceWaterPoint point = pointList.get(i);
            // Coordinates arrive as strings. If Double.parseDouble can't read one, it throws a
            // NumberFormatException out of this method before any marker is added.
            LatLng latLng = new LatLng(Double.parseDouble(point.lat), Double.parseDouble(point.lng));

            airMarkers.add(new MarkerItem(latLng, createMarkerIcon(point),point));
        }

        // 黑臭点位
        for (int i = 0; i < blackPointList.size(); i++) {
            BlackWaterPoint point = blackPointList.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(point.lat), Double.parseDouble(point.lng));

            airMarkers.add(new MarkerItem(latLng, createMarkerIcon(point),point));
        }

        // 添加点位
        mapController.addPointMarkers(airMarkers);

        // 更新城市页面数据
        WaterReport waterReport = new WaterReport();
        // The report panel receives the current city's code and name; this step is skipped when
        // the controller has no panel.
        waterReport.cityCode = cityCode;
        waterReport.cityName = IndexUtil.getCityName(cityCode);

        if(mapController.getReportPanel() != null) {
            mapController.getReportPanel().setObject(waterReport);
        }

        // 自动打开城市
        if(mapController.isCurrentCity() && EnvApplication.instance.getLocationCache().getLocation() != null){
            // 刷新当前位置
            mapController.refreshCityMarker();
        }else if(showCityOnLoad){
            // 打开搜索到的城市
            Logger.logInfo("WaterMapActivity","showCityMarker");
            mapController.refreshCityMarker();
        }

    }

    @Override
    public void showWaterIndex(WaterIndex data,Rank rank) {

        // A missing index or rank shows a query-failure toast and leaves the city, the markers and
        // the points unchanged.
        if(data == null || rank == null){
            ToastHelper.INSTANCE.showToast(this.getString(R.string.query_fail));
            return;
        }

        this.cityCode = data.cityCode;
        binding.locationText.setText(IndexUtil.getCityName(cityCode));

        mapController.selectCity(data.cityCode);

        // 用cityCode获取地区名称
        City city = IndexUtil.findCity(cityCode);

        Logger.logInfo("cityName,cityCode",city.cityName + "," + cityCode);

        // The city's center coordinates, parsed from strings, position the city marker.
        LatLng latLng = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));

        CityMarker item = new CityMarker(rank,data);

        WaterIndexItem indexItem = IndexUtil.buildWaterIndexItem(data,indexTypes[0]);

        String title = city.cityName + "<br>" + indexItem.getIndexVal();

        // The badge's small icon is picked by the color of the first index item, so the marker's
        // color follows that index.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeNoOffset(title, IndexUtil.getLevelSmallIconByColor(indexItem.getColor())));

        mapController.addCityMarker(new MarkerItem(latLng, icon, item));

        // 主动刷新
        presenter.loadWaterPoints(data.cityCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 城市选择返回处理
        if (data != null && requestCode == 3) {
            // This local shadows the field; the field changes only when showWaterIndex later runs
            // with the new index.
            String cityCode = data.getStringExtra("city_selected_citycode");

            // 搜索后加载并显示地区
            showCityOnLoad = true;
            // 关闭搜索模式下的点位加载
            mapController.setAddMode(false);

            // 拉取数据
            presenter.loadWaterIndex(cityCode, IndexUtil.toIndexKey(mapController.getIndexName()),null);

        }

        // 查询返回处理
        if(data!= null && requestCode == 6) {
            // The point is read as an Object, and the fields below are looked up by name, so any
            // point class with id, name, cityCode, lat and lng can be used.
            Object point = data.getSerializableExtra("search_selected_point");

            try {
                // 开启搜索模式下的点位加载
                mapController.setAddMode(true);

                // 获取点位
                int id = (Integer)CommonUtil.getFieldValue(point,"id");
                String name = (String)CommonUtil.getFieldValue(point,"name");
                String cityCode = (String)CommonUtil.getFieldValue(point,"cityCode");
                String lat = (String)CommonUtil.getFieldValue(point,"lat");
                String lng = (String)CommonUtil.getFieldValue(point,"lng");

                Logger.logInfo("search",id+","+name+","+cityCode+","+lat+","+lng);

                Marker marker = null;

                // 查找点位在当前城市是否已加载
                marker = mapController.findPointMarkerByIdAndName(id,name);

                // 未找到，则用单点模式加载点位
                if(marker == null) {
                    mapController.selectCity(cityCode);

                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    MarkerItem item = new MarkerItem(latLng, createMarkerIcon(point), point);

                    // 添加标点
                    marker = mapController.setSinglePointMarker(item);
                }

                // 显示在屏幕中央
                mapController.onMarkerFocusRequest(marker);
            }catch(Exception ex){
                // Any failure in this block, such as a missing field, a wrong cast or an
                // unreadable coordinate, is logged and shown as a query-failure toast.
                Logger.logInfo("error",ex.getMessage());
                ToastHelper.INSTANCE.showToast(this.getString(R.string.query_fail));
            }
        }


    }


}
