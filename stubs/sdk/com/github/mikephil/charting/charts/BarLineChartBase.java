/* Stand-in for MPAndroidChart's BarLineChartBase (not served): a chart with an x axis and a left
   and a right y axis. It draws grid lines, axis lines, axis labels (through the axes' value
   formatters), the data (through the renderer), a one-row legend (wrapped into rows when word wrap
   is on) and the description. No gestures: the chart shows the visible x range from the axis
   minimum. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;

    protected boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mHighlightPerDragEnabled = true;
    /** the visible x range set by setVisibleXRange(min, max); 0 = the whole axis */
    protected float mVisibleXRangeMinimum = 0f;
    protected float mVisibleXRangeMaximum = 0f;
    protected float mMinOffset = 15.f;

    protected Paint mGridBackgroundPaint;
    protected Paint mLinePaint;
    protected Paint mLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);

        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(1f);

        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null)
            return;
        if (mRenderer != null)
            mRenderer.initBuffers();
        calcMinMax();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Sets the content rectangle inside the chart from the space axes, legend and extra offsets take. */
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        float left = 0f, top = 0f, right = 0f, bottom = 0f;

        if (mLegend.isEnabled() && mData != null) {
            mLabelPaint.setTextSize(mLegend.getTextSize());
            bottom += legendRows(null) * legendRowHeight() + mLegend.getYOffset();
        }
        if (mAxisLeft.isEnabled()) {
            mLabelPaint.setTextSize(mAxisLeft.getTextSize());
            // Room for the labels is the width of five digits in this stub; MPAndroidChart
            // measures the axis's longest formatted label instead.
            left += mLabelPaint.measureText("00000") + mAxisLeft.getXOffset();
        }
        if (mAxisRight.isEnabled()) {
            mLabelPaint.setTextSize(mAxisRight.getTextSize());
            right += mLabelPaint.measureText("00000") + mAxisRight.getXOffset();
        }
        if (mXAxis.isEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            float height = mLabelPaint.getTextSize() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM)
                bottom += height;
            else
                top += height;
        }

        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, left + mExtraLeftOffset),
                Math.max(minOffset, top + mExtraTopOffset),
                Math.max(minOffset, right),
                Math.max(minOffset, bottom + mExtraBottomOffset));
    }

    /** The visible width of the x axis, in values. */
    protected float visibleXRange() {
        return mVisibleXRangeMaximum > 0f ? mVisibleXRangeMaximum : mXAxis.mAxisRange;
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, visibleXRange(),
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, visibleXRange(),
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null)
            return;

        calculateOffsets();
        prepareValuePxMatrix();
        mXAxis.computeAxisValues(mXAxis.mAxisMinimum, mXAxis.mAxisMinimum + visibleXRange());
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();

        if (mDrawGridBackground)
            canvas.drawRect(left, top, right, bottom, mGridBackgroundPaint);

        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, left, right);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, right, left);
        drawXAxis(canvas);

        if (mRenderer != null) {
            int clip = canvas.save();
            canvas.clipRect(left, top, right, bottom);
            mRenderer.drawData(canvas);
            canvas.restoreToCount(clip);
        }

        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, float axisX, float otherX) {
        if (!axis.isEnabled())
            return;
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = leftSide ? axisX - axis.getXOffset() : axisX + axis.getXOffset();

        float[] pt = new float[2];
        for (int n = 0; n < axis.mEntryCount; n++) {
            pt[1] = axis.mEntries[n];
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled())
                c.drawLine(axisX, pt[1], otherX, pt[1], mLinePaint);
            c.drawText(axis.getFormattedLabel(n), labelX, pt[1] + mLabelPaint.getTextSize() / 3f, mLabelPaint);
        }
        if (axis.isDrawAxisLineEnabled())
            c.drawLine(axisX, mViewPortHandler.contentTop(), axisX, mViewPortHandler.contentBottom(), mLinePaint);
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled())
            return;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = bottom ? axisY + mXAxis.getYOffset() + mLabelPaint.getTextSize() : axisY - mXAxis.getYOffset();

        float[] pt = new float[2];
        for (int n = 0; n < mXAxis.mEntryCount; n++) {
            pt[0] = mXAxis.mEntries[n];
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mXAxis.isDrawGridLinesEnabled())
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mLinePaint);
            if (mXAxis.isCenterAxisLabelsEnabled()) {
                pt[0] = mXAxis.mCenteredEntries[n];
                mLeftAxisTransformer.pointValuesToPixel(pt);
            }
            if (mViewPortHandler.isInBoundsLeft(pt[0]) && mViewPortHandler.isInBoundsRight(pt[0]))
                c.drawText(mXAxis.getFormattedLabel(n), pt[0], labelY, mLabelPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled())
            c.drawLine(mViewPortHandler.contentLeft(), axisY, mViewPortHandler.contentRight(), axisY, mLinePaint);
    }

    private float legendRowHeight() {
        return mLabelPaint.getTextSize() * 1.5f;
    }

    /**
     * Lays the legend entries (a colour square and the data set's label each) out in rows; with
     * a canvas it also draws them. Returns the number of rows.
     */
    private int legendRows(Canvas c) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float formSize = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(6f);
        float startX = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float rowHeight = legendRowHeight();
        float x = startX;
        int rows = sets.isEmpty() ? 0 : 1;
        int allRows = c == null ? 0 : legendRows(null);
        for (IDataSet<? extends Entry> set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = formSize + space / 2f + mLabelPaint.measureText(label) + space;
            if (mLegend.isWordWrapEnabled() && x > startX && x + width > getWidth()) {
                rows++;
                x = startX;
            }
            if (c != null) {
                float baseline = getHeight() - mLegend.getYOffset() - (allRows - rows) * rowHeight - rowHeight / 3f;
                mLabelPaint.setColor(set.getColor());
                c.drawRect(x, baseline - formSize, x + formSize, baseline, mLabelPaint);
                mLabelPaint.setColor(mLegend.getTextColor());
                c.drawText(label, x + formSize + space / 2f, baseline, mLabelPaint);
            }
            x += width;
        }
        return rows;
    }

    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled())
            return;
        mLabelPaint.setTextSize(mLegend.getTextSize());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        legendRows(c);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT)
            return mAxisLeft;
        else
            return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        if (which == YAxis.AxisDependency.LEFT)
            return mLeftAxisTransformer;
        else
            return mRightAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    /** The chart shows at most maxXRange x values at once. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // The minimum range is stored but never read in this stub, unlike MPAndroidChart, where it
        // limits how far the chart zooms in.
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }
}
