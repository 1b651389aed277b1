/*
 * Draws a 270-degree dial gauge for an air-quality reading: a grey track arc, a gradient progress
 * arc, tick marks, scale labels outside the arc, and centred text for unit, value, level and
 * title. onMeasure fixes the arc rectangle, centre and radius that every draw step reads, so
 * drawing needs a measure pass first. setDialData replaces the shared config of labels and
 * colours. setData stores the texts and, with exactly seven labels, runs a ValueAnimator whose
 * values pass through updateSweepAngle into sweepAngle and colorIndex, which onDraw reads to size
 * the progress arc and colour the ticks.
 */
package com.dravovel.envmap.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dravovel.envmap.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class YHAirView extends View {
    public int measuredWidth = 100;
    public int measuredHeight = 100;
    public Paint arcPaint;
    public Paint tickPaint;
    public Paint textPaint;
    public Paint progressPaint;
    public Paint dotPaint;
    public Paint scalePaint;
    public RectF arcRect;
    public float centerX;
    /**
     * Pixel width of both the track and progress strokes; dpToPx reads system display metrics
     * rather than the view's context, so it already works in field initializers.
     */
    public int strokeWidth = dpToPx(10);
    /**
     * Angles follow the Canvas convention, in degrees clockwise from the positive x axis with y
     * pointing down, so 135 is lower left and the sweep ends at 405, lower right.
     */
    public int startAngle = 135;
    public int sweepRange = 270; // -> 270 意味着是一个较大开口的圆弧
    public float centerY;
    public float radius;
    public float dotX;
    public float dotY;
    /**
     * Current length of the progress arc in degrees, 0 to 270, written only by updateSweepAngle.
     */
    public float sweepAngle;
    /**
     * Index of the last coloured tick, sweepAngle divided by 45 and truncated; it reaches 6 at a
     * full sweep, so config.colors then needs seven entries.
     */
    public int colorIndex;
    public int value;
    public int trackColor = Color.parseColor("#E8ECEF");
    public int valueColor;
    public String levelText = "";
    public String titleText = "";
    public int labelColor =  Color.parseColor("#E8ECEF");
    public int scaleColor;
    /**
     * Number of label gaps used by drawScaleLabels; tick spacing instead comes from
     * config.labels.length - 1.
     */
    public int segmentCount = 6;
    public int textSize =  dpToPx(12);
    /**
     * Distance beyond the arc radius at which the scale labels are placed.
     */
    public float labelOffset = (float)dpToPx(15);
    private Rect filterRect = new Rect();
    public int animDuration = 2000;
    public ValueAnimator animator;

    public Rect labelBounds = new Rect();
    public Rect valueBounds = new Rect();
    /**
     * Read by drawing and animation alike; initPaints fills it with seven defaults and setDialData
     * replaces it.
     */
    public DialConfig config = new DialConfig();
    public class DialConfig{
        public String[] labels;
        public int[] colors;
        public String unitText;
        public int unitColor;
    }

    public YHAirView(Context context) {
        super(context);
        // Without attributes, the value and scale text colours default to black.
        valueColor = Color.BLACK;
        scaleColor = Color.BLACK;

        initPaints(context);
    }

    public YHAirView(Context context, AttributeSet attrs) {
        // The three-argument constructor already calls initPaints, so paints and default config
        // are built a second time below.
        this(context, attrs, 0);

        initPaints(context);
    }

    public YHAirView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only valueColor and scaleColor are kept from the styled attributes, each black when
        // absent; the TypedArray is recycled once reading is done.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DynaYHView, defStyleAttr, 0);
        a.getColor(R.styleable.DynaYHView_arcColor_, Color.BLACK);
        valueColor = a.getColor(R.styleable.DynaYHView_valueColor_, Color.BLACK);
        a.getColor(R.styleable.DynaYHView_arcEndColor_, Color.RED);
        a.getColor(R.styleable.DynaYHView_arcStartColor_, Color.GREEN);
        a.getColor(8, Color.GREEN);
        scaleColor = a.getColor(R.styleable.DynaYHView_scaleColor_, Color.BLACK);
        a.getInt(R.styleable.DynaYHView_segmentCount, 6);
        a.getInt(R.styleable.DynaYHView_animDuration, 600);
        a.getInt(7, 6);
        a.recycle();
        labelColor =   Color.parseColor("#545C77") ;
        Color.parseColor("#929DA5");
        initPaints(context);
    }

    /**
     * Builds every Paint and resets config to the seven default colours and labels, so calling it
     * after setDialData discards that data. Paint colours and widths come from strokeWidth,
     * trackColor, labelColor and scaleColor as they stand when it runs, so those must be set
     * beforehand, as the constructors do.
     */
    public final void initPaints(Context context) {
        config.colors = new int[]{
                Color.parseColor("#54DA12"),Color.parseColor("#FFC519"),
                Color.parseColor("#FD8049"),Color.parseColor("#F72221"),Color.parseColor("#D83079"),Color.parseColor("#AF33BF"), Color.parseColor( "#621E1C"),
        };
        config.labels = new String[]{"0","50","100","150","200","300","500"};
        config.unitText = "AQI";
        config.unitColor = Color.parseColor("#54DA12");

        // Grey track drawn under the whole sweep range; the round cap makes both ends reach half a
        // stroke past the arc angles.
        arcPaint = new Paint();
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(trackColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);


        tickPaint = new Paint();
        tickPaint.setStrokeWidth(dpToPx(2));
        tickPaint.setColor(trackColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);



        // Has no colour of its own; onDraw gives it a new sweep gradient on every frame.
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setColor(0xffffffff );
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(labelColor);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        scalePaint = new Paint();
        scalePaint.setColor(scaleColor);
        scalePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setTextSize(dpToPx(7));
        DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    }

    /**
     * Example: 800 by 800 gives an arc box from 100 to 700, centre 400,400 and radius 300, using
     * integer eighths. Radius comes from width alone, so in a non-square view the arc is an oval
     * while ticks and labels still follow a circle.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
//        计算arcRect时，可以往小了点，避免刻度尺超出范围
        setMeasuredDimension(resolveWidth(widthMeasureSpec), resolveHeight(heightMeasureSpec));
        arcRect = new RectF(
                measuredWidth /8 ,
                measuredHeight /8 ,
                measuredWidth / 8 * 7,
                measuredHeight /8 * 7
                );
        centerX = arcRect.width() / 2 + measuredWidth /8 ;
        centerY = arcRect.height() / 2 + measuredHeight /8 ;

        radius = arcRect.width() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the white fill clears the frame, the track lies under the progress arc,
        // and ticks and texts are painted last so they stay on top.
        canvas.drawColor( 0XFFFFFFFF );
        // 要画的部分，起始 角度，播放角度，使用中心，
        canvas.drawArc(arcRect, startAngle, sweepRange, false, arcPaint);
        // A new gradient each frame picks up colours changed by setDialData and the current
        // centre.
        progressPaint.setShader(createSweepGradient());
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
        updatePointerPosition();
        // Integer division sizes the dot: a 10 px stroke gives a dot radius of 3 px.
        canvas.drawCircle(dotX, dotY, strokeWidth /  3,  dotPaint);
        drawTicks(canvas);
        drawScaleLabels(canvas);
        drawTexts(canvas);
    }
    /**
     * 设置内部数据
     * */
    public void setDialData(String[] labels,  String[] strColor ,String unitText ,String unitColor   ) {
        // Every colour string goes through Color.parseColor, which throws IllegalArgumentException
        // on an unknown colour, before config changes. drawTicks indexes colours by tick position,
        // so there must be at least as many colours as labels, up to seven.
        int[] colors = new  int[strColor.length];
        for(int i=0;i< strColor.length;i++){
            colors[i] = Color.parseColor(strColor[i]);
        }
        config.colors = colors;
        config.labels  = labels;
        config.unitText  = unitText;
        config.unitColor  = Color.parseColor(unitColor);

        // Only redraws; sweepAngle and colorIndex keep their values until the next animation.
        invalidate();
    }
    // 设置文本部分内容的显示
    public void setData(int aqi, String level, String title) {
        // Texts are stored without invalidate, so they show on the next draw, which the animator
        // triggers when it runs.
        titleText = title;
        value = aqi;
        levelText = level;
        // With any label count other than seven, the texts change but the arc keeps its previous
        // sweep.
        if(this.config!=null && this.config.labels!=null  &&  this.config.labels.length==7  ){
            setAnimator(aqi);
        }
    }

    /**
     * Every run starts at 500, the full dial, and moves linearly down to aqi, so the arc sweeps
     * back from 270 degrees to the reading. A new animator is built on each call and kept for
     * restartAnimation.
     */
    private void setAnimator(int aqi) {
        animator = ValueAnimator.ofInt(500,  aqi  );
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame recomputes sweepAngle and colorIndex from the animated integer, then
                // requests a redraw.
                int currentValue = (int) animation.getAnimatedValue();
                updateSweepAngle(currentValue);
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Replays the stored animator, again from 500 down to the last reading; a stored value of 0 is
     * not replayed.
     */
    public void restartAnimation() {
        // animator is only created by setData with seven labels; until then it is null and
        // nothing starts.
        if (value != 0 && animator != null) {
            animator.start();
        }
    }

    /**
     * Maps a reading onto the 270-degree sweep in three linear pieces: 0 to 200 fills 180 degrees,
     * 200 to 300 the next 45, 300 to 500 the last 45. Integer arithmetic truncates before the
     * cast: 150 gives 27000 / 200 = 135, and 250 gives 180 + 2250 / 100 = 202. Readings below 0 or
     * above 500 leave sweepAngle unchanged, though colorIndex is still recomputed from it.
     */
    public final void updateSweepAngle(int currentValue) {
        if (currentValue >= 0 && currentValue <= 200) {
            sweepAngle = (float) (currentValue * 180 / 200);
        } else if (currentValue > 200 && currentValue <= 300) {
            sweepAngle = 180 + (float) ((currentValue -  200) * 45 / 100);
        } else if (currentValue > 300 && currentValue <= 500) {
            sweepAngle = 180 + (float) 45 + (float) ((currentValue -  300) * 45 / 200);
        }
        // Example: 202 degrees gives index 4, so ticks 0 to 4 are coloured.
        colorIndex = (int) (sweepAngle / 45);
    }

    // 圆点固定在圆弧起点
    public final void updatePointerPosition() {
        // With startAngle 135 the dot lies about 0.707 radius left of and below the centre.
        dotX = centerX + (float) (radius * Math.cos(startAngle * Math.PI / 180));
        dotY = centerY + (float) (radius * Math.sin(startAngle * Math.PI / 180));
    }

    /**
     * With seven labels, tick i sits 45 * i degrees along the sweep, the same step colorIndex
     * counts in, so a tick takes its colour once the progress arc reaches it and stays grey before
     * that.
     */
    public final void drawTicks(Canvas canvas) {
        // With a single label tickRects returns null, and no ticks are drawn.
        List<RectF> tickPoints = tickRects(sweepRange, config.labels.length -1  );
        if (tickPoints != null) {
            for (int i = 0; i < tickPoints.size(); i++) {
                RectF point = tickPoints.get(i);
                if (i <= colorIndex) {
                    tickPaint.setColor(config.colors[i]);
                } else {
                    tickPaint.setColor(trackColor);
                }
                canvas.drawLine(point.left, point.top, point.right, point.bottom, tickPaint);
            }
        }
    }


    /**
     * Returns a line segment, not a rectangle: left and top hold the outer end at radius minus 12
     * dp, right and bottom the inner end at radius minus 15 dp. Each tick is thus 3 dp long and
     * lies inside the stroke, whose inner edge is 5 dp inside the radius.
     */
    public final RectF tickRect(float offsetAngle) {
        RectF rect = new RectF();
        rect.left =   (float) (centerX + (radius - dpToPx(12))  * Math.cos(Math.toRadians(offsetAngle)));
        rect.top =  (float) (centerY + (radius - dpToPx(12)) * Math.sin(Math.toRadians(offsetAngle)));

        rect.right = (float) (centerX + (radius - dpToPx(15))  * Math.cos(Math.toRadians(offsetAngle)));
        rect.bottom = (float) (centerY + (radius - dpToPx(15)) * Math.sin(Math.toRadians(offsetAngle)));

        return rect;
    }

    /**
     * 计算并返回圆弧上的点
     *
     * @param tickCount 分段数
     * @return 点集合
     */
    public final List<RectF> tickRects(int totalAngle, int tickCount) {
        if (tickCount == 0) {
            return null;
        }

        // Integer division sets the spacing: 270 / 6 gives 45, placing ticks at 135, 180 and on to
        // 405, while 270 / 4 gives 67, putting the last tick at 403.
        float angle = totalAngle / tickCount;
        List<RectF> pointList = new ArrayList<>();
        // The loop includes tickCount itself, so there is one tick more than there are segments.
        for (int i = 0; i <= tickCount;i++) {
            float offsetAngle = i * angle +  startAngle ;
            RectF item = tickRect(offsetAngle);
            pointList.add(item);
        }
        return pointList;
    }



    /**
     * Each quadrant branch yields the same point as centerX + r cos(angle), centerY + r sin(angle)
     * in y-down coordinates. Angles above 360, such as 405, fall to the last branch, where 360 -
     * 405 = -45 gives x = centerX + 0.707 r and y = centerY + 0.707 r. The radius parameter
     * shadows the field, so callers choose the distance.
     */
    public  ArcPoint pointOnArc(float radius ,  float offsetAngle) {
        ArcPoint point = new ArcPoint();
        float radiusOff =   radius ;
        double arc =   Math.toRadians( offsetAngle );
        if (offsetAngle  < 90) {
            point.pointX = (float) (centerX + radiusOff * Math.cos(arc));
            point.pointY = (float) (centerY + radiusOff * Math.sin(arc));
        } else if (offsetAngle == 90) {
            point.pointX = centerX;
            point.pointY = centerY + radiusOff;
        } else if (offsetAngle  > 90 && offsetAngle  < 180) {
            arc = Math.PI * (180 - offsetAngle ) / 180.0;
            point.pointX = (float) (centerX - radiusOff * Math.cos(arc));
            point.pointY = (float) (centerY + radiusOff * Math.sin(arc));
        } else if (offsetAngle == 180) {
            point.pointX = centerX - radiusOff;
            point.pointY = centerY;
        } else if (offsetAngle  > 180 && offsetAngle  < 270) {
            arc = Math.PI * (offsetAngle - 180) / 180.0;
            point.pointX = (float) (centerX - radiusOff * Math.cos(arc));
            point.pointY = (float) (centerY - radiusOff * Math.sin(arc));
        } else if (offsetAngle  == 270) {
            point.pointX = centerX;
            point.pointY = centerY - radiusOff;
        } else if (offsetAngle  == 360) {
            point.pointX = centerX + radiusOff;
            point.pointY = centerY;
        } else {
            arc = Math.PI * (360 - offsetAngle) / 180.0;
            point.pointX = (float) (centerX + radiusOff * Math.cos(arc));
            point.pointY = (float) (centerY - radiusOff * Math.sin(arc));
        }
        return point;
    }

    public class ArcPoint{
        public  float  pointX;
        public  float  pointY;
    }


    /**
     * textPaint is shared by four texts, so each block sets its own colour and size before
     * drawing; CENTER alignment from initPaints centres them all on centerX.
     */
    public final void drawTexts(Canvas canvas) {
        //单位文字
        textPaint.setColor(  config.unitColor );
        textPaint.setTextSize(dpToPx(10));
        canvas.drawText(config.unitText, centerX, centerY - dpToPx(18), textPaint);

        //AQI数值
        textPaint.setColor( valueColor  );
        textPaint.setTextSize(dpToPx(26));
        // Half the measured glyph height is added to the baseline so the number sits vertically
        // centred on centerY.
        textPaint.getTextBounds(  value +""  ,   0 ,
                ("" +  value).length()  , valueBounds);
        canvas.drawText(value +"", centerX, centerY +  valueBounds.height()/2, textPaint);

        //AQI文字
        textPaint.setTextSize(dpToPx(13));
        textPaint.setColor(Color.parseColor("#4D4D4D"));
        canvas.drawText(levelText, centerX, centerY + dpToPx(30), textPaint);
        //底部标题
        textPaint.setColor(Color.parseColor("#545C77"));
          // The arc box ends one eighth above the view's bottom, so a title one sixteenth of the
          // height below it stays inside: 800 high gives 700 + 50 = 750.
          canvas.drawText(titleText, centerX,
                  arcRect.bottom  +    measuredHeight /16    , textPaint );
    }

    /**
     * One stop per color, spread evenly from 0 to 0.75 of a turn; with the seven default colors
     * they sit 45 degrees apart, matching the 45-degree steps of updateSweepAngle.
     */
    public final SweepGradient createSweepGradient() {
        // Example with seven colours: i = 2 gives 0.75 * 2 / 6 = 0.25, a quarter turn from the
        // gradient start; past 0.75 the last colour holds.
        float[] positions = new float[config.colors.length];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = 0.75f * i / (positions.length - 1);
        }
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, config.colors,
                positions);

        Matrix matrix = new Matrix();
        // Turning the gradient's zero to 4 degrees before the arc start keeps the round start cap,
        // which reaches behind the start angle, in the first colour rather than in the last colour
        // that precedes the wrap-around.
        matrix.setRotate(startAngle - 4, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);

        return sweepGradient;
    }

    /**
     * With the default six segments the label angles are 135, 180, 225, 270, 315, 360 and 405: 135
     * and 225 align right, 315 aligns left, and 180, 270, 360 and 405 match no open range and are
     * centred.
     */
    public final void drawScaleLabels(Canvas canvas) {
        // 刻度
        float singleOffset = sweepRange * 1.0f / segmentCount;
        for (int i = 0; i < segmentCount + 1 && i < config.labels.length; i++) {
            float offsetAngle = startAngle + singleOffset * i;
            ArcPoint point = pointOnArc (radius +  labelOffset , offsetAngle);
             if (offsetAngle      > 90 && offsetAngle   < 180  ||
                      offsetAngle > 180 && offsetAngle   < 270) {
                scalePaint.setTextAlign(Paint.Align.RIGHT);
            }
            else if ( offsetAngle  > 0 && offsetAngle   < 90 ||
                    offsetAngle > 270 && offsetAngle < 360) {
                scalePaint.setTextAlign(Paint.Align.LEFT);
            }
            else {
                scalePaint.setTextAlign(Paint.Align.CENTER);
            }
            // Only as many labels as config.labels holds are drawn, up to segmentCount + 1.
            scalePaint.getTextBounds( config.labels[i]  , 0 ,config.labels[i].length()  , labelBounds);
            int txtH  =   labelBounds.height();
            int txtW  =   labelBounds.width();
            // Text is drawn at its baseline, so each label moves down by part of its height:
            // indexes 0, 1, 5 and 6 by half, and with six segments indexes 2, 3 and 4 by the full
            // height.
            if(i<=1 || i>=segmentCount -1 )
            {
                canvas.drawText(config.labels[i], point.pointX ,
                        point.pointY + txtH / 2, scalePaint);
            }
             else{
                if(i == 3  ){
                    // 偏移最大 居中显示
                    canvas.drawText(config.labels[i],   point.pointX ,
                            point.pointY+txtH/1    , scalePaint);

                }else if(i== segmentCount -3){
                    canvas.drawText(config.labels[i],
                            point.pointX - txtH/2 , point.pointY+txtH/1    , scalePaint);
                }else{
                    canvas.drawText(config.labels[i], point.pointX ,
                            point.pointY + txtH, scalePaint);
                }
             }
        }
    }


    /**
     * EXACTLY takes the given size, AT_MOST the smaller of it and the current measuredWidth, and
     * UNSPECIFIED keeps measuredWidth, 100 at first. The result is written back, so a later
     * AT_MOST pass is capped by the previous outcome: after an exact 800, AT_MOST 1000 still gives
     * 800.
     */
    public final int resolveWidth(int widthMeasureSpec) {
        int result = measuredWidth;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(measuredWidth, size);
        }

        measuredWidth = result;
        return measuredWidth;
    }

    /**
     * Same rules as resolveWidth, applied to measuredHeight.
     */
    public final int resolveHeight(int heightMeasureSpec) {
        int result = measuredHeight;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        }
        else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(measuredHeight, size);
        }

        measuredHeight = result;
        return measuredHeight;
    }

    /**
     * The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }
}
