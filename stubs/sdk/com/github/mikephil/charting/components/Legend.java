/* Stand-in for MPAndroidChart's Legend (not served): which colour stands for which data set; the
   stand-in draws it in rows below the chart. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendOrientation {
        HORIZONTAL
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mWordWrapEnabled = false;

    public Legend() {
        mTextSize = i.k.b.a.k.i_2.e(10f);
        mXOffset = i.k.b.a.k.i_2.e(5f);
        mYOffset = i.k.b.a.k.i_2.e(3f);
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    /** setWordWrapEnabled: entries that do not fit go on the next line */
    public void I(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
