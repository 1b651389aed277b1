/* Stand-in for MPAndroidChart's ILineDataSet (not served). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Extends IDataSet directly, unlike MPAndroidChart.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCircleHoleEnabled();
}
