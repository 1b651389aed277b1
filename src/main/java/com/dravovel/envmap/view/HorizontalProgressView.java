/*
 * Draws a horizontal progress bar as two rounded rectangles, a full-width background and a filled
 * part for a percentage. The bar geometry is computed in onMeasure, so setProgress has to trigger
 * a new layout, and onDraw only paints the rectangles that measuring left behind. After every
 * draw, an optional callback gets the right edge and bottom of the filled part, so other views can
 * follow the bar's tip.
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

public class HorizontalProgressView extends View {
    /**
     * These are the default size in pixels when the parent does not fix it. Each measure pass
     * overwrites them, so the last measured size becomes the next default.
     */
    public int width=100;
    public int height=20;
    public RectF progressRect=new RectF();
    public Paint progressPaint;
    public int padding = 0;
    public RectF backgroundRect;
    public Paint backgroundPaint;
    public PositionCallBack positionCallBack;
    /**
     * A percentage, where 100 fills the bar. Values above 100 make the filled part wider than the
     * background.
     */
    public float progress;
    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public void setPositionCallBack(PositionCallBack positionCallBack) {
        this.positionCallBack = positionCallBack;
    }

    public int backgroundColor;
    public int progressColor;
    public int cornerRadius;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index: 0 is the background colour (default gray), 1 is the
        // progress colour (default blue) and 2 is the corner radius (default 10 dp).
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView, defStyle, 0);
        backgroundColor = a.getColor(0, Color.GRAY);
        progressColor = a.getColor(1, Color.BLUE);
        cornerRadius = a.getDimensionPixelOffset(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        a.recycle();
        initPaints();

    }

    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        backgroundPaint = new Paint();
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Only stores the value. The bar grows or shrinks after the next measure and draw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // The bar's rectangle is computed in onMeasure.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the filled part paints over it. Both use the same
        // corner radius.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        // Called on every draw, not only when progress changes, with x as the filled part's right
        // edge and y as its bottom.
        if(positionCallBack!=null)positionCallBack.onPositionChanged(progressRect.right,progressRect.bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.measureWidth(widthMeasureSpec);
        height = this.measureHeight(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        // The filled width is (width - padding) * progress / 100. For example, at 300 x 20 with
        // progress 50 it ends at 150. At progress 5 it would end at 15, so it is raised to 20.
        backgroundRect = new RectF(padding, padding, width-padding, height-padding);
        // The progress bar is never drawn narrower than its height
        progressRect =new RectF(padding, padding, (width-padding)*progress/100f<height?height:(width-padding)*progress/100f, height-padding);
    }

    /**
     * EXACTLY takes the spec size. AT_MOST takes the smaller of the current width and the spec
     * size. UNSPECIFIED keeps the current width. For example, with width 100 and AT_MOST 80 the
     * result is 80, and a later AT_MOST 200 still gives 80 because width was stored.
     */
    public final int measureWidth(int measureSpec) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = width;
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        this.width = result;

        return result;
    }

    /**
     * Uses the same rules as measureWidth, applied to the height.
     */
    public final int measureHeight(int measureSpec) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = height;
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        this.height = result;
        return result;
    }

    /**
     * Tells a listener where the filled part of the bar now ends.
     */
    public interface PositionCallBack{
        void onPositionChanged(float x,float y);
    }
}
