/*
 * Shows one city's soil data on a map. onCreate wires the map view, presenter and CityMapManager,
 * and then initData shows the soil index cached from the home page. showSoilIndex selects the
 * city, adds its badge marker, empties points and asks the presenter for polluted sites. That
 * reply arrives in showPollutePoints, which stores the sites, adds a marker for each site with
 * coordinates and refreshes the city marker. Picking a city in CitySelectActivity (request 3)
 * requests that city's index, which re-enters the same chain; the presenter is attached in initMap
 * and detached on destroy.
 */
package com.dravovel.envmap.ui.soil;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.MapActivity;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.bean.SoilPollutePoint;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;

import app.citymap.CityMapManager;
import app.databinding2.MapDetailBinding2;
import app.util.CommonUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;
import i.k0.a.n.soil.SoilPresenter;
import i.k0.a.n.soil.SoilView;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of soil data: the city badge shows the safe-use rate and opens SoilDetailView, which lists
 * the polluted sites kept here (getPoints); each site with coordinates is a marker that opens
 * SoilPollutePanel.
 */
public class SoilMapActivity extends MapActivity implements SoilView {
    public MapDetailBinding2 binding = null;
    public CityMapManager mapController;
    public SoilPresenter presenter;

    /**
     * Starts from the cached city and is replaced by the code of each index shown.
     */
    public String cityCode;

    /**
     * Sites of the current city in server order; SoilDetailView reads them by list position.
     */
    public List<SoilPollutePoint> points = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soil_map);
        mapView = binding.mapView;
        // The map view must get every lifecycle call from the activity.
        mapView.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        // The order matters: initListeners and initData both use mapController and presenter,
        // which initMap creates.
        initMap();
        initListeners();
        initData();
    }

    public final void initMap() {
        presenter = new SoilPresenter();
        presenter.attachView(this);

        mapController = new CityMapManager(this, binding.nsvComment, mapView.getMap());
        // The style files are loaded before any marker is added.
        mapController.loadMapStyle("style_air.data", "style_extra_air.data");
        mapController.setFilterEnabled(false);
    }

    public final void initListeners() {
        binding.tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(context, CitySelectActivity.class);
            // Request code 3 is the one onActivityResult checks for.
            startActivityForResult(intent, 3);
        });

        mapController.setAreaListener(new CityMapManager.AreaListener() {
            @Override
            public void onAreaChanged(String cityCode, String cityName) {
                Logger.logInfo("cityCode,cityName", cityCode + "," + cityName);
                // Panning onto another area only renames the location label; it loads no new soil
                // data.
                binding.tvLocation.setText(cityName);
            }

            @Override
            public void onCameraIdle() {
            }
        });
    }

    public final void initData() {
        cityCode = EnvApplication.instance.getDataCache().getCityCode();
        // 通过首页的数据显示城市
        showSoilIndex(EnvApplication.instance.getDataCache().getHomePageData().citySoilIndex);
    }

    /**
     * Returns the live list rather than a copy, and each load replaces it entirely, so a reference
     * kept by a caller goes stale after a reload.
     */
    public List<SoilPollutePoint> getPoints() {
        return points;
    }

    @Override
    public void showSoilIndex(SoilIndex index) {
        // A null index, from the cache or from a failed request, only shows a toast, and the
        // previous city and markers stay on the map.
        if (index == null) {
            ToastHelper.INSTANCE.showToast(getString(R.string.query_fail));
            return;
        }

        cityCode = index.cityCode;
        binding.tvLocation.setText(IndexUtil.getCityName(cityCode));

        mapController.selectCity(cityCode);
        // Emptied at once so that a panel opened before the new sites arrive does not list the
        // previous city's sites.
        points = new ArrayList<>();

        City city = IndexUtil.findCity(cityCode);
        // The city's centre is stored as text and parsed into the badge position.
        LatLng latLng = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));

        // "<br>" splits the badge text into the city name and the safe-use rate.
        String title = city.cityName + "<br>" + FormatUtil.formatPercentString(index.greenSoilRate);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeNoOffset(title, IndexUtil.getLevelSmallIcon("#56DA12")));
        // The badge carries the index, so the city panel it opens can show the same figures.
        mapController.addCityMarker(new MarkerItem(latLng, icon, new CityMarker(null, index)));

        // The city panel is opened once the sites are loaded, since it lists them.
        presenter.loadPollutePoints(cityCode);
    }

    @Override
    public void showPollutePoints(List<SoilPollutePoint> pollutePoints) {
        // All sites are kept, including those without coordinates, so positions in points match
        // the server's list even though fewer markers are drawn.
        points = pollutePoints;

        List<MarkerItem> markers = new ArrayList<>();
        for (int i = 0; i < pollutePoints.size(); i++) {
            SoilPollutePoint point = pollutePoints.get(i);
            // "-1,-1" marks a site without coordinates; the others are "lng,lat".
            if ("-1,-1".equals(point.areaLnglats)) continue;
            String[] lngLat = point.areaLnglats.split(",");
            // The order is reversed into LatLng(lat, lng); for example "116.4,39.9" gives latitude
            // 39.9 and longitude 116.4.
            LatLng latLng = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
            markers.add(new MarkerItem(latLng, BitmapDescriptorFactory.fromResource(R.drawable.pollute), point));
        }

        // Point markers are added only when at least one site has coordinates.
        if (markers.size() > 0)
            mapController.addPointMarkers(markers);

        // 打开城市面板
        mapController.refreshCityMarker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching means the presenter no longer holds this finished activity as its view.
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 切换城市
        if (data != null && requestCode == 3) {
            // The result code is not checked, so any returned data under request 3 switches the
            // city; the new index comes back through showSoilIndex.
            String cityCode = data.getStringExtra("city_selected_citycode");
            mapController.setAddMode(false);
            presenter.loadSoilIndex(cityCode);
        }
    }
}
