/*
 * Draws one badge per city with its CEI value on the map and keeps a current city, whose name the
 * title shows. onCreate wires the map view first. initMap then creates the presenter and a
 * CityMapManager in add mode, initListeners connects the title and map callbacks, and initData
 * shows the home city and asks for every city's index. showEnvIndexes adds a badge per city and
 * then makes the shown city current again. Results from CitySelectActivity either move the focus
 * to a city (request 3) or hand a compare city to the map manager (request 4).
 */
package com.dravovel.envmap.ui.env;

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
import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.EnvIndexAndRankItem;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.model.WaterIndexItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;

import app.citymap.CityMapManager;
import app.databinding2.MapBinding2;
import app.util.CommonUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;
import envmap.envindex.EnvIndexPresenter;
import envmap.envindex.EnvIndexView;

import java.util.List;

/**
 * Map of the environment index (CEI). The home city's index is shown first; then every city's
 * index is loaded and added as a city badge. A city badge opens CityComparePanel.
 */
public class EnvMapActivity extends MapActivity implements EnvIndexView {
    public MapBinding2 binding = null;
    public CityMapManager mapController;
    public EnvIndexPresenter presenter;

    /**
     * Code of the current city: it starts from the data cache, changes with each area the map
     * manager reports, and is read once all badges are added.
     */
    public String cityCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_env_map);
        // Assigned before mapView.onCreate below, which needs it set.
        mapView = binding.mapView;
        // The map view must get every lifecycle call from the activity.
        mapView.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();

        initMap();
        initListeners();
        initData();
    }

    public final void initMap() {
        presenter = new EnvIndexPresenter();
        presenter.attachView(this);

        mapController = new CityMapManager(this, binding.nsvComm, mapView.getMap());
        mapController.loadMapStyle("style_air.data", "style_extra_air.data");
        // All cities stay on the map together, so selecting a city must not clear the others.
        mapController.setAddMode(true);
    }

    public final void initListeners() {
        binding.leftView.setOnClickListener(v -> handleBack());

        binding.tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(context, CitySelectActivity.class);
            // Request code 3 is the city switch handled in onActivityResult.
            startActivityForResult(intent, 3);
        });

        mapController.setAreaListener(new CityMapManager.AreaListener() {
            @Override
            public void onAreaChanged(String cityCode, String cityName) {
                Logger.logInfo("cityCode,cityName", cityCode + "," + cityName);
                // Only the field and the title change here; no data is loaded.
                EnvMapActivity.this.cityCode = cityCode;
                binding.tvLocation.setText(cityName);
            }

            @Override
            public void onCameraIdle() {
            }
        });
    }

    public final void initData() {
        cityCode = EnvApplication.instance.getDataCache().getCityCode();
        binding.tvLocation.setText(IndexUtil.getCityName(cityCode));

        // Every city comes with the ranks of its four indexes, which CityComparePanel reads (the
        // home page's cityEnvRank holds the CEI's alone, for the dashboard's card).
        presenter.loadEnvIndexes();
    }

    /**
     * Adds one city badge: the city name over its CEI value.
     */
    public final void addCity(EnvIndex envIndex, Rank rank) {
        // A city missing from IndexUtil's city list gets no badge, since its centre is unknown.
        City city = IndexUtil.findCity(envIndex.cityCode);
        if (city == null) return;

        // Selected before its marker is added, which is why the last city added ends up current,
        // as showEnvIndexes notes.
        mapController.selectCity(envIndex.cityCode);

        WaterIndexItem item = IndexUtil.buildWaterIndexItem(envIndex, "cei");
        String val = item.getIndexVal();
        // "-1" or null is drawn as "---", as on the selected badge.
        if ("-1".equals(val) || val == null)
            val = "---";
        // Name and value are split by a line break, e.g. a value of 56 puts 56 under the city
        // name.
        String title = city.cityName + "<br>" + val;
        // The badge background follows the level colour of the CEI item.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeNoOffset(title, IndexUtil.getLevelSmallIconByColor(item.getColor())));

        // The badge sits at the city's centre point.
        LatLng latLng = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));
        mapController.addCityMarker(new MarkerItem(latLng, icon, new CityMarker(rank, envIndex)));
    }

    @Override
    public void showEnvIndexes(List<EnvIndexAndRankItem> items) {
        // Items without an environment index are skipped.
        for (int i = 0; i < items.size(); i++) {
            // A city that already has a badge keeps it (addCityMarker ignores a second one).
            if (items.get(i).envIndex != null)
                addCity(items.get(i).envIndex, items.get(i).rank);
        }
        // Adding made the last city current; the shown city stays current and opens its panel.
        if (mapController.selectLayerByCode(cityCode))
            mapController.refreshCityMarker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick brings no data, and both requests need its extras.
        if (data == null) return;

        // 切换城市: focus that city's badge
        if (requestCode == 3) {
            String cityCode = data.getStringExtra("city_selected_citycode");
            // When no layer matches the picked code, only a query-failed toast is shown.
            if (mapController.selectLayerByCode(cityCode)) {
                mapController.refreshCityMarker();
            } else {
                ToastHelper.INSTANCE.showToast(getString(R.string.query_fail));
            }
        }

        // CityComparePanel 添加对比城市
        if (requestCode == 4) {
            // The picked name and code are handed to the map manager as they came back; a missing
            // extra arrives as null.
            mapController.notifyCityChanged(data.getStringExtra("city_selected"), data.getStringExtra("city_selected_citycode"));
        }
    }
}
