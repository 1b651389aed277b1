/* Stand-in for MPAndroidChart's BarDataProvider (not served);
   com.github.mikephil.charting.charts.BarChart implements it. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Unlike MPAndroidChart's, it extends no other provider interface.
 */
public interface BarDataProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    boolean isDrawBarShadowEnabled();

    BarData getBarData();
}
