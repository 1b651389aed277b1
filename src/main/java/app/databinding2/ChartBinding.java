/*
 * Abstract binding for a chart screen with a line chart, a bar chart, a RecyclerView and an
 * included date-range picker layout. It also holds a string-map variable and an abstract setParams
 * hook that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.HashMap;

public abstract class ChartBinding extends ViewDataBinding {

    public final LineChart chartPoint;

    public final BarChart chartPointDay;

    public final DateRangeBaseBinding layoutDatetimeSelect;

    public final RecyclerView rvAir;

    public HashMap<String, String> mDetailData;

    public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LineChart chartPoint
            , BarChart chartPointDay
            , DateRangeBaseBinding layoutDatetimeSelect
            , RecyclerView rvAir
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartPoint = chartPoint;
        this.chartPointDay = chartPointDay;
        this.layoutDatetimeSelect = layoutDatetimeSelect;
        // Registering the included DateRangeBaseBinding as a contained binding sends its rebind
        // requests through this parent binding.
        setContainedBinding(this.layoutDatetimeSelect);
        this.rvAir = rvAir;
    }

    public abstract void setParams(HashMap<String, String> params);

}
