/*
 * Draws a half-circle gauge: a pale background arc over the top half, equal coloured bands on it,
 * scale labels outside it and a red triangular pointer placed by a numeric value. onMeasure makes
 * the view half as tall as it is wide and derives every radius from half the width. Each drawing
 * stage moves the origin to the bottom centre, where the semicircle's centre sits. onDraw runs the
 * stages in a fixed order that their save and restore calls depend on, and the setters store their
 * input and request a redraw.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtil;
import app.util.FormatUtil;

/**
 * 仪表盘
 */
public class DashBoard extends View {

    // 各区间颜色
    public String[] colors = new String[0];

    // 各区间刻度值
    public String[] degrees = new String[0];


    // 半径
    public float radius;

    // 仪表盘圆弧半径
    public float arcRadius;

    // 颜色圆弧颜色的矩形
    public RectF arcRect;

    // 指针尖端的纵坐标
    public float pointerY;


    // 背景圆弧宽度，用于计算刻度值位置
    public float labelSize;

    // 刻度值和圆弧（外）之间的距离
    public float labelGap = 0;

    // 仪表盘背景
    public int arcBackgroundColor = Color.parseColor("#F2F6FC");

    public Paint arcPaint;
    public Paint textPaint;
    public Paint linePaint;

    public int labelColor = Color.parseColor("#666666");

    // 指标名称
    public String indexName;
    // 指标值
    public String indexValue;

    public Context context;

    public DashBoard(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public DashBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public DashBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = w / 2;
        setMeasuredDimension(w, h);
        // Half the width is passed in, so a 600 px wide view is 300 px tall with radius 300, arc
        // radius 210 and a pointer tip 180 px above centre.
        updateRadii(w / 2);
    }

    public final void updateRadii(int w) {
        radius = w;
        arcRadius = 0.7f * w;
        pointerY = (float) -(w * 0.6);
        labelSize = DisplayUtil.dipToPx(context, 18f);
        DisplayUtil.dipToPx(context, 9f);
        labelGap = DisplayUtil.dipToPx(context, 3f);
    }

    public final void initPaints() {
        arcPaint = new Paint();
        arcRect = new RectF();
        linePaint = new Paint();
        textPaint = new Paint();
        new Paint();
    }

    /**
     * 设置半径
     */
    public void setR(float r) {
        // This uses three quarters of r instead of the 0.7 factor in updateRadii, and the next
        // onMeasure replaces both radii.
        radius = r;
        arcRadius = r / 4.0f * 3.0f;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        drawColorArcs(canvas);
        drawScaleLabels(canvas);
        drawPointer(canvas);
        drawIndexLabels(canvas);
    }

    public final void drawIndexLabels(Canvas canvas) {
        if (indexValue == null && indexName == null) {
            return;
        }
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Each stage restores the state saved by the previous one and saves again, so every stage
        // starts from an untranslated canvas. This balances because drawColorArcs saves first,
        // even when it stops early for empty colors or degrees.
        canvas.restore();
        canvas.save();
        canvas.translate(canvas.getWidth() / 2, radius);
        linePaint.setStrokeWidth(1.0f);
        linePaint.setAntiAlias(true);
        if (indexName != null) {
        }
        if (indexValue != null) {
        }
    }

    public void setBackGroundColor(int arcBackgroundColor) {
    }

    /**
     * 按圆弧半径的比例设置指针位置
     */
    public void setPointLength1(float pointLength1) {
        // The ratio applies to the arc radius, so 0.8 with arcRadius 210 puts the tip 168 px above
        // centre; without invalidate, the change shows only on the next draw.
        pointerY = -arcRadius * pointLength1;
    }

