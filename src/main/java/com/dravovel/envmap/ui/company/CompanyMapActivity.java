/*
 * Shows environmental company locations for one city on an AMap map, in one of two modes chosen by
 * the "source" intent extra. When opened from "EnvMapActivity" it loads credit companies through
 * presenter.loadCreditPoints and draws one badge marker per company; in any other case it loads
 * company rows through presenter.loadCompanyPoints, using tabs, segment buttons and a filter
 * drawer to build the options string. The presenter calls back into showCompanyPoints or
 * showCreditPoints. Tapping a point centres the camera and fills the bottom sheet with a
 * CompanyInfoPanel. The city-select screen (request 3) and the search screen (request 6) report
 * back through onActivityResult.
 */
package com.dravovel.envmap.ui.company;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.bean.CompanyBase;
import com.dravovel.envmap.bean.TabEntity;
import com.dravovel.envmap.model.CreditCompanyItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.ui.comm.SearchActivity;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.databinding2.MapLayoutBinding;
import envmap.company.CompanyCreditView;
import envmap.company.CompanyPresenter;
import app.air.cityindex.CompanyInfoPanel;
import app.util.CommonUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.charts.MessageDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CompanyMapActivity extends BaseActivity implements CompanyCreditView, View.OnClickListener {
    /**
     * Maps a label string (a tab title, a segment button text or a credit tag) to its icon.
     * initMarkerIcons fills it, showCompanyPoints2 reads it by selectedLabel and addMarkers reads
     * it through findTagIcon. Because it is static, all instances share it, and each new instance
     * overwrites the entries under the same keys.
     */
    public static HashMap<String, BitmapDescriptor> markerIcons = new HashMap<>();
    public MapLayoutBinding binding = null;
    public TextureMapView mapView = null;
    public AMap aMap = null;
    public MyLocationStyle locationStyle = null;
    public UiSettings uiSettings;

    /**
     * One marker that highlights the chosen point and is moved on each selection. It is set back
     * to null after aMap.clear() so that placeMarker creates a fresh one.
     */
    public Marker centerMarker;
    public MessageDialog loadingDialog;
    /**
     * The panel most recently built by showInfo for the bottom sheet.
     */
    public CompanyInfoPanel infoWindow;
    public MyBottomSheetBehavior bottomSheet;
    /**
     * Read from R.array.map_tab. Indexes 0 to 7 are used: 0 and 1 are tab titles and icon keys, 2
     * is an icon key, and 3 to 7 are credit tag labels.
     */
    public String[] titles;
    public String[] typeNames;
    public String[] tagNames;
    public String[] tagLabels;
    /**
     * Position of the selected tab. 0 shows mapTabLayout and the waste-company and credit sections
     * of the drawer; any other value shows mapTabLayout2 and the work-type section.
     */
    public int currentIndex = 0;
    public CompanyPresenter presenter;
    public String cityCode;
    /**
     * City chosen on the city-select screen whose data has not yet been shown; see
     * showCompanyPoints.
     */
    public String pendingCityCode;

    /**
     * Points of the latest result drawn by showCompanyPoints2. zoomToFitPoints and findItemById
     * read it.
     */
    public List<MultiPointItem> itemList;

    public MultiPointItem selectedItem;
    /**
     * Accumulates every item added by addPointItem. showCompanyPoints2 uses a local list of the
     * same name and leaves this field untouched.
     */
    public List<MultiPointItem> pointList;
    // name of the activity that opened this page
    public String source;
    /**
     * When true, the next map tap only resets this flag instead of setting the bottom sheet to
     * state 5.
     */
    public boolean infoShown = false;
    /**
     * Sent as both the request code and the "flag" extra to the search screen; it matches the
     * requestCode 6 branch in onActivityResult.
     */
    public int searchRequestCode = 6;
    public float zoomLevel = 14;

    /**
     * Results with fewer points than this get the camera fitted around them; 150 points are
     * fitted, while 250 keep the current zoom.
     */
    public int maxFitCount = 200;

    /**
     * Drawer filter selections, keyed "<group>_<view id>" and holding the view's text. The groups
     * are field, tag1, tag2 and tag3.
     */
    public HashMap<String, String> selectedTags = new HashMap<>();
    /**
     * Content of the tag0 option. refreshView sets it to the current tab title, and credit mode
     * sets it to titles[3].
     */
    public String selectedTag = "";
    /**
     * Key into markerIcons that picks the icon for the next multi-point overlay.
     */
    public String selectedLabel = "";

    /**
     * The order of the init calls matters. initTitleBar creates bottomSheet and the string arrays
     * that initListeners and initMarkerIcons use. initMap creates aMap before moveToCity needs it,
     * and initData creates the presenter before initMarkerIcons issues the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_map);
        mapView = binding.mapView;
        // The MapView must receive onCreate with the saved state before the map is used; the other
        // lifecycle overrides forward to it in the same way.
        mapView.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        initTitleBar();
        initListeners();
        initMap();
        initData();
        showCityName();
        initMarkerIcons();
    }


    /**
     * Shows the application-level city name first; showCompanyPoints later replaces it with the
     * name of the city whose data loaded.
     */
    public void showCityName() {
        binding.tvLocation.setText(EnvApplication.instance.getCityName());
    }


    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        // In credit mode the city picker, tab bar and segment rows are hidden and the credit title
        // bar and rating hint are shown. ImmersionBar is then pointed at whichever title bar is
        // visible.
        if ("EnvMapActivity".equals(source)) {
            binding.titleBar.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
            binding.layoutTabBar.setVisibility(View.GONE);
            binding.mapTabLayout.setVisibility(View.GONE);
            binding.mapTabLayout2.setVisibility(View.GONE);

            binding.titleBarCredit.setVisibility(View.VISIBLE);
            binding.creditRatingHint.setVisibility(View.VISIBLE);

            ImmersionBar.with(this)
                    .titleBar(binding.titleBarCredit)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .titleBar(binding.titleBar)
                    .statusBarDarkFont(true)
                    .init();
            // Only the normal mode registers the title-bar click listener.
            binding.titleBar.setOnTitleBarClickListener(this);
        }
        // initTabs loads titles, typeNames and tagNames; the button listeners and initMarkerIcons
        // index into them later.
        initTabs();
        // bottomSheet must exist before initListeners attaches its callback.
        bottomSheet = MyBottomSheetBehavior.from(binding.nsvSoilDetail);
        // The sheet starts in state 5, the state that each new load or empty-map tap returns it
        // to.
        bottomSheet.setState(5);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }


    /**
     * Request code 3 is handled in onActivityResult, which reads the "city_selected_citycode"
     * extra.
     */
    public final void openCitySelect() {
        Intent intent = new Intent(context, CitySelectActivity.class);
        startActivityForResult(intent, 3);
    }


    public void initListeners() {

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@androidx.annotation.NonNull View view, float v) {

            }
            @Override
            public void onDrawerOpened(@androidx.annotation.NonNull View view) {
                // Makes the opened drawer panel clickable, so taps inside it are consumed by the
                // drawer instead of reaching views underneath.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@androidx.annotation.NonNull View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });


        // Before opening the filter drawer, only the sections that belong to the current tab are
        // shown, so the selections stored in selectedTags match that tab.
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == 0) {
                    binding.layoutWasteCompany.setVisibility(View.VISIBLE);
                    binding.layoutCompanyXyzs.setVisibility(View.VISIBLE);
                    binding.layoutCompanyWorkType.setVisibility(View.GONE);
                } else {
                    binding.layoutWasteCompany.setVisibility(View.GONE);
                    binding.layoutCompanyXyzs.setVisibility(View.GONE);
                    binding.layoutCompanyWorkType.setVisibility(View.VISIBLE);
                }
                binding.drawerLayout.openDrawer(binding.layoutSearch);
            }
        });


        binding.tvLocation.setOnClickListener(v -> openCitySelect());

        binding.tvLocationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        binding.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadingDialog.setMessage(getString(R.string.loading_data));
            }
        });

        binding.leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.logInfo("finish1", "ok");
                finish();
            }
        });

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.logInfo("finish2", "ok");
                finish();
            }
        });

        // Each segment button highlights itself through selectTab (0 is the left shape, 1 the
        // right shape), which also sets selectedLabel to the button text. It then loads points
        // with a single tag0 option built from its array entry. selectedTag is not changed here.
        // For example, the gas button's text is typeNames[0], so the points use the company_type1
        // icon registered under that key.
        binding.btnWasteGas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab((TextView) view, 0);
                bottomSheet.setState(5);
                presenter.loadCompanyPoints(cityCode, buildTagOptions(typeNames[0]));
            }
        });
        binding.btnWasteWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab((TextView) view, 1);
                bottomSheet.setState(5);
                presenter.loadCompanyPoints(cityCode, buildTagOptions(typeNames[1]));
            }
        });

        // These work like the waste buttons, but use tagNames entries; both entries are registered
        // with the company_type2 icon.
        binding.btnCompanyGongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab((TextView) view, 0);
                bottomSheet.setState(5);
                presenter.loadCompanyPoints(cityCode, buildTagOptions(tagNames[0]));
            }
        });
        binding.btnCompanyOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab((TextView) view, 1);
                bottomSheet.setState(5);
                presenter.loadCompanyPoints(cityCode, buildTagOptions(tagNames[1]));
            }
        });

        bottomSheet.setBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                Logger.logInfo("MAP", "" + newState);
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {

            }
        });


        // All drawer filter views, plus the clear and OK buttons, are routed to this activity's
        // onClick.
        binding.tv1000.setOnClickListener(this);
        binding.tv5001000.setOnClickListener(this);
        binding.tv500.setOnClickListener(this);
        binding.tvWorkType1.setOnClickListener(this);
        binding.tvWorkType2.setOnClickListener(this);
        binding.tvPlateYellow.setOnClickListener(this);
        binding.tvPlateRed.setOnClickListener(this);
        binding.tvPlateBlack.setOnClickListener(this);
        binding.tvCompanyType1.setOnClickListener(this);
        binding.tvCompanyType2.setOnClickListener(this);
        binding.tvCompanyType3.setOnClickListener(this);
        binding.tvCompanyType4.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvWorkType3.setOnClickListener(this);
        binding.tvWorkType4.setOnClickListener(this);
        binding.tvWorkType5.setOnClickListener(this);
        binding.tvWasteCompanyGas.setOnClickListener(this);
        binding.tvWasteCompanyWater.setOnClickListener(this);
        binding.tvCompanyType5.setOnClickListener(this);
        binding.tvCompanyType6.setOnClickListener(this);
    }

    /**
     * Stores the button text as selectedLabel, which later picks the overlay icon. A direct value
     * other than 0 or 1 keeps the transparent background but still turns the text green.
     */
    public final void selectTab(TextView tv, int direct) {
        selectedLabel = tv.getText().toString();
        resetTabStyles();
        if (direct == 0) {
            tv.setBackground(getResources().getDrawable(R.drawable.green_standard_tab_left));
        }
        if (direct == 1) {
            tv.setBackground(getResources().getDrawable(R.drawable.green_standard_tab_right));
        }
        tv.setTextColor(getResources().getColor(R.color.green_508F6B));
    }


    /**
     * Returns all four segment buttons to transparent backgrounds with dark text. It runs before
     * one button is highlighted, and on tab changes and filter confirmation so that no segment
     * looks active.
     */
    public final void resetTabStyles() {
        binding.btnWasteGas.setBackground(getResources().getDrawable(R.drawable.green_transparent_tab_left));
        binding.btnWasteWater.setBackground(getResources().getDrawable(R.drawable.green_transparent_tab_right));
        binding.btnCompanyGongyi.setBackground(getResources().getDrawable(R.drawable.green_transparent_tab_left));
        binding.btnCompanyOpen.setBackground(getResources().getDrawable(R.drawable.green_transparent_tab_right));

        binding.btnWasteGas.setTextColor(getResources().getColor(R.color.black_333333));
        binding.btnWasteWater.setTextColor(getResources().getColor(R.color.black_333333));
        binding.btnCompanyGongyi.setTextColor(getResources().getColor(R.color.black_333333));
        binding.btnCompanyOpen.setTextColor(getResources().getColor(R.color.black_333333));
    }

    /**
     * The presence of the key is the selection flag. A second tap on the same view removes it, and
     * the view's selected state mirrors the map.
     */
    public final void toggleSelection(View v, String key, String val) {
        if (!selectedTags.containsKey(key)) {
            selectedTags.put(key, val);
            v.setSelected(true);
        } else {
            selectedTags.remove(key);
            v.setSelected(false);
        }
    }

    /**
     * Deselects every view recorded in selectedTags and empties the map.
     */
    public final void clearSelections() {
        Set<String> keys = selectedTags.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String current = it.next();

            Logger.logInfo("key", current + "");
            // key format is "<group>_<view id>"
            String[] parts = current.split("_");
            // The view id is the text after the first underscore; for example, "tag2_2131230000"
            // yields 2131230000. This works only while the group prefixes contain no underscore.
            int id = Integer.valueOf(parts[1]);
            binding.getRoot().findViewById(id).setSelected(false);
            // Removing through the keySet iterator removes the entry from selectedTags and avoids
            // a concurrent modification during the loop.
            it.remove();
        }
    }

    /**
     * Joins the values of each group with commas. The loop puts a trailing comma after each value,
     * and the substring calls remove the final one.
     */
    public final String buildOptions() {
        String tag0 = "";
        String tag1 = "";
        String tag2 = "";
        String tag3 = "";
        String ps = "";
        Set<String> keys = selectedTags.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String current = it.next();
            if (current.contains("field")) {
                ps += selectedTags.get(current) + ",";
            }
            if (current.contains("tag1")) {
                tag1 += selectedTags.get(current) + ",";
            }
            if (current.contains("tag2")) {
                tag2 += selectedTags.get(current) + ",";
            }
            if (current.contains("tag3")) {
                tag3 += selectedTags.get(current) + ",";
            }
        }
        Logger.logInfo("tag", tag3);

        // tag0 comes from selectedTag and not from the drawer.
        if (!"".equals(selectedTag)) {
            tag0 = "\"name\":\"tag0\",\"content\":" + "\"" + selectedTag + "\"";
        }
        if (!"".equals(tag1)) {
            tag1 = "\"name\":\"tag1\",\"content\":" + "\"" + tag1.substring(0, tag1.length() - 1) + "\"";
        }
        if (!"".equals(tag2)) {
            tag2 = "\"name\":\"tag2\",\"content\":" + "\"" + tag2.substring(0, tag2.length() - 1) + "\"";
        }
        if (!"".equals(tag3)) {
            tag3 = "\"name\":\"tag3\",\"content\":" + "\"" + tag3.substring(0, tag3.length() - 1) + "\"";
        }
        if (!"".equals(ps)) {
            ps = "\"name\":\"field\",\"content\":" + "\"" + ps.substring(0, ps.length() - 1) + "\"";
        }
        // The result always has five objects in the fixed order field, tag0, tag1, tag2, tag3, and
        // an empty group becomes "{}". With tag2 views "A" and "B" selected and selectedTag "X"
        // the result is [{},{"name":"tag0","content":"X"},{},{"name":"tag2","content":"A,B"},{}].
        // The order of A and B follows HashMap iteration, not tap order.
        String options = "[{" + ps + "},{" + tag0 + "},{" + tag1 + "},{" + tag2 + "},{" + tag3 + "}]";
        Logger.logInfo("Options", options);
        return options;
    }


    public final String getTagOptions() {
        return buildTagOptions(selectedTag);
    }

    /**
     * For "X" this returns [{"name":"tag0","content":"X"}]; an empty tag gives "[{}]".
     */
    public final String buildTagOptions(String tag) {
        String tag0 = "";
        if (!"".equals(tag)) {
            tag0 = "\"name\":\"tag0\",\"content\":" + "\"" + tag + "\"";
        }
        String options = "[{" + tag0 + "}]";
        Logger.logInfo("Options", options);
        return options;
    }

    /**
     * Returns the same string as getTagOptions.
     */
    public final String getDefaultOptions() {
        return getTagOptions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_500:
            case R.id.tv_500_1000:
            case R.id.tv_1000:
                // Each key includes the view id, so every view toggles on its own and
                // clearSelections can find the view again from the key.
                toggleSelection(v, "field_" + v.getId(), ((TextView) v).getText() + "");
                break;

            case R.id.tv_plate_yellow:
            case R.id.tv_plate_red:
            case R.id.tv_plate_black:
                toggleSelection(v, "tag2_" + v.getId(), ((TextView) v).getText() + "");
                break;

            case R.id.tv_waste_company_gas:
            case R.id.tv_waste_company_water:
                toggleSelection(v, "tag3_" + v.getId(), ((TextView) v).getText() + "");
                break;

            case R.id.tv_company_type_1:
            case R.id.tv_company_type_2:
            case R.id.tv_company_type_3:
            case R.id.tv_company_type_4:
            case R.id.tv_company_type_5:
            case R.id.tv_company_type_6:
            case R.id.tv_work_type_1:
            case R.id.tv_work_type_2:
            case R.id.tv_work_type_3:
            case R.id.tv_work_type_4:
            case R.id.tv_work_type_5:
                toggleSelection(v, "tag1_" + v.getId(), ((TextView) v).getText() + "");
                break;
            case R.id.tv_clear://清空
                clearSelections();
                break;

            // The search text turns green to mark a drawer filter as active, and the segments are
            // reset because the drawer options replace them. selectedLabel keeps its last value,
            // so the overlay icon stays the one last chosen.
            case R.id.tv_ok:// 确定
                setTagTextColor(getResources().getColor(R.color.green_1BA784));
                resetTabStyles();
                presenter.loadCompanyPoints(cityCode, buildOptions());
                bottomSheet.setState(5);
                binding.drawerLayout.closeDrawers();
                break;
            default:
                break;
        }

    }

    /**
     * Colours the drawer-opening search text: green after a drawer filter is applied, dark after
     * refreshView.
     */
    public final void setTagTextColor(int color) {
        binding.tvSearch.setTextColor(color);
    }

    /**
     * The search screen receives the current city and request code 6. Its result arrives as a
     * CompanyBase under "search_selected_point".
     */
    @Override
    public void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("source", "CompanyMapActivity");
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("flag", searchRequestCode);
        startActivityForResult(intent, searchRequestCode);
    }

    /**
     * The presenter is attached to this activity so that its results come back through
     * showCompanyPoints and showCreditPoints; onDestroy detaches it.
     */
    public void initData() {
        itemList = new ArrayList<>();
        pointList = new ArrayList<MultiPointItem>();
        new HashMap<>();
        new HashMap<>();
        presenter = new CompanyPresenter();
        presenter.attachView(this);
        loadingDialog = new MessageDialog(this);
    }


    /**
     * Centres the map on the application's city first. In credit mode, cityCode is then replaced
     * by the "cityCode" intent extra, the map is re-centred, and credit points are requested.
     * Otherwise refreshView loads the current tab.
     */
    public void initMarkerIcons() {
        cityCode = EnvApplication.instance.getCityCode();
        moveToCity();
        if ("EnvMapActivity".equals(source)) {
            selectedTag = titles[3];
            cityCode = getIntent().getStringExtra("cityCode");
            moveToCity();
            getDefaultOptions();
            presenter.loadCreditPoints(cityCode);
        } else {
            refreshView();
        }

        // typeNames must have at least three entries and tagNames at least two.
        markerIcons.put(typeNames[0], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type1)));
        markerIcons.put(typeNames[1], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type3)));
        markerIcons.put(typeNames[2], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type2)));

        // 标签点
        markerIcons.put(tagNames[0], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type2)));
        markerIcons.put(tagNames[1], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type2)));

        markerIcons.put(titles[0], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_gas)));
        markerIcons.put(titles[1], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_construct)));

        markerIcons.put(titles[2], BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type2)));


        // Each credit label gets a badge bitmap made by CommonUtil.createTextBadgeOffset from one
        // character and a background drawable, so every credit tag has its own marker look.
        markerIcons.put(titles[3], BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeOffset("蓝", R.drawable.marker_credit_a)));

        markerIcons.put(titles[4], BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeOffset("绿", R.drawable.marker_credit_aa2)));

        markerIcons.put(titles[5], BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeOffset("黑", R.drawable.marker_credit_blc)));

        markerIcons.put(titles[6], BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeOffset("红", R.drawable.marker_credit_d)));

        markerIcons.put(titles[7], BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadgeOffset("黄", R.drawable.marker_credit_b2)));

        // The order of tagLabels is the order in which findTagIcon tests labels against a
        // company's tags.
        tagLabels = new String[]{titles[3], titles[4], titles[5], titles[6], titles[7]};
    }


    /**
     * Reads both style assets into byte arrays sized by available() with a single read each,
     * closes the streams in finally, and applies the bytes as the custom map style.
     */
    public final void loadMapStyle() {
        byte[] buffer = null;
        byte[] buffer2 = null;
        InputStream is = null;
        InputStream is2 = null;
        try {
            is = getAssets().open("style_air.data");
            int lenght = is.available();
            buffer = new byte[lenght];
            is.read(buffer);

            is2 = getAssets().open("style_extra_air.data");
            int lenght2 = is2.available();
            buffer2 = new byte[lenght2];
            is2.read(buffer2);


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (is2 != null)
                    is2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(buffer);
        customMapStyleOptions.setStyleExtraData(buffer2);

        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    /**
     * getMap is called only while aMap is still null.
     */
    public void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        loadMapStyle();
        // 只显示定位点
        locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(0);

        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        // The zoom is applied now and again in onMapLoaded, so zoomLevel is in effect after the
        // map finishes loading.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        uiSettings = aMap.getUiSettings();  //获取UiSettings类对象
        uiSettings.setZoomControlsEnabled(true); // 显示默认的放大缩小按钮
        uiSettings.setRotateGesturesEnabled(false); // 禁止地图旋转
        uiSettings.setTiltGesturesEnabled(false); // 禁止手势倾斜地图

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            }
        });

        // A tap on the map itself sets the sheet to state 5, unless infoShown is set; in that case
        // the tap only clears the flag.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (!infoShown) {
                    bottomSheet.setState(5);
                } else {
                    infoShown = false;
                }
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                Logger.logInfo("Map", cameraPosition.zoom + "");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

        // A tapped point gets the highlight marker and becomes selectedItem. The camera is then
        // centred on it at the current zoom and its details are shown. Returning true marks the
        // click as handled.
        aMap.setOnMultiPointClickListener(new AMap.OnMultiPointClickListener() {
            @Override
            public boolean onPointClick(MultiPointItem pointItem) {
                placeMarker(pointItem);
                selectedItem = pointItem;
                moveToItem(selectedItem);
                return true;
            }
        });

        // In credit mode a marker tap only shows the loading dialog. Otherwise the marker's
        // attached object is shown, which showInfo handles only when it is a row list.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if ("EnvMapActivity".equals(source)) {
                    loadingDialog.show();
                    loadingDialog.setMessage(getString(R.string.loading_data));
                } else {
                    showMarkerInfo(marker);
                }
                return true;
            }
        });
    }


    /**
     * The highlight marker is created once with a centre anchor and then moved. It copies the
     * point's object, so tapping it shows the same details through showMarkerInfo.
     */
    public final void placeMarker(MultiPointItem pointItem) {
        if (centerMarker == null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_center)));
            centerMarker = aMap.addMarker(markerOption);
        }

        centerMarker.setPosition(pointItem.getLatLng());
        centerMarker.setAnchor(0.5f, 0.5f);
        centerMarker.setObject(pointItem.getObject());
    }

    /**
     * Only the first two titles become tabs; the remaining titles serve as icon keys and credit
     * labels.
     */
    public void initTabs() {
        titles = getResources().getStringArray(R.array.map_tab);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }

        binding.tabLayout.setTabData(tabEntities);
        // Selecting or reselecting a tab does the same thing: clear the segment styles, record the
        // position, reload the points and set the sheet to state 5.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                resetTabStyles();
                currentIndex = position;
                refreshView();
                bottomSheet.setState(5);
            }

            @Override
            public void onTabReselect(int position) {
                resetTabStyles();
                currentIndex = position;
                refreshView();
                bottomSheet.setState(5);
            }
        });

        initTypeNames();
        initTagNames();
    }


    public final void initTypeNames() {
        typeNames = getResources().getStringArray(R.array.company_range);
        binding.btnWasteGas.setText(typeNames[0]);
        binding.btnWasteWater.setText(typeNames[1]);
    }

    public final void initTagNames() {
        tagNames = getResources().getStringArray(R.array.company_filter);
        binding.btnCompanyGongyi.setText(tagNames[0]);
        binding.btnCompanyOpen.setText(tagNames[1]);
    }


    /**
     * Shows the segment row for the current tab and clears the drawer filters. It then sets
     * selectedTag and selectedLabel to the tab title, so the request sends tag0 = title and the
     * icon is the one keyed by that title. For tab 1, both become titles[1] and the points use
     * marker_construct.
     */
    public final void refreshView() {
        if (currentIndex == 0) {
            binding.mapTabLayout.setVisibility(View.VISIBLE);
            binding.mapTabLayout2.setVisibility(View.GONE);
        } else {
            binding.mapTabLayout.setVisibility(View.GONE);
            binding.mapTabLayout2.setVisibility(View.VISIBLE);
        }
        clearSelections();
        setTagTextColor(getResources().getColor(R.color.black_333333));
        selectedTag = titles[currentIndex];
        selectedLabel = titles[currentIndex];
        presenter.loadCompanyPoints(cityCode, getTagOptions());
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mapView.onSaveInstanceState(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        presenter.detachView();
    }


    /**
     * A back key-down always calls onBackPressed and consumes the event; the infoWindow check
     * leads to the same action on both branches. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (infoWindow != null) {
                onBackPressed();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    public final void moveToItem(MultiPointItem marker) {
        // Keeps the current zoom and sets bearing and tilt to 0, so only the centre changes.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getLatLng(), aMap.getCameraPosition().zoom, 0, 0));
        aMap.moveCamera(mCameraUpdate);
        showItemInfo(marker);
    }


    public final void moveToCity() {
        City city = IndexUtil.findCity(cityCode);
        // City centre coordinates are stored as strings and parsed into doubles.
        LatLng cpt = new LatLng(Double.valueOf(city.centerLat), Double.valueOf(city.centerLng));
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(cpt, aMap.getCameraPosition().zoom, 0, 0));
        aMap.moveCamera(mCameraUpdate);
    }

    public final void showItemInfo(MultiPointItem marker) {
        Object obj = marker.getObject();
        showInfo(obj);
    }


    public final void showMarkerInfo(Marker marker) {
        showInfo(marker.getObject());
    }

    /**
     * Only row lists are handled: those built by showCompanyPoints2 or onActivityResult, laid out
     * as [id, lat, lng]. Other objects, such as credit items, are ignored.
     */
    public final void showInfo(Object obj) {
        if (obj instanceof List) {
            // The sheet moves from state 5 to state 4 only when it is in state 5, so a sheet
            // already in another state stays there.
            if (bottomSheet.getState() == 5) {
                bottomSheet.setState(4);
            }
            List<Float> company = (List<Float>) obj;
            // Element 0 of the row, cast to int, is the company id given to the panel.
            infoWindow = new CompanyInfoPanel(this, company.get(0).intValue());
            binding.nsvSoilDetail.removeAllViews();
            binding.nsvSoilDetail.addView(infoWindow.createView());
            // The peek height follows the new panel's height, so the visible part fits its
            // content.
            bottomSheet.setPeekHeight(infoWindow.getHeight());
        }
    }

    /**
     * Each row is [id, lat, lng, ...]. An empty result keeps the current map and city and only
     * drops the pending city.
     */
    @Override
    public void showCompanyPoints(List<List<Float>> companyData) {
        if (companyData.size() > 0) {
            // clear() removes every overlay and marker, including the highlight marker, so the
            // reference is reset for placeMarker to recreate it.
            aMap.clear();
            centerMarker = null;
            // A city picked in CitySelectActivity only takes effect once it returns data.
            // pendingCityCode is cleared once it is applied, or when a result comes back empty.
            if (pendingCityCode != null) {
                cityCode = pendingCityCode;
                pendingCityCode = null;
            }
            // Both city labels and the camera follow cityCode, which at this point includes any
            // newly applied pending city.
            binding.tvLocation.setText(IndexUtil.getCityName(cityCode));
            binding.tvLocationTitle.setText(IndexUtil.getCityName(cityCode));
            moveToCity();
            showCompanyPoints2(companyData);
        } else {
            pendingCityCode = null;
            onError(getString(R.string.no_data));
        }
    }

    /**
     * The dialog shown by a credit-mode marker tap is hidden first. The page title shows the
     * number of credit companies, or "0" when the list is empty.
     */
    @Override
    public void showCreditPoints(List<CreditCompanyItem> companyData) {
        Logger.logInfo("Credit", "marker");
        hideLoading();
        if (companyData.size() > 0) {
            aMap.clear();
            binding.setPageTitle(companyData.size() + "");
            addMarkers(companyData);
            // Zoom 10 is applied after the markers are added.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        } else {
            aMap.clear();
            binding.setPageTitle("0");
            onError(getString(R.string.no_data));
        }
    }


    /**
     * Adds one row that was not in the current result. pointList keeps every item added this way,
     * and each call adds a new overlay holding that whole list.
     */
    public final MultiPointItem addPointItem(List<Float> company) {
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.company_type2)));
        MultiPointItem pointItem = new MultiPointItem(new LatLng(company.get(1), company.get(2)));
        pointItem.setObject(company);
        pointList.add(pointItem);
        MultiPointOverlay overlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        overlay.setItems(pointList);
        return pointItem;
    }

    /**
     * Each company becomes a normal marker that carries its item as the attached object. The icon
     * is set only when one of its tags matches a credit label; otherwise the map's default icon is
     * used.
     */
    public final void addMarkers(List<CreditCompanyItem> companyList) {
        for (int i = 0; i < companyList.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            // lnglat elements 1 and 2 are passed to LatLng in latitude, longitude order.
            markerOption.position(new LatLng(companyList.get(i).lnglat.get(1), companyList.get(i).lnglat.get(2)));
            String key = findTagIcon(companyList.get(i).tags);
            if (key != null) {
                markerOption.icon(markerIcons.get(key));
            }
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(companyList.get(i));
        }
    }

    /**
     * Returns the first of the company's tags, in the company's own order, that equals a credit
     * label. For tags ["x", titles[5], titles[3]] the result is titles[5]; with no match it
     * returns null.
     */
    public final String findTagIcon(List<String> tags) {
        for (int i = 0; i < tags.size(); i++) {
            for (int j = 0; j < tagLabels.length; j++) {
                if (tagLabels[j].equals(tags.get(i))) {
                    return tagLabels[j];
                }
            }
        }
        return null;
    }

    /**
     * Draws the whole result as one overlay with the icon keyed by selectedLabel, and rebuilds
     * itemList so that later searches and fitting use these points.
     */
    public final void showCompanyPoints2(List<List<Float>> companyData) {
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(markerIcons.get(selectedLabel));
        MultiPointOverlay overlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        // A new local list, separate from the pointList field used by addPointItem.
        List<MultiPointItem> pointList = new ArrayList<MultiPointItem>();
        itemList.clear();
        for (int i = 0; i < companyData.size(); i++) {
            MultiPointItem pointItem = new MultiPointItem(new LatLng(companyData.get(i).get(1), companyData.get(i).get(2)));
            pointItem.setObject(companyData.get(i));
            itemList.add(pointItem);
            pointList.add(pointItem);
        }
        Logger.logInfo("Markers", itemList.size() + "");
        // With 150 rows the camera is fitted to them; with 200 or more it stays at the current
        // zoom.
        if (itemList.size() < maxFitCount) {
            zoomToFitPoints();
        }
        overlay.setItems(pointList);
    }


    /**
     * Builds bounds around every point in itemList and animates to them with 50 pixels of padding.
     * It is reached only from showCompanyPoints2 after a non-empty result.
     */
    public void zoomToFitPoints() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < itemList.size(); i++) {
            builder.include(itemList.get(i).getLatLng());
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**
     * Returns the item in itemList whose id equals list.get(0), or null. Row lists take their id
     * from element 0, and CompanyBase objects from their id field.
     */
    public MultiPointItem findItemById(List<Float> list) {
        int id = 0;
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getObject() instanceof List) {
                List<Float> element = (List<Float>) itemList.get(i).getObject();
                id = element.get(0).intValue();
            } else if (itemList.get(i).getObject() instanceof CompanyBase) {
                CompanyBase item = (CompanyBase) itemList.get(i).getObject();
                id = item.id;
            }

            // The int id is compared with the float; for example, a search for id 42 gives 42.0,
            // which matches a row whose element 0 is 42.0.
            if (id == list.get(0).floatValue()) {
                return itemList.get(i);
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen city is held as pending and loaded with the current tag options. cityCode
        // changes only if that load returns data.
        if (data != null && requestCode == 3) {
            String code = data.getStringExtra("city_selected_citycode");
            pendingCityCode = code;
            showLoading();
            presenter.loadCompanyPoints(code, getTagOptions());
        }

        if (data != null && requestCode == 5) {
            Logger.logInfo("CODE", cityCode);
        }

        // The search result is turned into a row with the same [id, lat, lng] layout, so
        // findItemById and showInfo treat it like a loaded point.
        if (data != null && requestCode == 6) {
            CompanyBase item = (CompanyBase) data.getSerializableExtra("search_selected_point");
            List<Float> p = new ArrayList<>();
            p.add((float) item.id);
            p.add((float) item.lat);
            p.add((float) item.lng);
            // A point already on the map is reused; otherwise a new one is added through
            // addPointItem.
            MultiPointItem pointItem = findItemById(p);
            if (pointItem != null) {
                placeMarker(pointItem);
                selectedItem = pointItem;
                moveToItem(selectedItem);
            } else {
                pointItem = addPointItem(p);
                placeMarker(pointItem);
                // addPointItem appends to pointList, so the last element is the item just added.
                selectedItem = pointList.get(pointList.size() - 1);
                moveToItem(selectedItem);
            }
        }
    }
}
