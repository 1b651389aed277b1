/*
 * Shows a city's waste statistics on a map in three tabs, each drawn from one record of a
 * RubbishIndex: tab 0 uses live, tab 1 danger and tab 2 industry. showRubbishIndex clears the map
 * and draws a labelled city marker for the current tab's record. For tabs 1 and 2 it also asks
 * WastePresenter for that city's companies, and the WasteView callbacks showDangerCompanies and
 * showIndustryCompanies turn the answers into point markers. On tab 1 a second tab strip filters
 * those markers by the appClass tag each company was given, then stores the filtered list and a
 * title on the RubbishDanger inside the city marker and rebinds the detail panel's header. The
 * activity forwards its lifecycle to the map view and reloads data when a city comes back from
 * CitySelectActivity.
 */
package com.dravovel.envmap.ui.waste;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.ProduceCompany;
import com.dravovel.envmap.bean.RubbishDanger;
import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.bean.RubbishIndustry;
import com.dravovel.envmap.bean.RubbishLive;
import com.dravovel.envmap.bean.TabEntity;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.DangerAllCompnays;
import com.dravovel.envmap.model.MarkerItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.ui.comm.SearchActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding2.MapBinding3;
import app.air.cityindex.RubbishDangerDetail;
import app.waste.WastePresenter;
import app.waste.WasteView;
import app.util.ToastHelper;
import app.util.CommonUtil;
import app.util.IndexUtil;
import app.util.FormatUtil;
import app.util.Logger;
import app.citymap.CityMapManager;

import java.util.ArrayList;
import java.util.List;
import com.dravovel.envmap.R;

public class WasteMapActivity extends BaseActivity implements WasteView {
    public WastePresenter presenter;
    public MapBinding3 binding = null;
    public TextureMapView mapView = null;
    public CityMapManager mapController;


    /**
     * These are the values written to ProduceCompany.appClass in showDangerCompanies and matched
     * by collectCompaniesByType. They are not positions of the top tab strip, where position 0 is
     * the live tab.
     */
    public static int TAB_PRODUCE=0;
    public static int TAB_TRANSPORT=1;
    public static int TAB_HANDLE=2;

    /**
     * Position of the top tab strip, which picks the record showRubbishIndex draws. It starts at
     * 0, so the first draw in onCreate uses the live record.
     */
    public int currentTab=0;