    public final void drawScaleLabels(Canvas canvas) {
        if (this.colors.length == 0 || this.degrees.length == 0) {
            return;
        }
        canvas.restore();
        canvas.save();
        canvas.translate(canvas.getWidth() / 2, radius);
        textPaint = new Paint(arcPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1f);
        textPaint.setTextSize(DisplayUtil.spToPx(context, 12f));
        textPaint.setColor(labelColor);
        // 起始位置
        float degree = -arcRadius;
        // 每个区间的度数
        float tempRou = (float) (180 / degrees.length);
        // Labels sit outside the band, past the arc radius by half the 18dp background track width
        // plus labelGap.
        float r = arcRadius + labelSize / 2 + labelGap;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("0", -r, 0, textPaint);
        // Label i goes at angle tempRou*(i+1), measured from the left end over the top. With four
        // labels at 45° steps, they fall right-aligned at upper left, centred at the top,
        // left-aligned at upper right, and left-aligned on the baseline at the right end. tempRou
        // comes from integer division, so seven labels get 25° steps.
        for (int i = 0; i < degrees.length; i++) {
            double progressx = r * Math.cos(Math.toRadians(tempRou * (i + 1)));
            double progressy = r * Math.sin(Math.toRadians(tempRou * (i + 1)));
            if ((i + 1) == degrees.length / 2f) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(degrees[i], 0, -r, textPaint);
            } else if (progressx < 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                if (i + 1 == degrees.length) {
                    canvas.drawText(degrees[i], -(float) progressx, 0, textPaint);
                } else {
                    canvas.drawText(degrees[i], -(float) progressx, -(float) progressy, textPaint);
                }
            } else {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(degrees[i], -(float) progressx, -(float) progressy, textPaint);
            }
        }

    }


    private float getPointerDegree() {
        if (indexValue == null) {
            return 0f;
        }

        float degree = 0f;
        // 每个区间的度数
        float sector_degree = 180 / degrees.length;
        // indexValue and each degrees entry must parse as floats; otherwise Float.parseFloat
        // throws NumberFormatException.
        float val = Float.parseFloat(indexValue);
        // 区间，注意！0也是一个区间
        int section = -1;
        // The search finds i with degrees[i] <= val < degrees[i+1]; the last section has no next
        // label, so 10000 serves as its upper bound.
        for (int i = 0; i < degrees.length; i++) {
            // 最后一个区间
            float max_val = i == degrees.length - 1 ? 10000f : Float.parseFloat(degrees[i + 1]);
            if (val >= Float.parseFloat(degrees[i]) && val < max_val) {
                section = i;
                break;
            }
        }
        // 未落入任何区间
        if (section == -1) {
            // A value below the first label falls between "0" and that label: with labels 50, 100,
            // 150, 200 (45° sectors), a value of 25 gives 22.5°.
            float ratio = (val / Float.parseFloat(degrees[0]) - 0f);
            degree = ratio * sector_degree;
        } else if (degrees.length - 1 == section) {
            degree = 180f;
        } else {
            float ratio = (val - Float.parseFloat(degrees[section])) / (Float.parseFloat(degrees[section + 1]) - Float.parseFloat(degrees[section]));
            degree = ratio * sector_degree;
            // Label i sits at (i+1) sectors, so the angle is the section's label position plus the
            // fraction toward the next label: 120 in the example above gives 45 + 45 + 0.4*45 =
            // 108°.
            degree = section * sector_degree + sector_degree + degree;
        }
        return degree;
    }

    public final void drawPointer(Canvas canvas) {
        // Skipping empty degrees also keeps the integer division in getPointerDegree from dividing
        // by zero.
        if ("---".equals(indexValue) || degrees.length == 0) {
            return;
        }
        canvas.restore();
        canvas.save();
        canvas.translate(canvas.getWidth() / 2, radius);
        float degree = getPointerDegree();
        // The path points straight up before rotation, so -90 makes 0° point at the left end, 90°
        // at the top and 180° at the right end.
        canvas.rotate(-90 + degree, 0, 0);
        float width = DisplayUtil.dipToPx(context, 2f);
        float length = DisplayUtil.dipToPx(context, 10f);
        Path path = new Path();
        // The triangle has its tip at pointerY and a 4dp-wide base 10dp nearer the centre.
        path.moveTo(0, pointerY);
        path.lineTo(-width, pointerY + length);
        path.lineTo(width, pointerY + length);
        path.lineTo(0, pointerY);
        path.close();
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(2f);
        arcPaint.setColor(Color.RED);
        canvas.drawPath(path, arcPaint);
    }

    public final void drawColorArcs(Canvas canvas) {
        canvas.save();
        if (this.colors.length == 0) {
            return;
        }
        if (this.degrees.length == 0) {
            return;
        }
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(2f);
        canvas.translate(canvas.getWidth() / 2, radius);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(arcBackgroundColor);
        arcPaint.setStrokeWidth(DisplayUtil.dipToPx(context, 18f));
        arcRect = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        // Angle 180 is the left side, and a clockwise 180° sweep covers the upper half. The 18dp
        // background is wider than the 10dp bands on the same radius, so it shows on both sides of
        // them.
        canvas.drawArc(arcRect, 180, 180, false, arcPaint);
        float r = arcRadius;
        for (int i = 0; i < colors.length; i++) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(DisplayUtil.dipToPx(context, 10f));
            arcPaint.setColor(Color.parseColor(colors[i]));
            arcRect = new RectF(-r, -r, r, r);
            // Bands share 180° equally, with 2° gaps between neighbours and none at the ends; four
            // colours give 180–224, 226–269, 271–314 and 316–360. Each entry must be a colour
            // string that Color.parseColor accepts.
            float degree = 180f / colors.length;
            if (i == 0) {
                canvas.drawArc(arcRect, 180, degree - 1f, false, arcPaint);
            } else if ((i + 1) == colors.length) {
                canvas.drawArc(arcRect, 180 + degree * i + 1f, degree - 1f, false, arcPaint);
            } else {
                canvas.drawArc(arcRect, 180 + degree * i + 1f, degree - 2f, false, arcPaint);
            }
        }
        canvas.restore();
        canvas.save();
        canvas.translate(canvas.getWidth() / 2, radius);
    }


    /**
     * 配置颜色数组
     */
    public void setColors(String[] colors) {
        // The array is kept by reference, and its length sets the band count independently of the
        // number of labels.
        this.colors = colors;
        this.invalidate();
    }

    /**
     * 配置刻度值数组
     */
    public void setDegrees(String[] degrees) {
        this.degrees = degrees;
        this.invalidate();
    }

    public void setIndexVal(String val) {
        this.indexValue = FormatUtil.nullToDash(val);
        this.invalidate();
    }

    public void setIndexName(String name) {
        this.indexName = FormatUtil.nullToDash(name);
        this.invalidate();
    }
}
