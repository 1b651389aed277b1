/* Stand-in for MPAndroidChart's DataRenderer (not served): what a chart draws its data with. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

/**
 * Unlike MPAndroidChart's DataRenderer, this stub declares no drawValues, drawExtras or
 * drawHighlighted.
 */
public abstract class DataRenderer {

    /** Prepares the renderer for the chart's current data. */
    public abstract void initBuffers();

    public abstract void drawData(Canvas c);
}
