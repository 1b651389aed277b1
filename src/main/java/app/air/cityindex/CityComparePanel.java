/*
 * Builds and drives the environmental index report panel for the city chosen on the map. The panel
 * shows detail figures, a ranking list, a yearly history bar chart and a bar chart comparing
 * several cities. The constructor inflates the layout and calls loadData. The rank, history,
 * compare and single-index requests run on an IO thread and deliver their results on the main
 * thread to the apply and draw methods. Handlers share mutable state (cityCode, dataDate, scope,
 * selectedIndex, compareModel, compareCities) and read it when they run. The city chips in
 * layoutCity decide which cities are compared.
 */
package app.air.cityindex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.EnvIndex;
import com.dravovel.envmap.bean.IndexHistory;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.model.ChartData;
import com.dravovel.envmap.model.ChartDataLine;
import com.dravovel.envmap.model.CityMapLayer;
import com.dravovel.envmap.model.CityMarker;
import com.dravovel.envmap.model.EnvIndexAndRankItem;
import com.dravovel.envmap.model.WaterIndexItem;
import com.dravovel.envmap.ui.cityselect.CitySelectActivity;
import com.dravovel.envmap.ui.company.CompanyMapActivity;
import com.dravovel.envmap.view.CenterLayoutManager;
import com.dravovel.envmap.view.MyBottomSheetBehavior;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.charts.ChartView;
import app.charts.DatePickerHelper;
import app.charts.FilterMenu;
import app.charts.WebDialog;
import app.citymap.CityWaterCallback;
import app.databinding2.EnvReportBinding;
import app.rank.CityRank;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.CommonUtil;
import app.util.DisplayUtil;
import app.util.FormatUtil;
import app.util.IndexUtil;
import app.util.Logger;
import app.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Report panel that is fed by a CityMapLayer and its marker, and that hands vertical scrolling of
 * the ranking list to the bottom sheet.
 */
public class CityComparePanel extends CityIndexPanelBase {
    /**
     * Scope sent with every rank request; replaced by the value picked in the scope dialog.
     */
    public String scope = "china";//默认中国
    /**
     * Text placed before "rank/total" in the ranking header and the CEI rank line; the scope
     * dialog replaces it with the area label text.
     */
    public String rankPrefix = "";
    /**
     * Passed to CityRank.sortByValue on each list rebuild; this class never reassigns it.
     */
    public int rankType = 1;


    /**
     * Year sent with the rank, compare and help requests. It is overwritten by fillDetailData, by
     * the data date picker and by the scope dialog's year choice.
     */
    public String dataDate = "2017";
    /**
     * Comma-joined chip cities built by joinCities; when it is null, no compare request is sent.
     */
    public String compareCities;
    /**
     * Current city, taken from the EnvIndex given to fillDetailData, so it stays null until
     * createView or showEnvIndex has run.
     */
    public String cityCode;

    /**
     * Index into indexNames and indexLabels; the five tabs set it to 0 through 4.
     */
    public int selectedIndex = 0;

    public CityMapLayer mapLayer;
    public CityMarker marker;
    public FilterMenu selectorPopup;
    public WebDialog helpDialog;
    /**
     * API index names from the CeiType array, indexed by selectedIndex, so the array needs at
     * least five entries.
     */
    public String[] indexNames;
    /**
     * Display labels matching indexNames by position; fillDetailData reads the selected one.
     */
    public String[] indexLabels;
    /**
     * Last year of the history data range, parsed as an int to cap the data date picker at 31
     * December of that year.
     */
    public String endDate;
    /**
     * First year of the history data range, used as the picker's lower bound of 1 January.
     */
    public String startDate;
    /**
     * Ranking model built from the latest rank response; it is null until the first one arrives,
     * and the list setup and scroll listener read it.
     */
    public CityRank compareModel;


