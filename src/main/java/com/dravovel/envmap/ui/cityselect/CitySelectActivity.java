/*
 * Lets the user pick a city from the full list, by a search on name or pinyin initials, or from
 * the current location. Each pick is saved to the history store. When the "source" extra is
 * "SplashActivity", the pick is written into the application state and the presenter loads the
 * home page; showHomePage then stores that data and opens the weather screen. Otherwise the name
 * and code go back to the caller as an activity result. initCityAdapter must run before initData,
 * because initData fills the adapter that initCityAdapter creates. onStart checks the location
 * permission and starts locating.
 */
package com.dravovel.envmap.ui.cityselect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpermission.XPermission;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.model.HomePageData;
import com.dravovel.envmap.ui.cityselect.widget.SideLetterBar;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.databinding2.CitySelectBaseBinding;
import app.citymap.LocationHelper;
import app.citymap.LocationListener;
import app.cityselect.CityHistoryDao;
import app.cityselect.HomePresenter;
import app.cityselect.HomeView;
import app.cityselect.adapter.CityListAdapter;
import app.util.IndexUtil;
import app.util.LocationUtils;
import app.util.Logger;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity implements HomeView {


    public CitySelectBaseBinding binding;
    public CityListAdapter cityAdapter;
    public CityHistoryDao citySelectionStore;
    /**
     * One list instance shared with searchAdapter. filterCities clears and refills it in place, so
     * a notifyDataSetChanged call is enough to refresh the results.
     */
    public List<City> searchResults;
    public HomePresenter presenter;
    public SingleLayoutAdapter<City> searchAdapter;
    /**
     * Read from the intent's "source" extra. It decides whether a pick loads the home page or
     * returns a result and finishes.
     */
    public String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_select);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        // Must come before initData, which calls cityAdapter.setCities; if the order were swapped,
        // cityAdapter would still be null there.
        initCityAdapter();
        initData();
        initListeners();
    }

    public final void initListeners() {
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.citySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the default SearchView handling; filtering
                // happens on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A non-empty query swaps the full list for the result list. Clearing the text
                // only swaps the layouts back and leaves searchResults as it was.
                if (!TextUtils.isEmpty(newText)) {
                    binding.cityListLayout.setVisibility(View.GONE);
                    binding.searchResultLayout.setVisibility(View.VISIBLE);
                    showSearchResults(newText);
                } else {
                    binding.cityListLayout.setVisibility(View.VISIBLE);
                    binding.searchResultLayout.setVisibility(View.GONE);
                }

                return false;
            }
        });
        binding.citySearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the search view expands it for typing, not only a tap on its
                // icon.
                binding.citySearchView.setIconified(false);
            }
        });
    }

    public final void showSearchResults(String newText) {
        // Refills searchResults before the adapter is created or notified, so on the first call
        // the adapter is built around the already-filtered list.
        filterCities(newText);
        Logger.logInfo("searchResult", searchResults.size() + "");
        if (searchAdapter == null) {

            // 8 is the data binding variable id of the list item
            searchAdapter = new SingleLayoutAdapter(R.layout.adapter_city_search_item, 8, searchResults);
            binding.resultRecyclerView.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(SingleLayoutAdapter.BindingViewHolder bindingViewHolder, int position, Object item) {
                    City city = (City) item;
                    onCitySelected(city.cityName, city.cityCode);
                }
            });
        } else {
            searchAdapter.notifyDataSetChanged();
        }

    }

    public final void filterCities(String newText) {
        // With no city list, nothing is filtered and searchResults keeps whatever it held before.
        if (cityAdapter.getCities() == null) return;
        if (searchResults == null) {
            searchResults = new ArrayList<>();
        }
        searchResults.clear();
        for (int i = 0; i < cityAdapter.getCities().size(); i++) {
            // A case-sensitive substring test on either the name or cityPinyinAll, which
            // fillPinyin sets from the name's initials. For example, if cityPinyinAll is "bj",
            // both "b" and "bj" match.
            if (cityAdapter.getCities().get(i).cityName.contains(newText) || cityAdapter.getCities().get(i).cityPinyinAll.contains(newText)) {
                searchResults.add(cityAdapter.getCities().get(i));
            }
        }
    }

    public final void onCitySelected(String City, String postCode) {
        // The history is saved before the branch, so picks in both modes are recorded.
        citySelectionStore.saveCityHistory(City, postCode);
        if ("SplashActivity".equals(source)) {
            Logger.logInfo("select", postCode + "," + City);
            // Clearing the stored location ties the application state to the manual pick. The
            // postCode goes into the city code and the city name into the city name field, and
            // loadHomePage reads that same city code.
            EnvApplication.Companion.getInstance().setLocation(null);
            EnvApplication.Companion.getInstance().setCityCode(postCode);
            EnvApplication.Companion.getInstance().setCityName(City);
            presenter.loadHomePage(EnvApplication.Companion.getInstance().getCityCode());
        } else {
            Intent intent = new Intent();
            // These two extras carry the chosen name and code back to the activity that started
            // this one.
            intent.putExtra("city_selected", City);
            intent.putExtra("city_selected_citycode", postCode);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public final void initCityAdapter() {
        // The presenter field is attached here and detached in onDestroy. Home page results arrive
        // through showHomePage.
        presenter = new HomePresenter();
        presenter.attachView(this);
        cityAdapter = new CityListAdapter(this);
        binding.allCityList.setAdapter(cityAdapter);
        binding.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Scrolls the full list to the position the adapter reports for the touched
                // letter.
                int position = cityAdapter.getLetterPosition(letter);
                binding.allCityList.setSelection(position);
            }
        });
        cityAdapter.setOnCityClickListener(new CityListAdapter.CityClickListener() {

            @Override
            public void onCityClick(String city, String postCode) {
                onCitySelected(city, postCode);
            }

            @Override
            public void onLocateClick() {
                // A location found earlier is reused without locating again. In the non-splash
                // branch it returns the city name and code derived from that location.
                if (EnvApplication.Companion.getInstance().getLocation() != null) {
                    if ("SplashActivity".equals(source)) {
                        presenter.loadHomePage(EnvApplication.Companion.getInstance().getCityCode());
                    } else {
                        Intent intent = new Intent();
                        AMapLocation location = EnvApplication.Companion.getInstance().getLocation();
                        String adCode = IndexUtil.getCityCodeByAdCode(location.getAdCode());
                        intent.putExtra("city_selected", IndexUtil.getCityName(adCode));
                        intent.putExtra("city_selected_citycode", adCode);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // Marks the locate entry with code 111 and no city. The locateCity callbacks
                    // later replace this with 888 plus a city, or 666.
                    cityAdapter.updateLocate(111, null, null);
                    locateCity();
                }
            }
        });

        citySelectionStore = new CityHistoryDao(this);
    }

    /**
     * Only the first city is checked. If it already has initials, the whole shared list is taken
     * as filled, so the conversion runs once per index data. This assumes city_list is not empty.
     */
    public final void fillPinyin() {
        if (EnvApplication.Companion.requireInstance().getIndexData().city_list.get(0).cityPinyinAll == null) {
            for (int i = 0; i < EnvApplication.Companion.requireInstance().getIndexData().city_list.size(); i++) {
                City city = EnvApplication.Companion.requireInstance().getIndexData().city_list.get(i);
                city.cityPinyinAll = IndexUtil.toPinyinInitials(city.cityName);
            }
        }
    }

    public final void initData() {
        if (getIntent() != null) {
            source = getIntent().getStringExtra("source");
        }
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(this);
        fillPinyin();
        // The adapter receives the application's own city_list; filterCities later reads it back
        // through getCities.
        cityAdapter.setCities(EnvApplication.Companion.requireInstance().getIndexData().city_list);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so with permission
        // granted, locating restarts every time.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // When no rationale is due (a first request, or the user declined for good), the
            // permission is requested. Otherwise only a toast points to the settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 请求授权
                requestLocationPermission();
            } else {
                ToastHelper.INSTANCE.showToast("需要提供定位权限用来确定您所在的城市,请到设置中提供定位权限。");
            }

        } else {
            // 有授权
            locateCity();
        }
    }

    public final void requestLocationPermission() {
        XPermission.create(this, Manifest.permission_group.LOCATION).callback(new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                // The permission is granted but location services are off, so the system location
                // settings screen is opened with request code 0x11; locating does not start in
                // this branch.
                if (!LocationUtils.isLocationEnabled(CitySelectActivity.this)) {
                    try {
                        //打开系统定位设置
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0x11);
                    } catch (Exception e) {
                        Logger.logInfo("SplashActivity", e.getMessage());
                    }
                } else {
                    locateCity();
                }
            }

            @Override
            public void onDenied() {
               ToastHelper.INSTANCE.showToast("需要提供定位权限用来确定您所在的城市,请到设置中提供定位权限。");

            }
        }).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public final void locateCity() {
        LocationHelper.startLocation(new LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Logger.logInfo("Location", "success");
                // A fix is accepted only if it names a city. Its ad code is mapped to a city code,
                // the display name is looked up by that code, and the fix is stored in the
                // application so that onLocateClick can reuse it.
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
                    EnvApplication.Companion.getInstance().setLocation(aMapLocation);
                    String adCode = IndexUtil.getCityCodeByAdCode(aMapLocation.getAdCode());
                    String city = IndexUtil.getCityName(adCode);
                    cityAdapter.updateLocate(888, city, adCode);
                } else {
                    cityAdapter.updateLocate(666, null, null);

                }
            }

            @Override
            public void onLocationFailed() {
                cityAdapter.updateLocate(666, null, null);
            }
        });
    }

    @Override
    public void showHomePage(HomePageData homePageData) {
        // The data is stored in the application before the weather activity is started by class
        // name. finish then removes this screen from the back stack.
        EnvApplication.Companion.requireInstance().setHomePageData(homePageData);
        Intent intent = new Intent().setClassName(context, "com.dravovel.envmap.ui.WeatherActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String msg) {
        // Delegates to the HomeView default implementation.
        HomeView.super.onError(msg);
    }
}
