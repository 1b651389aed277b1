/* Stand-in for MPAndroidChart's Transformer (not served): maps chart values to pixels in the
   content rectangle (x grows right, y grows up). */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    protected float mXChartMin = 0f;
    protected float mYChartMin = 0f;
    protected float mScaleX = 0f;
    protected float mScaleY = 0f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the value window: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / deltaX;
        float scaleY = mViewPortHandler.contentHeight() / deltaY;

        if (Float.isInfinite(scaleX))
            scaleX = 0;
        if (Float.isInfinite(scaleY))
            scaleY = 0;

        mXChartMin = xChartMin;
        mYChartMin = yChartMin;
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    /**
     * Values map linearly into the content rectangle, with no zoom, pan or inverted axis.
     * MPAndroidChart's Transformer also applies the view port's touch matrix and its offset
     * matrix.
     */
    protected float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXChartMin) * mScaleX;
    }

    protected float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYChartMin) * mScaleY;
    }

    /** Maps x, y pairs to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Maps the rectangle to pixels, in place. */
    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
