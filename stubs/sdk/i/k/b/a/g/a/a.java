/* Stand-in for MPAndroidChart's BarDataProvider (not served), under the obfuscated name the app's
   renderers use; com.github.mikephil.charting.charts.BarChart implements it. */
package i.k.b.a.g.a;

import com.github.mikephil.charting.components.YAxis;

public interface a {

    /** getTransformer */
    i.k.b.a.k.g_2 a(YAxis.AxisDependency axis);

    /** isInverted */
    boolean e(YAxis.AxisDependency axis);

    /** isDrawBarShadowEnabled */
    boolean b();

    i.k.b.a.d.a getBarData();
}
