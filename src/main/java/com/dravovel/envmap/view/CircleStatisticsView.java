/*
 * Draws a ring-style progress view with a full track circle, a round-capped arc whose sweep is a
 * fraction of 360 degrees, and two centred lines of text for a percentage and a title. The
 * constructor reads colours, text size, stroke width and the arc angles from styled attributes,
 * then initPaints builds the three paints from those fields. onMeasure computes outerRect and
 * arcRect from the measured size, and onDraw reads both, so a measure pass must come before
 * drawing. setCircleStatisticsData replaces the sweep, title and percentage text and requests a
 * redraw.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dravovel.envmap.R;

public class CircleStatisticsView extends View {
    public Paint trackPaint;
    public Paint arcPaint;
    public Paint textPaint;

    public int viewWidth = 100;
    public int viewHeight = 100;

    public int arcColor;
    public int trackColor;
    public int subtitleColor;
    public int strokeWidth;
    public int valueColor;

    public int startAngle;
    public float sweepAngle;

    public int textSize = 10;

    public RectF outerRect;
    public RectF arcRect;

    public int padding = 30;

    public String title = "";
    public String valueText = "";


    public CircleStatisticsView(Context context) {
        this(context, null);
    }

    public CircleStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleStatisticsView, defStyleAttr, 0);
        arcColor = ta.getColor(2, Color.RED);
        trackColor = ta.getColor(1, Color.GRAY);
        subtitleColor = ta.getColor(6, Color.BLACK);
        valueColor = ta.getColor(7, Color.GREEN);

        // When the attribute is absent, the default is converted from dp to pixels with the screen
        // density and truncated to int, so 10dp at density 2.0 gives 20 px.
        textSize = ta.getDimensionPixelOffset(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics()));
        strokeWidth = ta.getDimensionPixelOffset(4, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()));

        startAngle = ta.getInt(3, 0);
        sweepAngle = ta.getInt(5, 100);

        ta.recycle();

        initPaints();

    }

    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        arcPaint = new Paint();
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        // This colour never reaches the screen, because onDraw sets the value colour and then the
        // subtitle colour before each drawText.
        textPaint.setColor(arcColor);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCircleStatisticsData(StatisticEntry entry) {
        // The value is a fraction of the full circle: 0.25 gives a 90 degree sweep, and the text
        // reads "25.0%" because concatenating a float keeps its decimal.
        sweepAngle = 360 * StatisticEntry.getValue(entry);
        title = StatisticEntry.getTitle(entry);
        valueText = StatisticEntry.getValue(entry) * 100 + "%";

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw track
        canvas.drawCircle(outerRect.width() / 2 + padding, outerRect.height() / 2 + padding, outerRect.width() / 2 - strokeWidth / 2, trackPaint);

        // draw arc
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

        // draw text value
        textPaint.setColor(valueColor);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        // Both texts are centred horizontally, and this baseline sits a tenth of the outer radius
        // above centre, so it is 7 px above when outerRect is 140 px tall.
        canvas.drawText(valueText, outerRect.width() / 2 + padding, outerRect.height() / 2 + padding - outerRect.height() / 2 / 10, textPaint);

        // draw text title
        textPaint.setColor(subtitleColor);
        // Integer division rounds the subtitle size down to two thirds, so 30 px becomes 20 px;
        // its baseline sits a sixth of the radius below centre.
        textPaint.setTextSize(textSize * 2 / 3);
        textPaint.setFakeBoldText(false);
        canvas.drawText(title, outerRect.width() / 2 + padding, outerRect.height() / 2 + padding + outerRect.height() / 2 / 6, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

        // arcRect is inset a further half stroke so the arc's stroke stays inside outerRect. With
        // a 200 px view, 30 padding and a 4 px stroke, the rects span 30–170 and 32–168, and the
        // track circle gets the same radius, 68, about centre 100.
        outerRect = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);
        arcRect = new RectF(
                padding + strokeWidth / 2, padding + strokeWidth / 2,
                viewWidth - padding - strokeWidth / 2, viewHeight - padding - strokeWidth / 2
        );
    }

    public final int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        // EXACTLY takes the parent's size, AT_MOST caps the stored width (100 at first) by the
        // limit, and UNSPECIFIED keeps the stored width. Because viewWidth persists, a size from
        // an earlier pass becomes the starting value for later passes.
        if (specMode == MeasureSpec.EXACTLY) {
            viewWidth = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            viewWidth = Math.min(viewWidth, specSize);
        }

        return viewWidth;
    }

    public final int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            viewHeight = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            viewHeight = Math.min(viewHeight, specSize);
        }

        return viewHeight;
    }

    /**
     * Pairs a title with a fraction for setCircleStatisticsData; the static getters read the
     * fields directly, so passing a null entry throws NullPointerException.
     */
    public static class StatisticEntry {
        public String title;
        public float value;

        public static float getValue(StatisticEntry entry) {
            return entry.value;
        }

        public static String getTitle(StatisticEntry entry) {
            return entry.title;
        }


        public StatisticEntry(String title, float value) {
            this.title = title;
            this.value = value;
        }

    }
}