    public String cityCode;
    /**
     * The last index drawn, kept so that switching tabs can redraw it without a new request. It
     * stays null until showRubbishIndex accepts data.
     */
    public RubbishIndex rubbishIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waste_map);
        mapView = binding.mapView;
        // The map view must receive onCreate with the saved state before initMap calls getMap. The
        // lifecycle overrides below forward the matching calls.
        mapView.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        // initMap creates the presenter and mapController first, because loadCityIndex draws
        // through both and initCityListeners registers on mapController.
        initMap();
        loadCityIndex();
        initCityListeners();
    }

    public final void initMap() {
        initTabs();
        presenter = new WastePresenter();
        presenter.attachView(this);
        mapController = new CityMapManager(this, binding.nsvComm, mapView.getMap());
        mapController.loadMapStyle("style_air.data","style_extra_air.data");
        mapController.setFilterEnabled(false);
    }


    public CityMapManager.AreaListener cityChangeListener;

    public final void initCityListeners() {
        binding.tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(context, CitySelectActivity.class);
            // Request code 3 is the one onActivityResult turns into a reload of the chosen city.
            startActivityForResult(intent, 3);
        });
        mapController.setModeListenerField(new CityMapManager.ModeListener() {
            @Override
            public void onModeChanged(int mode) {

            }
        });
        cityChangeListener = new CityMapManager.AreaListener() {

            @Override
            public void onCameraIdle() {

            }

            // Only the label follows the area the controller reports; no data is requested here.
            @Override
            public void onAreaChanged(String cityCode, String cityName) {
                Logger.logInfo("cityCode,cityName",cityCode+","+cityName);
                binding.tvLocation.setText(cityName);
            }
        };
        mapController.setAreaListener(cityChangeListener);
    }

    @Override
    public void onRightClick() {
        // The request code is the current map mode, the same value sent as the flag extra.
        // onActivityResult only records a code returned under request code 5.
        Intent intent = new Intent(WasteMapActivity.this, SearchActivity.class);
        intent.putExtra("source", "WasteMapActivity");
        intent.putExtra("flag", mapController.getMode());
        startActivityForResult(intent, mapController.getMode());
    }

    public final void loadCityIndex() {
        // A starting value only: showRubbishIndex overwrites it with the city code of the record
        // it draws.
        cityCode = EnvApplication.Companion.getDataDelegate().getCityCode();
        // Draws the index cached with the home page data, so the screen opens without a network
        // request.
        showRubbishIndex(EnvApplication.Companion.getDataDelegate().getHomePageData().cityRubbishIndex);
    }

    public final void initTabs() {
        // Each tab gets icon ids 0. The array order must match the tab numbers that
        // showRubbishIndex checks: live, danger, industry.
        String[] indexs = getResources().getStringArray(R.array.waste_tabs);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < indexs.length; i++)
            tabs.add(new TabEntity(indexs[i], 0, 0));
        binding.tabLayout.setTabData(tabs);

        // The positions of this strip are read in its listener as 0 all, 1 produce, 2 transport
        // and 3 handle.
        binding.mapTabLayout.setTabData(getResources().getStringArray(R.array.waste_company_tabs));

        //tab 监听
        binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {}

            @Override
            public void onTabSelect(int position) {

                // Redraws the stored index for the new tab. Before any data has arrived it only
                // moves the selection.
                currentTab=position;
                if(rubbishIndex!=null)showRubbishIndex(rubbishIndex);
                // The company filter strip shows only on tab 1, the only tab whose companies carry
                // appClass tags.
                binding.mapTabLayout.setVisibility(View.GONE);

                if(currentTab==1){
                    binding.mapTabLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.mapTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                List<ProduceCompany> list;
                // Returns early while there is no city marker yet or its data is not a
                // RubbishDanger, for example before the first danger draw.
                if(mapController.getCurrentLayer().cityMarker==null)return;
                CityMarker cityMarker=(CityMarker)mapController.getCurrentLayer().cityMarker.getObject();
                RubbishDanger index=null;
                if(cityMarker!=null&&cityMarker.data instanceof RubbishDanger){
                    index=(RubbishDanger)cityMarker.data;
                }
                if(index==null)return;

                RubbishDangerDetail panel=null;
                if(mapController.getOverlay() instanceof RubbishDangerDetail){
                    panel=(RubbishDangerDetail)mapController.getOverlay();
                }

                // Position 0 makes every company marker visible. Positions 1 to 3 first hide all
                // point markers, and collectCompaniesByType then shows one class again; for
                // example, position 2 passes type 1 and only transport companies remain. The
                // chosen list and title go onto the RubbishDanger, and the panel header is rebound
                // when the overlay is a RubbishDangerDetail.
                switch(position){
                    case 0:
                        mapController.setPointMarkersVisible(true);
                        list=collectCompaniesByType(-1);
                        index.produceCompany=list;
                        index.companyListTitle=getString(R.string.company_list_all);

                        if(panel!=null)panel.bindHeader();
                        break;
                    case 1:
                        mapController.setPointMarkersVisible(false);
                        list=collectCompaniesByType(TAB_PRODUCE);
                        index.produceCompany=list;
                        index.companyListTitle=getString(R.string.company_list_produce);
                        if(panel!=null)panel.bindHeader();
                        break;
                    case 2:
                        mapController.setPointMarkersVisible(false);
                        list=collectCompaniesByType(TAB_TRANSPORT);
                        index.produceCompany=list;
                        index.companyListTitle=getString(R.string.company_list_transport);
                        if(panel!=null)panel.bindHeader();
                        break;
                    case 3:
                        mapController.setPointMarkersVisible(false);
                        list=collectCompaniesByType(TAB_HANDLE);
                        index.produceCompany=list;
                        index.companyListTitle=getString(R.string.company_list_handle);
                        if(panel!=null)panel.bindHeader();
                        break;
                }

            }
        });


    }

    /**
     * Walks the current layer's point markers and skips any whose object is not a ProduceCompany.
     * Type -1 selects all of them; any other type requires appClass to equal it. Matching markers
     * are made visible and returned in marker order. Markers that do not match keep their
     * visibility, so callers that filter hide everything first. An empty layer gives an empty
     * list.
     */
    public final List<ProduceCompany> collectCompaniesByType(int type){
        List<Marker> markers = mapController.getCurrentLayer().pointMarkers;
        List<ProduceCompany> list=new ArrayList<>();
        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i).getObject() instanceof ProduceCompany) {
                ProduceCompany location = (ProduceCompany) markers.get(i).getObject();
                if(type==-1){
                    markers.get(i).setVisible(true);
                    list.add(location);
                }
                else{
                    if(location.appClass==type){
                        markers.get(i).setVisible(true);
                        list.add(location);
                    }
                }
            }
        }
        return list;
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



    @Override
    public void showIndustryCompanies(List<ProduceCompany> list) {
        // Hides the loading indicator, then draws the industrial companies.
        hideLoading();
        showCompanyMarkers(list);
    }

    /**
     * Every company gets the produce icon and no appClass tag, because the filter strip only
     * appears on the danger tab. lat and lng must be numeric strings, or Double.parseDouble
     * throws.
     */
    public final void showCompanyMarkers(List<ProduceCompany> list){
        List<MarkerItem> markerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProduceCompany temp = list.get(i);
            LatLng position = new LatLng(Double.parseDouble(temp.lat), Double.parseDouble(temp.lng));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.marker_waste_produce));
            markerList.add(new MarkerItem(position, icon, temp));
        }
        // Expects the city marker that showRubbishIndex drew before it requested the companies.
        // The list is attached only when that marker's data is a RubbishIndustry.
        CityMarker cityMarker=(CityMarker)mapController.getCurrentLayer().cityMarker.getObject();
        if(cityMarker.data instanceof RubbishIndustry){
            RubbishIndustry index=(RubbishIndustry)cityMarker.data;
            index.produceCompany=list;
        }


        // The points are added first so that refreshCityMarker and fitPointMarkers run with the
        // new set in place.
        mapController.addPointMarkers(markerList);
        mapController.refreshCityMarker();
        mapController.fitPointMarkers();
    }


    @Override
    public void showDangerCompanies(DangerAllCompnays model) {
        List<MarkerItem> markerList = new ArrayList<>();


        // Each of the three lists gets its own icon and an appClass tag (0 produce, 1 transport, 2
        // handle, matching the TAB_* values), which the filter strip later matches. The model's
        // objects are changed in place.
        for (int i = 0; i < model.ProduceCompanys.size(); i++) {
            ProduceCompany temp = model.ProduceCompanys.get(i);
            LatLng position = new LatLng(Double.parseDouble(temp.lat), Double.parseDouble(temp.lng));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.marker_waste_produce));
            temp.appClass=0;
            markerList.add(new MarkerItem(position, icon, temp));
        }

        for (int i = 0; i < model.TransportCompanys.size(); i++) {
            ProduceCompany temp = model.TransportCompanys.get(i);
            LatLng position = new LatLng(Double.parseDouble(temp.lat), Double.parseDouble(temp.lng));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.marker_waste_transport));
            temp.appClass=1;
            markerList.add(new MarkerItem(position, icon, temp));
        }

        for (int i = 0; i < model.HandleCompanys.size(); i++) {
            ProduceCompany temp = model.HandleCompanys.get(i);
            LatLng position = new LatLng(Double.parseDouble(temp.lat), Double.parseDouble(temp.lng));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.marker_waste_handle));
            temp.appClass=2;
            markerList.add(new MarkerItem(position, icon, temp));
        }

        mapController.addPointMarkers(markerList);
        mapController.refreshCityMarker();
        mapController.fitPointMarkers();


        // After the markers are drawn, the RubbishDanger receives the full company list and the
        // "all" title, the same state as filter position 0. The panel header is then rebound so it
        // shows them.
        if(mapController.getCurrentLayer().cityMarker==null)return;
        CityMarker cityMarker=(CityMarker)mapController.getCurrentLayer().cityMarker.getObject();
        RubbishDanger index=null;
        if(cityMarker!=null&&cityMarker.data instanceof RubbishDanger){
            index=(RubbishDanger)cityMarker.data;
        }
        if(index==null)return;
        index.produceCompany=collectCompaniesByType(-1);
        index.companyListTitle=getString(R.string.company_list_all);
        RubbishDangerDetail panel=null;
        if(mapController.getOverlay() instanceof RubbishDangerDetail){
            panel=(RubbishDangerDetail)mapController.getOverlay();
        }
        if(panel!=null)panel.bindHeader();


    }

    @Override
    public void showRubbishIndex(RubbishIndex index) {

        // When all three records are null, nothing is cleared and the previous map stays.
        // Otherwise the map is wiped and the index is kept for tab switches, even when the current
        // tab's own record is null.
        if(index.live==null&&index.industry==null&&index.danger==null){
            ToastHelper.INSTANCE.showToast(getString(R.string.no_data));
            return;
        }

        mapController.clearMap();
        this.rubbishIndex=index;
        if(currentTab==0){
            // The live tab draws only the city marker and redraws it; it requests no companies.
            if(rubbishIndex.live!=null){
                cityCode=rubbishIndex.live.cityCode;
                binding.tvLocation.setText(IndexUtil.getCityName(cityCode));
                createCityMarker(rubbishIndex.live);
                mapController.refreshCityMarker();
            }else{
                ToastHelper.INSTANCE.showToast(getString(R.string.no_data));
            }
        }

        if(currentTab==1){
            if(rubbishIndex.danger!=null){
                cityCode=rubbishIndex.danger.cityCode;
                binding.tvLocation.setText(IndexUtil.getCityName(cityCode));
                createCityMarker(rubbishIndex.danger);
                // The companies arrive later through showDangerCompanies, which attaches them to
                // the marker created just above.
                presenter.loadDangerCompanies(rubbishIndex.danger.cityCode);
            }else{
                ToastHelper.INSTANCE.showToast(getString(R.string.no_data));
            }
        }

        if(currentTab==2){
            if(rubbishIndex.industry!=null){
                cityCode=rubbishIndex.industry.cityCode;
                binding.tvLocation.setText(IndexUtil.getCityName(cityCode));
                createCityMarker(rubbishIndex.industry);
                // The companies arrive later through showIndustryCompanies, which attaches them to
                // the marker created just above.
                presenter.loadIndustryCompanies(rubbishIndex.industry.cityCode);
            }else{
                ToastHelper.INSTANCE.showToast(getString(R.string.no_data));
            }
        }
    }

    /**
     * Reads the city code and the shown value from whichever of the three record types it is
     * given: clearNum for live, produceNum for the other two. It then selects that city and places
     * a badge at the city's centre. The label is the city name, an HTML line break and the value
     * formatted by FormatUtil.roundToInt. IndexUtil.findCity must know the code, because centerLat
     * and centerLng are read from its result.
     */
    public final void createCityMarker(Object obj) {
        Logger.logInfo("TAG", "createCityMarker");
        String infoCityCode=null;
        String indexVal="";
        if(obj instanceof RubbishLive){
            infoCityCode = ((RubbishLive) obj).cityCode;
            indexVal= FormatUtil.roundToInt(((RubbishLive) obj).clearNum);
        }

        if(obj instanceof RubbishDanger){
            infoCityCode = ((RubbishDanger) obj).cityCode;
            indexVal= FormatUtil.roundToInt(((RubbishDanger) obj).produceNum);
        }

        if(obj instanceof  RubbishIndustry){
            infoCityCode = ((RubbishIndustry) obj).cityCode;
            indexVal= FormatUtil.roundToInt(((RubbishIndustry) obj).produceNum);
        }

        mapController.selectCity(infoCityCode);
        City city = IndexUtil.findCity(infoCityCode);

        LatLng location = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));
        // Wrapping the record in a CityMarker lets the tab listener and the company callbacks
        // reach it later through cityMarker.getObject().data.
        CityMarker data = new CityMarker(null, obj);

        String text=city.cityName + "<br>" + indexVal;
        // The badge icon always uses the same fixed colour code, whatever the value.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeNoOffset(text, IndexUtil.getLevelSmallIcon("#56DA12")));
        mapController.addCityMarker(new MarkerItem(location, icon, data));
    }








    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is used whatever resultCode is; results with no data are
        // skipped.
        if (data != null) {
            if (requestCode == 3) {
                String cityCode = data.getStringExtra("city_selected_citycode");
                mapController.setAddMode(false);
                presenter.loadRubbishIndex(cityCode);
            }
        }

        if (data != null) {
            if(requestCode==5)
            {
                // Only records the returned code; nothing is reloaded for this request.
                cityCode = data.getStringExtra("city_selected_citycode");
                Logger.logInfo("CODE",cityCode);
            }
        }
    }
}
