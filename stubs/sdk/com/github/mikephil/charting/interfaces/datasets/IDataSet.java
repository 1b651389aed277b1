/* Stand-in for MPAndroidChart's IDataSet (not served): the members of a data set that the charts,
   renderers and the app (under its obfuscated names) use. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    /** getEntryCount */
    int H0();

    /** getEntryForIndex */
    T O(int index);

    /** getAxisDependency */
    YAxis.AxisDependency F0();

    /** getColors */
    List<Integer> l0();

    int getColor();

    /** getColor(index), wrapping round the colours */
    int U(int index);

    /** getGradientColor */
    i.k.b.a.i.a F();

    /** getGradientColors */
    List<i.k.b.a.i.a> s0();

    /** getGradientColor(index) */
    i.k.b.a.i.a N0(int index);

    /** setDrawValues */
    void U0(boolean enabled);

    boolean isDrawValuesEnabled();

    /** setValueTextSize, in dp */
    void V0(float size);

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();
}