    /**
     * Reused by every rank adapter so the one-shot layout listener can smooth-scroll to the
     * current city.
     */
    public CenterLayoutManager layoutManager ;
    public MyBottomSheetBehavior bottomSheet;
    /**
     * Lets the bottom sheet follow the ranking list while a finger moves over it.
     */
    public View.OnTouchListener scrollTouchListener;
    /**
     * One-shot listener that scrolls the rank list to the current city once an adapter is
     * attached.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public EnvReportBinding binding;
    public ChartView chart;
    /**
     * Order matters: mapLayer and marker must be set before initViews adds the first chip and
     * before initData starts requests; listeners are bound last, after the binding exists.
     */
    public CityComparePanel(Context context, CityMapLayer layer, MyBottomSheetBehavior bottomSheetBehavior){
        super(context);
        this.mapLayer = layer;
        this.marker = (CityMarker) layer.cityMarker.getObject();
        indexNames = context.getResources().getStringArray(R.array.CeiType);
        indexLabels = context.getResources().getStringArray(R.array.CeiTypeName);
        rankPrefix = context.getString(R.string.city_rank);
        this.bottomSheet = bottomSheetBehavior;
        initViews();
        initData();
        bindClickListeners();
    }

    /**
     * Inflates the report layout, shows a loading message on both charts and fixes the panel
     * height at 260dp. createView reports that height. The map layer's city becomes the first
     * compare chip.
     */
    public final void initViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.env_report, null, false);
        chart = new ChartView(context);
        chart.setNoDataText(binding.chartHistory,context.getString(R.string.loading));
        chart.setNoDataText(binding.chartCompare,context.getString(R.string.loading));;
        selectorPopup = new FilterMenu(context);
        height = DisplayUtil.dipToPx(context,260);
        layoutManager = new CenterLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        addCity(mapLayer.cityName,mapLayer.cityCode);
        helpDialog = new WebDialog(context);
        helpDialog.enableCloseOnly();
    }

    /**
     * Starts the first rank and history requests.
     */
    public final void initData(){
        loadData();
    }

    /**
     * Wires every control. Each help link opens the same dialog with a different type number plus
     * the current cityCode and dataDate, which are read at click time.
     */
    public final void bindClickListeners() {
        binding.tvIndexCei.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      helpDialog.show();
                                                      helpDialog.loadUrl("https://api.envindex.example/api/v1/env_index/help?"+
                                                              "type="+3+
                                                              "&citycode="+cityCode+
                                                              "&data_date="+dataDate);
                                                  }
                                              }
        );
        binding.layoutDataSource.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            helpDialog.show();
                                                            helpDialog.loadUrl("https://api.envindex.example/api/v1/env_index/help?"+
                                                                    "type="+2+
                                                                    "&citycode="+cityCode+
                                                                    "&data_date="+dataDate);
                                                        }
                                                    }
        );
        binding.rlHelp3.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   helpDialog.show();
                                                   helpDialog.loadUrl("https://api.envindex.example/api/v1/env_index/help?"+
                                                           "type="+1+
                                                           "&citycode="+cityCode+
                                                           "&data_date="+dataDate);
                                               }
                                           }
        );
        binding.tvHelp4.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   helpDialog.show();
                                                   helpDialog.loadUrl("https://api.envindex.example/api/v1/env_index/help/?"+
                                                           "type="+4+
                                                           "&citycode="+cityCode+
                                                           "&data_date="+dataDate);
                                               }
                                           }
        );
        binding.tvCompanyCreditRating.setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                 // Opens the company map for the city currently
                                                                 // shown.
                                                                 Intent intent = new Intent(context, CompanyMapActivity.class);
                                                                 intent.putExtra("source", "EnvMapActivity");
                                                                 intent.putExtra("cityCode", cityCode);
                                                                 context.startActivity(intent);
                                                             }
                                                         }
        );
        binding.tvDataDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker range comes from the history response. If the history has not arrived
                // yet, no bounds are set. For example, start "2013" and end "2019" allow
                // 2013-01-01 through 2019-12-31.
                final DatePickerHelper datePicker = new DatePickerHelper(context);
                if (startDate!=null && endDate !=null) {
                    datePicker.setMinDate(Integer.parseInt(startDate), 1, 1);
                    datePicker.setMaxDate(Integer.parseInt(endDate), 12, 31);
                }
                datePicker.showFor((TextView) v);
                datePicker.setListener(new DatePickerHelper.DatePickListener() {
                    @Override
                    public void onDatePicked(int year, int month, int dayOfMonth) {
                        // The new year is read back from the label text, not from the callback
                        // arguments. loadEnvIndex then reloads the detail, the rank list and, if
                        // already drawn, the comparison.
                        dataDate = (String) binding.tvDataDate.getText();
                        loadEnvIndex(cityCode,dataDate);
                    }
                });
            }
        });
        binding.tvStartCity.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // The start picker only sets the label, preselecting
                                                       // 1 January of last year; loading happens when the
                                                       // end date is picked.
                                                       final DatePickerHelper datePicker = new DatePickerHelper(context);
                                                       datePicker.setMinDate(2013, 1, 1);
                                                       datePicker.setSelectedDate(Calendar.getInstance().get(Calendar.YEAR)-1,1,1);
                                                       datePicker.showFor((TextView) v);
                                                   }
                                               }
        );
        binding.tvEndCity.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     final DatePickerHelper datePicker = new DatePickerHelper(context);
                                                     datePicker.setMinDate(2013, 1, 1);
                                                     datePicker.showFor((TextView) v);
                                                     datePicker.setListener(new DatePickerHelper.DatePickListener() {
                                                         @Override
                                                         public void onDatePicked(int year, int month, int dayOfMonth) {
                                                             // Both range ends are read from the labels, and
                                                             // history is requested only when the helper accepts
                                                             // the pair.
                                                             String start = (String) binding.tvStartCity.getText();
                                                             String end = (String) binding.tvEndCity.getText();
                                                             if (datePicker.isRangeValid(start,end)) {
                                                                 loadIndexHistory(cityCode,start,end);
                                                             }
                                                         }
                                                     });
                                                 }
                                             }
        );
        binding.btnAddCity.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // The context must be an Activity, since it is cast
                                                      // for startActivityForResult with request code 4.
                                                      Intent intent = new Intent(context, CitySelectActivity.class);
                                                      ((Activity)context).startActivityForResult(intent,4);
                                                  }
                                              }
        );

        binding.btnCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the city list from the chips so removed or added chips are reflected
                // before comparing.
                ArrayList<String> cityList = collectCityCodes(binding.layoutCity);
                compareCities = joinCities(cityList,"2013","2017");
                if (compareCities != null)
                    loadCompare(compareCities,dataDate);
            }
        });

        //排名选择器
        binding.layoutArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scope and year dialog anchored on the area label, passing the current
                // city's name.
                selectorPopup.showScopeDialog(binding.tvArea,IndexUtil.getCityName(cityCode));
            }
        });

        binding.layoutCei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab resets all five tabs, highlights itself, sets selectedIndex and
                // re-sorts the loaded compareModel locally without a network request.
                resetTabs();
                highlightTab(binding.tvCei);
                selectedIndex = 0;
                setupRankList();
            }
        });
        binding.layoutEqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabs();
                highlightTab(binding.tvEqi);
                selectedIndex = 1;
                setupRankList();
            }
        });

        binding.layoutPli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabs();
                highlightTab(binding.tvPli);
                selectedIndex = 2;
                setupRankList();
            }
        });


        binding.layoutRi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabs();
                highlightTab(binding.tvRi);
                selectedIndex = 3;
                setupRankList();
            }
        });



        binding.layoutAqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabs();
                highlightTab(binding.tvAqi);
                selectedIndex = 4;
                setupRankList();
            }
        });


        selectorPopup.setListener(new FilterMenu.PickerListener() {
            @Override
            public void onScopeSelected(String select) {
                // The area label text is saved as rankPrefix before the rank word is stripped from
                // the label, so the header keeps the full wording.
                rankPrefix = binding.tvArea.getText().toString();
                binding.tvArea.setText(binding.tvArea.getText().toString().replace(context.getString(R.string.value_name_rank),""));
                scope = select;
                loadCityRank(cityCode,indexNames[selectedIndex],scope,dataDate);
            }

            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {
                // Only the year is kept; month and day are dropped.
                dataDate = year+"";
                Logger.logInfo("Date:",dataDate);
                loadCityRank(cityCode,indexNames[selectedIndex],scope,dataDate);
            }
        });

        // Returns false so the RecyclerView still handles the event. On MOVE the list becomes the
        // bottom sheet's scroll target, and on UP the target is cleared.
        scrollTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.logInfo("ScrollEvent",""+event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        bottomSheet.setScrollTarget(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        bottomSheet.setScrollTarget(null);

                        break;
                }
                return false;
            }
        };

        binding.rvRank.setOnTouchListener(scrollTouchListener);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for a layout pass that has an adapter, then removes itself, so each
                // setupRankList call scrolls at most once.
                if (binding.rvRank.getAdapter() != null) {
                    binding.rvRank.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // When the city is not in the list, the position is -1 and no scroll happens.
                    int pos = compareModel.indexOfCity(cityCode);
                    if (pos > -1)
                        layoutManager.smoothScrollToPosition(binding.rvRank,new RecyclerView.State(),pos);
                }
            }
        };
    }

    /**
     * Adds a chip without refreshing, ignoring whether it was rejected; used for the initial city.
     */
    public void addCity(String cityName,String cityCode) {
        addCityChip(cityName, cityCode);
    }

    /**
     * Refreshes the comparison only when the chip was actually added.
     */
    public void addCityAndRefresh(String cityName, String cityCode) {
        if (addCityChip(cityName, cityCode))
            refreshCompare();
    }

    /**
     * Returns false with a toast when four chips already exist or the code is already present.
     * Otherwise it inserts the chip at index equal to the current chip count. For example, with 3
     * chips the new one goes to index 3, and a fifth attempt is refused.
     */
    public final boolean addCityChip(String cityName, String cityCode) {

        ArrayList<String> cityList = collectCityCodes(binding.layoutCity);
        if (cityList.size() == 4) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.max_city));
            return false;
        }
        if (cityList.contains(cityCode)) {
            ToastHelper.INSTANCE.showToast(context.getString(R.string.exists));
            return false;
        }

        final Button btn = createCityButton(cityName, cityCode);
        binding.layoutCity.setStyle(binding.layoutCity.style);
        binding.layoutCity.addView(btn, cityList.size());

        // Tapping a chip removes it and re-queries the comparison, except that the last remaining
        // chip cannot be removed.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> cityList = collectCityCodes(binding.layoutCity);
                if (cityList.size() == 1) {
                    ToastHelper.INSTANCE.showToast(context.getString(R.string.last_one_cannot_delete));
                    return;
                }
                binding.layoutCity.removeView(v);
                refreshCompare();
            }
        });


        return true;
    }

    /**
     * Rejoins the current chips and requests comparison data only when joinCities returns
     * non-null.
     */
    public final void refreshCompare() {
        ArrayList<String> cityList = collectCityCodes(binding.layoutCity);
        compareCities = joinCities(cityList, "2013", "2017");
        Logger.logInfo("CompareCitys", compareCities);
        if (compareCities != null)
            loadCompare(compareCities, dataDate);
    }


    /**
     * Marks one tab as selected; call resetTabs first so only one stays highlighted.
     */
    public final void highlightTab(TextView tv) {
        tv.setBackground(context.getResources().getDrawable(R.drawable.bg_hash_blue_bottom));
        tv.setTextColor(context.getResources().getColor(R.color.my_blue));
    }

    /**
     * Restores the border background and main text colour on all five tabs.
     */
    public final void resetTabs() {
        binding.tvCei.setBackgroundResource(R.drawable.bg_border_bottom);
        binding.tvEqi.setBackgroundResource(R.drawable.bg_border_bottom);
        binding.tvPli.setBackgroundResource(R.drawable.bg_border_bottom);
        binding.tvRi.setBackgroundResource(R.drawable.bg_border_bottom);
        binding.tvAqi.setBackgroundResource(R.drawable.bg_border_bottom);

        int normalText = context.getResources().getColor(R.color.my_main_text);
        binding.tvCei.setTextColor(normalText);
        binding.tvEqi.setTextColor(normalText);
        binding.tvPli.setTextColor(normalText);
        binding.tvRi.setTextColor(normalText);
        binding.tvAqi.setTextColor(normalText);
    }

    @Override
    public View createView() {
        fillDetailData((EnvIndex) marker.data, marker.rank);
        if (listener != null) ((CityWaterCallback) listener).onHeightReady(height);
        return binding.getRoot();
    }

    /**
     * Sets cityCode and dataDate, which drive all later requests, and builds the key map for the
     * layout binding. rank.rank and rank.total are comma lists whose positions 0–3 map to CEI,
     * EQI, PLI and RI. For example, rank "12,30,5,44" with total "337,337,337,337" gives rank_cei
     * "prefix 12/337".
     */
    public final void fillDetailData(EnvIndex envIndex, Rank rank) {
        cityCode = envIndex.cityCode;
        dataDate = envIndex.dataDate;
        HashMap<String, String> data = new HashMap<>();


        String cityName = IndexUtil.getCityName(envIndex.cityCode);
        data.put("name",  cityName);

        data.put("indexName", indexLabels[selectedIndex]);
        data.put("dataDate", dataDate);
        // The pre-data note is added only to the displayed date; the report URL below still uses
        // the plain year.
        if ("2018".equals(dataDate) || "2019".equals(dataDate)) {
            Logger.logInfo("EnvIndex",dataDate);
            data.put("dataDate", dataDate + "(" + context.getString(R.string.pre_data) + ")");
        }

        String[] rankVals = rank.rank.split(",");
        String[] totalVals = rank.total.split(",");
        // CEI values are used directly, whereas the other three indexes are skipped when no item
        // is built.
        WaterIndexItem indexItem = IndexUtil.buildWaterIndexItem(envIndex,"cei");
        Logger.logInfo("Color",indexItem.getColor());
        data.put("indexVal_cei", FormatUtil.nullToDash(indexItem.getIndexVal()));
        data.put("levelName_cei", indexItem.getLevel());
        data.put("color_cei", indexItem.getColor());
        data.put("rank_cei", rankPrefix + " " + FormatUtil.nullToDash(rankVals[0]) + "/" + FormatUtil.nullToDash(totalVals[0]));
        // Loads the report page with type 0 and an info list of CEI level, rank, total and the
        // formatted good-air rate.
        binding.wbReport.loadUrl("https://api.envindex.example/api/v1/env_index/help?"+
                "type="+0 +
                "&citycode="+cityCode +
                "&data_date="+dataDate
                + "&info="+ indexItem.getLevel() + ","
                + FormatUtil.nullToDash(rankVals[0]) + ","
                + FormatUtil.nullToDash(totalVals[0]) + "," +
                FormatUtil.formatPercent(Float.valueOf(envIndex.aqiGoodRate)));
        indexItem = IndexUtil.buildWaterIndexItem(envIndex,"eqi");
        if (indexItem!=null) {
            data.put("indexVal_eqi", FormatUtil.nullToDash(indexItem.getIndexVal()));
            data.put("levelName_eqi", indexItem.getLevel());
            data.put("color_eqi", indexItem.getColor());
            data.put("rank_eqi", context.getString(R.string.value_name_rank) + " " + FormatUtil.nullToDash(rankVals[1]) + "/" + FormatUtil.nullToDash(totalVals[1]));
        }
        indexItem = IndexUtil.buildWaterIndexItem(envIndex,"pli");
        if (indexItem!=null) {
            data.put("indexVal_pli", FormatUtil.nullToDash(indexItem.getIndexVal()));
            data.put("levelName_pli", indexItem.getLevel());
            data.put("color_pli", indexItem.getColor());
            data.put("rank_pli", context.getString(R.string.value_name_rank) + " " + FormatUtil.nullToDash(rankVals[2]) + "/" + FormatUtil.nullToDash(totalVals[2]));
        }
        indexItem = IndexUtil.buildWaterIndexItem(envIndex,"ri");
        if (indexItem!=null) {
            data.put("indexVal_ri", FormatUtil.nullToDash(indexItem.getIndexVal()));
            data.put("levelName_ri", indexItem.getLevel());
            data.put("color_ri", indexItem.getColor());
            data.put("rank_ri", context.getString(R.string.value_name_rank) + " " + FormatUtil.nullToDash(rankVals[3]) + "/" + FormatUtil.nullToDash(totalVals[3]));
        }
        // The update time shown is the raw data date, without the pre-data note.
        data.put("updateTime", envIndex.dataDate);
        binding.setDetailData(data);
    }

    @Override
    public BitmapDescriptor getMarkerIcon() {
        WaterIndexItem indexItem = IndexUtil.buildWaterIndexItem(marker.data,"cei");
        String levelName = indexItem.getIndexVal();
        if ("-1".equals(levelName)||levelName == null)
            levelName = "---";
        return BitmapDescriptorFactory.fromBitmap(CommonUtil.createTextBadge15(levelName,R.drawable.bubble));
    }

    @Override
    public void refresh() {
        binding.layoutDataSource.setVisibility(View.VISIBLE);
        highlightTab(binding.tvCei);
        loadData();
    }



    @Override
    public void onReady() {
        binding.layoutDataSource.setVisibility(View.GONE);
    }

    /**
     * Fetches only what is absent: ranks when the list has no adapter, and history when the chart
     * has no data. Both use the map layer's city, and history uses empty bounds. showEnvIndex
     * clears the adapter to force a new rank fetch.
     */
    public final void loadData(){
        //加载排名列表
        if (binding.rvRank.getAdapter() == null)
            loadCityRank(mapLayer.cityCode, indexNames[selectedIndex],scope,dataDate);
        //加载历史指数
        if (binding.chartHistory.getData() == null)
            loadIndexHistory(mapLayer.cityCode,"","");
    }

    //加载城市排名
    public final void loadCityRank(String citycode,String indexname,String scope,String datadate) {
        // The loading indicator is cleared in applyCityRank on success. An empty rank list is
        // reported with the loading text.
        showLoading();
        ApiClient.getInstance().getService().envCityRank(citycode,
                indexname,
                scope,
                datadate,
                "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<Rank>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Rank>> indexes) {
                        if (indexes.error == 0 && indexes.data != null) {
                            if (indexes.data.size()>0)
                                applyCityRank(indexes.data.get(0));
                            else
                                showError(context.getString(R.string.loading));
                        }
                        else   showError(indexes.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }


    //获取历史指数
    public final void loadIndexHistory(String citycode, String start, String end) {
        // Empty start and end strings are passed for the default range on first load.
        ApiClient.getInstance().getService().envIndexHistory(citycode,
                                                            start,
                                                            end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<IndexHistory>>() {
                    @Override
                    public void onSuccess(BaseResult<IndexHistory> indexes) {
                        hideLoading();
                        if (indexes.error == 0 && indexes.data !=null)
                            applyIndexHistory(indexes.data);
                        else
                            showError(indexes.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }

    //获取比较指数
    public final void loadCompare(String citycode, String datadate) {
        // citycode holds the comma-joined chip cities, not a single code.
        ApiClient.getInstance().getService().envIndexCompare(citycode,
                datadate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<List<HashMap<String, String>>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<HashMap<String, String>>> indexes) {
                        hideLoading();
                        if (indexes.error==0 && indexes.data!=null)
                            applyCompareList(indexes.data);
                        else
                            showError(indexes.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }

    //根据日期更新指数
    public final void loadEnvIndex(String citycode, String datadate) {
        // Fetches the index and rank of one city for the chosen year, then hands them to
        // showEnvIndex.
        showLoading();
        ApiClient.getInstance().getService().envIndex(citycode,
                                                    datadate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<EnvIndexAndRankItem>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvIndexAndRankItem> indexes) {
                        hideLoading();
                        if (indexes.error==0 && indexes.data!=null)
                            showEnvIndex(indexes.data);
                        else
                            showError(indexes.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }

    /**
     * Refills the detail, which updates cityCode and dataDate. It then drops the rank adapter so
     * loadData refetches ranks for the new year. The comparison is refetched only if its chart
     * already has data.
     */
    public final void showEnvIndex(EnvIndexAndRankItem data) {
        hideLoading();
        fillDetailData(data.envIndex, data.rank);
        binding.rvRank.setAdapter(null);
        loadData();
        if (binding.chartCompare.getData()!=null)
            loadCompare(compareCities,dataDate);
    }

    /**
     * Builds the ranking model for the selected index, fills the list, then makes sure a
     * comparison exists; without a city list it only shows a toast.
     */
    public final void applyCityRank(Rank data) {
        hideLoading();
        if (data!=null&&data.citylist!=null) {
            compareModel = new CityRank(data, indexNames[selectedIndex]);
            setupRankList();
            ensureCompareCity();
        }
        else
            ToastHelper.INSTANCE.showToast(context.getString(R.string.loading));
    }

    /**
     * With fewer than two chips, adds the city returned by getPrevious and refreshes only if that
     * chip was accepted; otherwise it always refreshes.
     */
    public final void ensureCompareCity() {
        //城市少于两个时补充一个对比城市
        HashMap<String,String> city = compareModel.getPrevious();
        if (collectCityCodes(binding.layoutCity).size()<2) {
            if (addCityChip(city.get("cityName"), city.get("cityCode")))
                refreshCompare();
        }
        else
            refreshCompare();
    }

    /**
     * Each call re-sorts the model by the selected index, marks the current city, attaches a new
     * adapter and updates the header. It also re-registers the one-shot scroll listener.
     */
    public final void setupRankList() {
        //重新排序
        compareModel.setIndexName(indexNames[selectedIndex]);
        compareModel.sortByValue(rankType);
        compareModel.setSelected(cityCode,"#56DA12");
        binding.rvRank.setLayoutManager(layoutManager);
        SingleLayoutAdapter rankAdapter = new SingleLayoutAdapter<HashMap<String, String>>(R.layout.adapter_env_index_rank, 11, compareModel.decorateWithTextColors());
        binding.rvRank.setAdapter(rankAdapter);
        binding.tvCityRank.setText(rankPrefix + " " + FormatUtil.nullToDash(compareModel.getRankValue()) + "/" +  FormatUtil.nullToDash(compareModel.getRankedCount()));
        binding.rvRank.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Stores the history range bounds used by the data date picker, then draws the history chart.
     */
    public final void applyIndexHistory(IndexHistory data) {
        hideLoading();
        startDate = data.dataScope.get("start");
        endDate = data.dataScope.get("end");
        drawHistoryChart(data.queryResult);
    }

    /**
     * Draws the comparison bar chart from the list of per-city rows.
     */
    public final void applyCompareList(List<HashMap<String, String>> data) {
        hideLoading();
        drawCompareChart(data);
    }

    /**
     * Each response row becomes one group of four bars (CEI, EQI, PLI, RI) labelled by its
     * dataDate. For example, two yearly rows give two groups of four. An empty list returns early
     * and leaves the loading text in place.
     */
    public final void drawHistoryChart(List<HashMap<String, String>> series){
        if (series.size()==0)
            return;
        //历史数据
        List<ChartDataLine> chartDataLines = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) {
            ChartDataLine chartDataLine = new ChartDataLine();
            chartDataLine.LineData = new ArrayList<>();
            ChartData chartData = new ChartData();
            chartData.x = "CEI";
            chartData.xValue = series.get(i).get("cei");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "EQI";
            chartData.xValue = series.get(i).get("eqi");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "PLI";
            chartData.xValue = series.get(i).get("pli");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "RI";
            chartData.xValue = series.get(i).get("ri");
            chartDataLine.LineData.add(chartData);
            chartDataLine.Label = series.get(i).get("dataDate");

            chartDataLines.add(chartDataLine);
        }

        chart.setBarChart(binding.chartHistory);
        chart.setAxisConfig(0,100,0,10,null);
        chart.showGroupedBarSeries(chartDataLines);
    }


    /**
     * Same grouping as the history chart, but each group is labelled with the city name looked up
     * from the row's cityCode.
     */
    public final void drawCompareChart(List<HashMap<String, String>> series){
        if (series.size()==0)
            return;
        hideLoading();
        List<ChartDataLine> chartDataLines = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) {
            ChartDataLine chartDataLine = new ChartDataLine();
            chartDataLine.LineData = new ArrayList<>();
            ChartData chartData = new ChartData();
            chartData.x = "CEI";
            chartData.xValue = series.get(i).get("cei");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "EQI";
            chartData.xValue = series.get(i).get("eqi");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "PLI";
            chartData.xValue = series.get(i).get("pli");
            chartDataLine.LineData.add(chartData);

            chartData = new ChartData();
            chartData.x = "RI";
            chartData.xValue = series.get(i).get("ri");
            chartDataLine.LineData.add(chartData);
            Logger.logInfo("dataSize1",""+chartDataLine.LineData.size());
            chartDataLine.Label = IndexUtil.getCityName(series.get(i).get("cityCode"));
            chartDataLines.add(chartDataLine);
        }
        // Reaching this point means the list was not empty, so element 0 exists.
        Logger.logInfo("dataSize2",""+chartDataLines.get(0).LineData.size());
        chart.setBarChart(binding.chartCompare);
        chart.setAxisConfig(0,100,0,10,null);
        chart.showGroupedBarSeries(chartDataLines);
    }

}
