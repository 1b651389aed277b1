/* Stand-in for MPAndroidChart's IDataSet (not served): the members of a data set that the charts,
   renderers and the app use. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    /** the colour at index, wrapping round the colours */
    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    /** size in dp */
    void setValueTextSize(float size);

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();
}
