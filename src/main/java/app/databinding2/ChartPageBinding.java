/*
 * Exposes the views of a chart page: an area row, a bar chart, two lists, two text views and an
 * included date-range binding. The constructor stores each view and registers the included binding
 * with this one. Subclasses implement setExtras, which takes a nullable string map, and mExtra
 * holds a map of that type.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.HashMap;

public abstract class ChartPageBinding extends ViewDataBinding {

    public final LinearLayout area;

    public final BarChart chartBar;

    public final DateRangeBaseBinding datetimeSelect;

    public final RecyclerView companyList;

    public final RecyclerView dangerList;

    public final TextView areaText;

    public final TextView companyListTitle;
    @Nullable
    public HashMap<String, String> mExtra;

    public ChartPageBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           LinearLayout area,
                           BarChart chartBar,
                           DateRangeBaseBinding datetimeSelect,
                           RecyclerView companyList,
                           RecyclerView dangerList,
                           TextView areaText,
                           TextView companyListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.area = area;
        this.chartBar = chartBar;
        this.datetimeSelect = datetimeSelect;
        // Registers the included date-range binding as contained in this one, so its pending
        // bindings run as part of this binding's pass rather than on their own.
        setContainedBinding(this.datetimeSelect);
        this.companyList = companyList;
        this.dangerList = dangerList;
        this.areaText = areaText;
        this.companyListTitle = companyListTitle;
    }

    /**
     * A null map is accepted.
     */
    public abstract void setExtras(@Nullable java.util.HashMap<String,String> extras);
}
