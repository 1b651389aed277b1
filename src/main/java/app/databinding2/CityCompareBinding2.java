/*
 * Holds the views of a city comparison screen, which a subclass has already located, plus a string
 * map of city data that subclasses set through setCityData. The date range section is a nested
 * binding, so it is registered as contained and runs together with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dravovel.envmap.view.WrapLayout;

import java.util.HashMap;

public abstract class CityCompareBinding2 extends ViewDataBinding{
    public final TextView addCityText;
    public final Button compareButton;
    public final LineChart cityLineChart;
    public final BarChart cityDayBarChart;
    public final WrapLayout cityLayout;
    public HashMap<String,String> cityData;
    public final TextView cityRankText;
    public final DateRangeBaseBinding datetimeSelectLayout;
    public final RecyclerView cityRecyclerView;

    public CityCompareBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAddCity
        , Button btnCompare
        , LineChart chartCity
        , BarChart chartCityDay
        , WrapLayout layoutCity
        , DateRangeBaseBinding layoutDatetimeSelect
        , RecyclerView rvCity
        , TextView tvCityRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCityText = btnAddCity;
        this.compareButton = btnCompare;
        this.cityLineChart = chartCity;
        this.cityDayBarChart = chartCityDay;
        this.cityLayout = layoutCity;
        this.datetimeSelectLayout = layoutDatetimeSelect;
        // Once registered, executing this binding's pending work also executes the included date
        // range layout's work; without this call those views would not be bound with the parent.
        setContainedBinding(this.datetimeSelectLayout);
        this.cityRecyclerView = rvCity;
        this.cityRankText = tvCityRank;
    }
    public abstract void setCityData(java.util.HashMap<java.lang.String, java.lang.String> CityData);
}
