/* Stand-in for MPAndroidChart's BarData (not served), under the obfuscated name the app's renderers
   use; com.github.mikephil.charting.data.BarData implements it. */
package i.k.b.a.d;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public interface a {

    List<IBarDataSet> getDataSets();

    /** getBarWidth */
    float u();
}
