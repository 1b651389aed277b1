/*
 * Runs the air-quality map. onCreate sets up the map view, then calls initMap, initTabs,
 * initListeners and initData in that order: the tabs and listeners use the presenter and
 * CityMapManager made in initMap, and initData needs the indexNames that initTabs loads. initData
 * draws the city from the home-page cache. showAirIndex places the city badge and asks
 * AirPresenter for the monitoring points, which come back in showAirPoints. A city picked in
 * CitySelectActivity returns through onActivityResult and reloads the index, and IconStyle turns
 * the current index name into badge bitmaps.
 */
package com.dravovel.envmap.ui.air;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.MapActivity;
import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.AirPoint;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.TabEntity;
import com.dravovel.envmap.model.AirIndexItem;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;

import app.citymap.CityMapManager;
import app.databinding2.MapBinding;
import app.util.CommonUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;
import envmap.air.AirPresenter;
import envmap.air.AirView;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for air quality. The selected city's index is shown as a city badge and its
 * monitoring points as point badges; the tabs switch which index (AQI, PM2.5, ...) the badges
 * show. A city badge opens CityIndexPanel, a point badge AirPointPanel.
 */
public class AirMapActivity extends MapActivity implements AirView {
    /**
     * Set from the inflated layout in onCreate; every view lookup goes through it.
     */
    public MapBinding binding = null;
    public CityMapManager mapController;
    public AirPresenter presenter;

    /**
     * Code of the city shown; initData seeds it from the cache, and showAirIndex replaces it with
     * the index's own code.
     */
    public String cityCode;

    /**
     * Index names as the panels and IndexUtil expect them ("AQI", "PM2.5", ...); the tab position
     * picks one.
     */
    public String[] indexNames;

    /**
     * One shared instance, so refreshIcons and the first markers draw with the same style.
     */
    public IconStyle iconStyle = new IconStyle();

    /**
     * Builds the badges for the current index name; CityMapManager.refreshIcons uses it to redraw
     * every marker when the index tab changes.
     */
    public class IconStyle implements CityMapManager.StyleListener {

        public BitmapDescriptor cityIcon(String cityName, CityMarker cityMarker) {
            // Reads the index chosen by the tab from mapController, so a redrawn badge follows the
            // current tab, not the one that was current when the marker was made.
            AirIndexItem item = IndexUtil.buildAirIndexItem(cityMarker.data, mapController.getIndexName());
            // "<br>" splits the badge text into the city name and the index value.
            String title = cityName + "<br>" + item.getIndexVal();
            // The index colour picks the small level icon that serves as the badge background.
            return BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeNoOffset(title, IndexUtil.getLevelSmallIconByColor(item.getColor())));
        }

