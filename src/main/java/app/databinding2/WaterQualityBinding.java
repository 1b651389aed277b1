/*
 * Exposes the views of a water quality screen: area, date and sort rows, a city line chart, four
 * recycler lists, drink water and black water detail rows, and a nested date range binding. A data
 * map variable is declared with an abstract setter, so the concrete subclass decides how map
 * entries reach the views. Apart from linking the nested binding, the constructor only stores
 * references.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.HashMap;

public abstract class WaterQualityBinding extends ViewDataBinding {

    /**
     * Public and mutable, but setDataMap is the route a subclass defines for updating it; writing
     * the field directly skips whatever that setter does.
     */
    public HashMap<String, String> dataMap;

    public final LinearLayout area;
    /**
     * A chart view that is stored here but not configured.
     */
    public final LineChart chartCity;
    public final LinearLayout date;
    public final LinearLayout layoutAroundWater;
    public final LinearLayout layoutBlackWater;
    public final LinearLayout layoutBlackWaterDistance;
    /**
     * A nested binding object rather than a view; the constructor links it to this binding.
     */
    public final DateRangeBaseBinding layoutDatetimeSelect;
    public final LinearLayout layoutDrinkWaterDistance;
    public final LinearLayout layoutDrinkWaterLevel;
    public final LinearLayout layoutDrinkWaterName;
    public final LinearLayout layoutDrinkWaterQuestion;
    public final LinearLayout layoutWaterAll;
    public final RecyclerView rvBlackWater;
    public final RecyclerView rvCity;
    public final RecyclerView rvDrinkWater;
    public final RecyclerView rvRank;
    public final LinearLayout sort;
    public final TextView tvArea;
    public final TextView tvBlackWaterDistance;
    public final TextView tvBlackWaterName;
    public final TextView tvCityRank;
    public final TextView tvCityRankVal;
    public final TextView tvDataDate;
    public final TextView tvDate;
    public final TextView tvDrinkWaterDistance;
    public final TextView tvDrinkWaterLevel;
    public final TextView tvDrinkWaterName;
    public final TextView tvDrinkWaterQuestion;
    public final TextView tvIndexnameCn;
    public final TextView tvSort;

    /**
     * The superclass call comes first, as Java requires, so setContainedBinding below runs on an
     * initialized binding; callers must keep the parameter order because most arguments share a
     * type.
     */
    public WaterQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout area, LineChart chartCity, 
                              LinearLayout date, LinearLayout layoutAroundWater, LinearLayout layoutBlackWater, 
                              LinearLayout layoutBlackWaterDistance, DateRangeBaseBinding layoutDatetimeSelect, 
                              LinearLayout layoutDrinkWaterDistance, LinearLayout layoutDrinkWaterLevel, 
                              LinearLayout layoutDrinkWaterName, LinearLayout layoutDrinkWaterQuestion, 
                              LinearLayout layoutWaterAll, RecyclerView rvBlackWater, RecyclerView rvCity, 
                              RecyclerView rvDrinkWater, RecyclerView rvRank, LinearLayout sort, TextView tvArea, 
                              TextView tvBlackWaterDistance, TextView tvBlackWaterName, TextView tvCityRank, 
                              TextView tvCityRankVal, TextView tvDataDate, TextView tvDate, TextView tvDrinkWaterDistance, 
                              TextView tvDrinkWaterLevel, TextView tvDrinkWaterName, TextView tvDrinkWaterQuestion, 
                              TextView tvIndexnameCn, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.chartCity = chartCity;
        this.date = date;
        this.layoutAroundWater = layoutAroundWater;
        this.layoutBlackWater = layoutBlackWater;
        this.layoutBlackWaterDistance = layoutBlackWaterDistance;
        this.layoutDatetimeSelect = layoutDatetimeSelect;
        // setContainedBinding records this binding as the nested one's container, so a rebind
        // requested by the nested binding is routed to this binding instead of running alone.
        setContainedBinding(this.layoutDatetimeSelect);
        this.layoutDrinkWaterDistance = layoutDrinkWaterDistance;
        this.layoutDrinkWaterLevel = layoutDrinkWaterLevel;
        this.layoutDrinkWaterName = layoutDrinkWaterName;
        this.layoutDrinkWaterQuestion = layoutDrinkWaterQuestion;
        this.layoutWaterAll = layoutWaterAll;
        this.rvBlackWater = rvBlackWater;
        this.rvCity = rvCity;
        this.rvDrinkWater = rvDrinkWater;
        this.rvRank = rvRank;
        this.sort = sort;
        this.tvArea = tvArea;
        this.tvBlackWaterDistance = tvBlackWaterDistance;
        this.tvBlackWaterName = tvBlackWaterName;
        this.tvCityRank = tvCityRank;
        this.tvCityRankVal = tvCityRankVal;
        this.tvDataDate = tvDataDate;
        this.tvDate = tvDate;
        this.tvDrinkWaterDistance = tvDrinkWaterDistance;
        this.tvDrinkWaterLevel = tvDrinkWaterLevel;
        this.tvDrinkWaterName = tvDrinkWaterName;
        this.tvDrinkWaterQuestion = tvDrinkWaterQuestion;
        this.tvIndexnameCn = tvIndexnameCn;
        this.tvSort = tvSort;
    }

    /**
     * Abstract, so every concrete subclass defines how a new map is stored and applied; nothing in
     * this class calls it.
     */
    public abstract void setDataMap(HashMap<String, String> dataMap);
}
