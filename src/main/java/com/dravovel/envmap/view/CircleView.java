/*
 * Draws one stroked circle outline that fits the measured view inside a fixed inset. The colour
 * and stroke width come from styled attributes, and initPaint builds the paint from them.
 * onMeasure computes circleRect, which onDraw reads, so measuring must happen before drawing;
 * setCircleColor recolours the existing paint and requests a redraw.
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

public class CircleView extends View {
    public Paint circlePaint;

    public int viewWidth = 100;
    public int viewHeight = 100;

    public int circleColor;
    public int strokeWidth;

    public RectF circleRect;

    public int inset = 4;


    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleView, defStyleAttr, 0);
        circleColor = ta.getColor(0, Color.RED);
        // Without the attribute, the stroke is 2dp converted to pixels and truncated to int.
        strokeWidth = ta.getDimensionPixelOffset(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()));
        ta.recycle();

        initPaint();
    }

    public final void initPaint() {
        circlePaint = new Paint();
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Only the paint changes; circleColor keeps the styled value, so calling initPaint again would
     * bring the old colour back.
     */
    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Subtracting half the stroke keeps the outline inside circleRect: a 100 px square view
        // with a 2 px stroke gives circleRect 4–96, centre (50, 50) and radius 45.
        canvas.drawCircle(circleRect.width() / 2 + inset, circleRect.height() / 2 + inset, circleRect.width() / 2 - strokeWidth / 2, circlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

        circleRect = new RectF(inset, inset, viewWidth - inset, viewHeight - inset);
    }

    public final int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        // EXACTLY uses the parent size, AT_MOST keeps the smaller of the stored size (100 at
        // first) and the limit, and UNSPECIFIED keeps the stored size.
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
}
