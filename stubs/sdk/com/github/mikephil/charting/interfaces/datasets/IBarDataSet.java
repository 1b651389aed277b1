/* Stand-in for MPAndroidChart's IBarDataSet (not served); its members are on the obfuscated name
   i.k.b.a.g.b.a, which the app's renderers use. */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends i.k.b.a.g.b.a {
}
