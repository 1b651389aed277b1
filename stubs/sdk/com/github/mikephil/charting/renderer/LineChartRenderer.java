/* Stand-in for MPAndroidChart's LineChartRenderer (not served): each line data set as straight
   segments between its entries, with a circle (and hole) at each entry. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected final LineChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        // Every set is drawn as straight segments. MPAndroidChart's renderer skips sets that are
        // not visible and honours the stepped, cubic or filled mode.
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count == 0)
                continue;

            float[] pts = new float[count * 2];
            for (int n = 0; n < count; n++) {
                Entry e = set.getEntryForIndex(n);
                pts[n * 2] = e.getX();
                pts[n * 2 + 1] = e.getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            for (int n = 2; n < pts.length; n += 2) {
                c.drawLine(pts[n - 2], pts[n - 1], pts[n], pts[n + 1], mRenderPaint);
            }

            mRenderPaint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleRadius();
            // Circles are drawn even when the set disables them, and the holes are white.
            // MPAndroidChart checks isDrawCirclesEnabled and uses the set's hole color.
            for (int n = 0; n < pts.length; n += 2) {
                mRenderPaint.setColor(set.getCircleColor(n / 2));
                c.drawCircle(pts[n], pts[n + 1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[n], pts[n + 1], radius / 2f, mRenderPaint);
                }
            }
        }
    }
}
