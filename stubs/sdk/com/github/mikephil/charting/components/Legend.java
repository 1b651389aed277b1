/* Stand-in for MPAndroidChart's Legend (not served): which colour stands for which data set; the
   stand-in draws it in rows below the chart. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    /**
     * Only HORIZONTAL exists in this stub; the library also has VERTICAL.
     */
    public enum LegendOrientation {
        HORIZONTAL
    }

    /**
     * Only BOTTOM exists in this stub; the library also has TOP and CENTER.
     */
    public enum LegendVerticalAlignment {
        BOTTOM
    }

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mWordWrapEnabled = false;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    /** entries that do not fit go on the next line */
    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