        public BitmapDescriptor pointIcon(Object data) {
            AirIndexItem item = IndexUtil.buildAirIndexItem(data, mapController.getIndexName());
            // Points use the alternative icon set, keyed by the same colour, and show only the
            // value, without a name.
            return BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadge11(item.getIndexVal(), IndexUtil.levelIconsAlt.get(item.getColor())));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_map);
        mapView = binding.mapView;
        // The map view must get every lifecycle call from the activity.
        mapView.onCreate(savedInstanceState);
        // ImmersionBar places the title bar below the status bar with dark status text; title-bar
        // clicks go to the BaseActivity handlers.
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        initMap();
        initTabs();
        initListeners();
        initData();
    }

    public final void initMap() {
        presenter = new AirPresenter();
        presenter.attachView(this);

        mapController = new CityMapManager(this, binding.nsvComm, mapView.getMap());
        // Loads this screen's own map style files.
        mapController.loadMapStyle("style_air.data", "style_extra_air.data");
    }

    public final void initTabs() {
        // English index keys; indexLabels maps each one to its tab label, so tab position i always
        // means indexNames[i].
        indexNames = getResources().getStringArray(R.array.air_index_en);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < indexNames.length; i++)
            tabs.add(new TabEntity(IndexUtil.indexLabels.get(indexNames[i]), 0, 0));
        binding.tabLayout.setTabData(tabs);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Redraws all badges (and the open panel) with the newly chosen index.
                mapController.setIndexName(indexNames[position]);
                mapController.refreshIcons(iconStyle);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public final void initListeners() {
        binding.tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(context, CitySelectActivity.class);
            // Request code 3 is handled as a city change in onActivityResult.
            startActivityForResult(intent, 3);
        });

        mapController.setAreaListener(new CityMapManager.AreaListener() {
            @Override
            public void onAreaChanged(String cityCode, String cityName) {
                Logger.logInfo("cityCode,cityName", cityCode + "," + cityName);
                // Keeps the location label in step with the area the map reports, without loading
                // any data.
                binding.tvLocation.setText(cityName);
            }

            @Override
            public void onCameraIdle() {
            }
        });
    }

    public final void initData() {
        // The first index (AQI) is shown first.
        mapController.setIndexName(indexNames[0]);

        // The starting city comes from the app cache; showAirIndex then overwrites it with the
        // cached index's code.
        cityCode = EnvApplication.instance.getDataCache().getCityCode();

        // 通过首页的数据显示城市
        showAirIndex(EnvApplication.instance.getDataCache().getHomePageData().cityAirIndex, EnvApplication.instance.getDataCache().getHomePageData().cityAirRank);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that later answers do not reach a destroyed screen.
        presenter.detachView();
    }

    @Override
    public void showAirIndex(AirIndex airIndex, Rank rank) {
        // The city panel needs both the index and its rank.
        if (airIndex == null || rank == null) {
            ToastHelper.INSTANCE.showToast(getString(R.string.query_fail));
            return;
        }

        // The index's own code wins over the cached or requested one, so the label, the selection
        // and the point query all follow the data.
        cityCode = airIndex.cityCode;
        binding.tvLocation.setText(IndexUtil.getCityName(cityCode));

        mapController.selectCity(cityCode);

        // The badge sits at the city centre; the centre strings must parse as numbers, or
        // Double.valueOf throws NumberFormatException.
        City city = IndexUtil.findCity(cityCode);
        LatLng latLng = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));

        // CityMarker keeps the rank and the index together as the data behind the city badge.
        CityMarker item = new CityMarker(rank, airIndex);
        mapController.addCityMarker(new MarkerItem(latLng, iconStyle.cityIcon(city.cityName, item), item));

        // 加载监测点位
        presenter.loadAirPoints(cityCode, "city");
    }

    @Override
    public void showAirPoints(List<AirPoint> airPoints) {
        List<MarkerItem> markers = new ArrayList<>();
        for (int i = 0; i < airPoints.size(); i++) {
            AirPoint point = airPoints.get(i);
            // Point coordinates are strings parsed with Double.parseDouble; one bad value throws
            // and stops the whole batch.
            LatLng latLng = new LatLng(Double.parseDouble(point.lat), Double.parseDouble(point.lng));
            markers.add(new MarkerItem(latLng, iconStyle.pointIcon(point), point));
        }

        // An empty list adds no point markers, but the city marker is refreshed below either way.
        if (markers.size() > 0)
            mapController.addPointMarkers(markers);

        // 打开城市面板
        mapController.refreshCityMarker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent changes nothing.
        if (data == null) return;

        // 切换城市
        if (requestCode == 3) {
            String cityCode = data.getStringExtra("city_selected_citycode");
            // Add mode is turned off before the new city's index is requested.
            mapController.setAddMode(false);
            presenter.loadAirIndex(cityCode);
        }

        // CityIndexPanel 添加对比城市
        if (requestCode == 4) {
            // Passes the picked city's name and then its code to the map controller.
            mapController.notifyCityChanged(data.getStringExtra("city_selected"), data.getStringExtra("city_selected_citycode"));
        }
    }
}
