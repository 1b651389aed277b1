/*
 * Holds direct references to the views of a city comparison screen: two line charts, two bar
 * charts, a map view, two scrolling detail panels, two lists, a tab bar, a title bar, a button,
 * and the city, date and rank text views. A subclass locates these views and passes them to the
 * constructor. The constructor first builds the base ViewDataBinding and then stores each view
 * once in its final field. The extraInfo map is a plain public field that no code here reads or
 * writes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dravovel.envmap.view.TitleBar;

import java.util.HashMap;

public abstract class CityCompareBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddCity;
    @NonNull
    public final Button btnCompare;
    @NonNull
    public final LineChart chartCity;
    @NonNull
    public final BarChart chartCityDay;
    @NonNull
    public final LineChart chartPoint;
    @NonNull
    public final BarChart chartPointDay;
    @NonNull
    public final LinearLayout layoutCity;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final NestedScrollView nsvCityDetail;
    @NonNull
    public final NestedScrollView nsvPointDetail;
    @NonNull
    public final RecyclerView rvAir;
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCityRank;
    @NonNull
    public final TextView tvEndCity;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStartCity;
    @NonNull
    public final TextView tvStartDate;

    /**
     * Unlike the view fields, this is not final and the constructor does not set it, so it starts
     * null. It has no setter, so assigning it neither marks the binding dirty nor requests a
     * rebind.
     */
    public HashMap<String, String> extraInfo;

    /**
     * The twenty view arguments are matched to fields only by position. Several share a type:
     * seven TextViews, two LineCharts, two BarCharts, two NestedScrollViews and two RecyclerViews.
     * A caller that swaps two of the same type still compiles but wires the wrong view.
     * bindingComponent and localFieldCount go to the base class unchanged.
     */
    public CityCompareBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              @NonNull TextView btnAddCity,
                              @NonNull Button btnCompare,
                              @NonNull LineChart chartCity,
                              @NonNull BarChart chartCityDay,
                              @NonNull LineChart chartPoint,
                              @NonNull BarChart chartPointDay,
                              @NonNull LinearLayout layoutCity,
                              @NonNull TextureMapView mapView,
                              @NonNull NestedScrollView nsvCityDetail,
                              @NonNull NestedScrollView nsvPointDetail,
                              @NonNull RecyclerView rvAir,
                              @NonNull RecyclerView rvCity,
                              @NonNull CommonTabLayout tabLayout,
                              @NonNull TitleBar titleBar,
                              @NonNull TextView tvCityRank,
                              @NonNull TextView tvEndCity,
                              @NonNull TextView tvEndDate,
                              @NonNull TextView tvLocation,
                              @NonNull TextView tvStartCity,
                              @NonNull TextView tvStartDate) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddCity = btnAddCity;
        this.btnCompare = btnCompare;
        this.chartCity = chartCity;
        this.chartCityDay = chartCityDay;
        this.chartPoint = chartPoint;
        this.chartPointDay = chartPointDay;
        this.layoutCity = layoutCity;
        this.mapView = mapView;
        this.nsvCityDetail = nsvCityDetail;
        this.nsvPointDetail = nsvPointDetail;
        this.rvAir = rvAir;
        this.rvCity = rvCity;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCityRank = tvCityRank;
        this.tvEndCity = tvEndCity;
        this.tvEndDate = tvEndDate;
        this.tvLocation = tvLocation;
        this.tvStartCity = tvStartCity;
        this.tvStartDate = tvStartDate;
    }
}
