/* Stand-in for MPAndroidChart's IBarDataSet (not served), under the obfuscated name the app's
   renderers use; com.github.mikephil.charting.interfaces.datasets.IBarDataSet extends it. */
package i.k.b.a.g.b;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface a extends IDataSet<BarEntry> {

    /** getBarBorderColor */
    int r();

    /** getBarBorderWidth */
    float z();

    /** getBarShadowColor */
    int b0();
}
