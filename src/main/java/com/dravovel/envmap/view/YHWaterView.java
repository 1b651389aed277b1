/*
 * Draws a water-quality gauge: a grey 270° track starting at 135°, a gradient progress arc over
 * it, a white dot, tick marks, labels around the arc and three lines of centre text. The
 * constructors read styled attributes and then call initPaints, which loads the default config and
 * builds every Paint. onMeasure sets width and height and derives arcRect, the centre and the
 * radius, which every draw step reads. setValue stores the texts and may start an animator; each
 * frame maps a value to sweepAngle and segmentIndex through updateSweepAngle and then redraws.
 * setScale swaps the colours, labels and title in config.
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

public class YHWaterView extends View {

    /**
     * 相关控件大小等
     */
    public int width = 100;    //控件宽 默认100
    public int height = 100;   //控件高
    public RectF arcRect;  //弧形区域
    public float radius;   //半径
    public float centerX;    //圆心X
    public float centerY;    //圆心y
    /**
     * With a 135° start and a 270° sweep the arc ends at 405°, which is 45°, so the 90° gap faces
     * the bottom, since screen y grows downward.
     */
    public int startAngle = 135;   //开始角度
    public int arcSweep = 270; //弧形走过的角度
    /**
     * Only drawScaleLabels reads this, drawing tickCount + 1 labels; the number of ticks comes
     * from config.labels instead.
     */
    public int tickCount = 5;  //刻度份数


    /**
     * 画笔
     */
    public Paint arcPaint; //弧形画笔
    public Paint progressPaint;    //弧形进度画笔
    public Paint tickPaint;    //刻度画笔
    public Paint dotPaint;  //指针画笔
    public Paint scalePaint;    //刻度数字画笔
    public Paint textPaint;    //文字画笔

    /**
     * setValue animates only when config.labels has exactly this many entries; the seven default
     * labels do not match, so no animation runs until setScale supplies six.
     */
    private static final int TOTAL_TEXT_NUM = 6;   //显示文字个数

    public int trackColor = Color.parseColor("#E8ECEF");   //轨道默认颜色

    /**
     * dpToPx uses system display metrics, so it works in a field initializer before any Context is
     * available. This width serves both arc paints and sets the dot radius.
     */
    public int strokeWidth = dpToPx(10);   //弧形轨道宽度

    //中间文字相关
    public int valueColor;//value文字颜色
    public int textColor = Color.parseColor("#E8ECEF");    //文字颜色
    public int textSize = dpToPx(12);  //文字大小
    public float score;    //分数
    public String levelText = "";   //等级


    public float pointerX;   //指针X
    public float pointerY;   //指针y
    public int animDuration = 2000;    //动画时长
    public ValueAnimator animator; //属性动画
    public float sweepAngle;   //扫过的角度
    /**
     * sweepAngle / 54, truncated; drawTicks colours each tick whose index is at most this value.
     */
    public int segmentIndex;   //当前点的分段位置
    public String titleText = "";

    /**
     * 刻度文字位置和颜色
     */
    public float labelOffset = dpToPx(15); //刻度文字到圆弧的距离

    public Rect textBounds = new Rect();   //用于测量中间文字高度
    public Rect labelBounds = new Rect();  //用于测量文字高度和宽度

    public int scaleColor; //刻度文字颜色
    public GaugeConfig config = new GaugeConfig(); //仪表盘配置


    public YHWaterView(Context context) {
        super(context);
        initPaints(context);
    }

    public YHWaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // this(...) already ran initPaints, so this second call rebuilds the same defaults and
        // paints, replacing the first ones.
        initPaints(context);
    }

    public YHWaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DynaYHView, defStyleAttr, 0);
        int scaleFontColor = ta.getColor(R.styleable.DynaYHView_scaleTextColor, Color.BLACK);
        //仪表盘的颜色
        valueColor = ta.getColor(R.styleable.DynaYHView_panelColor, Color.BLACK);
        //轨道颜色
        int trickColor = ta.getColor(R.styleable.DynaYHView_trickColor, Color.RED);
        int sweepColor = ta.getColor(R.styleable.DynaYHView_sweepColor, Color.GREEN);
        int selectedColor = ta.getColor(R.styleable.DynaYHView_sweepSelectedColor, Color.GREEN);
        scaleColor = ta.getColor(R.styleable.DynaYHView_scaleColor, Color.BLACK);
        //刻度文字所占的总份数
        int scaleTextCount = ta.getInt(R.styleable.DynaYHView_scaleTextCount, 6);
        int strokeWidth = ta.getInt(R.styleable.DynaYHView_strokeWidth, 600);
        //刻度盘的大小
        int scaleSize = ta.getInt(R.styleable.DynaYHView_scaleSize, 6);
        // recycle returns the TypedArray to the system; every attribute read must come before it.
        ta.recycle();
        // Overrides the default textColor before initPaints applies it to textPaint.
        textColor = Color.parseColor("#545C77");
        Color.parseColor("#929DA5");

        initPaints(context);
    }

    /**
     * This runs after the fields are set, so the paints pick up the current strokeWidth,
     * trackColor, scaleColor and textColor. Any earlier setScale result in config is reset to the
     * defaults here.
     */
    public final void initPaints(Context context) {
        //默认配置
        config.colors = new int[]{
                Color.parseColor("#54DA12"),
                Color.parseColor("#FFC519"),
                Color.parseColor("#FD8049"),
                Color.parseColor("#F72221"),
                Color.parseColor("#D83079"),
                Color.parseColor("#AF33BF"),
                Color.parseColor("#621E1C")};

        // drawScaleLabels reads labels[0] through labels[tickCount], so at least six entries are
        // needed; drawTicks makes one tick per entry.
        config.labels = new String[]{"0", "50", "100", "150", "200", "300", "500"};
        config.title = "水质综合指数";
        config.titleColor = Color.parseColor("#54DA12");

        arcPaint = new Paint();
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(trackColor);  //轨道颜色
        arcPaint.setStrokeCap(Paint.Cap.ROUND); //设置笔触为圆形
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE);    //空心

        tickPaint = new Paint();
        tickPaint.setStrokeWidth(dpToPx(2));
        tickPaint.setColor(trackColor);  //轨道颜色
        tickPaint.setStrokeCap(Paint.Cap.ROUND); //设置笔触为圆形
        tickPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        tickPaint.setStyle(Paint.Style.STROKE);    //空心

        progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); //设置笔触为圆形
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE);
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        dotPaint.setStyle(Paint.Style.FILL);    //实心

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        scalePaint = new Paint();
        scalePaint.setColor(scaleColor);
        scalePaint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        scalePaint.setTextSize(dpToPx(7));

        DecimalFormat decimalFormat = new DecimalFormat(".00"); //构造方法的字符格式这里如果小数不足2位,会以0补足
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call is overridden by the setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = measureWidth(widthMeasureSpec);
        int viewHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        // The arc is inset by an eighth on each side using integer division. For a 400 by 400
        // view, arcRect runs 50..350, centerX is 150 + 50 = 200 and radius is 150. The radius
        // comes from the width only.
        arcRect = new RectF(width / 8, height / 8, width / 8 * 7, height / 8 * 7);
        centerX = arcRect.width() / 2f + width / 8;
        centerY = arcRect.height() / 2f + height / 8;
        radius = arcRect.width() / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        //画外围弧形
        canvas.drawArc(arcRect, startAngle, arcSweep, false, arcPaint);
        //画进度圆弧
        progressPaint.setShader(createSweepGradient()); //画笔添加梯度渐变
        // The progress arc is drawn after the track so that it covers the track.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
        //画进度圆点
        updatePointer();
        // Integer division: with strokeWidth at 30 px the dot radius is 10 px.
        canvas.drawCircle(pointerX, pointerY, strokeWidth / 3, dotPaint);
        //画刻度
        drawTicks(canvas);
        drawScaleLabels(canvas);
        //画中间文字
        drawCenterText(canvas);
    }

    /**
     * 设置刻度文字和颜色
     * degrees   刻度文字
     * colors    刻度颜色
     * type      文字描述
     * typeColor 描述颜色
     */
    public void setScale(String[] degrees, String[] colors, String type, String typeColor) {
        //设置界面显示的刻度文字
        int[] cors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            cors[i] = Color.parseColor(colors[i]);
        }
        config.colors = cors;
        config.labels = degrees;
        config.title = type;
        config.titleColor = Color.parseColor(typeColor);
        invalidate();
    }

    /**
     * 设置指针位置
     *
     * @param degree 刻度
     * @param label  分类
     * @param unit   底部标题
     */
    public void setValue(float degree, String label, String unit) {

        titleText = unit;
        score = degree;   //这里设置默认文字为value
        levelText = label;

        if (config != null && config.labels != null && config.labels.length == TOTAL_TEXT_NUM) {
            //开始动画
            setAnimator(degree);
        }
    }


    private void setAnimator(float degree) {
        // The animator counts from 50 toward the given value, so the first frame maps to a 270°
        // sweep. For a value above 50, every frame stays at 270, because updateSweepAngle leaves
        // sweepAngle at 270 for values outside 0..50.
        animator = ValueAnimator.ofInt(50, (int) degree);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateSweepAngle((Integer) animation.getAnimatedValue());//设置指针位置
                // Each frame redraws, so onDraw picks up the new sweepAngle and segmentIndex.
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 重新播放动画
     */
    public void restartAnimation() {
        // This replays only the last animator, and only if score is non-zero and setAnimator has
        // run at least once.
        if (score != 0 && animator != null) {
            animator.start();
        }
    }

    /**
     * 设置扫描角度
     *
     * @param degree
     */
    public final void updateSweepAngle(int degree) {
        // A piecewise linear map using integer arithmetic. Values 0..15 fill 162°, 15..25 add 54°,
        // and 25..50 add the last 54°. Examples: 10 gives 1620/15 = 108; 20 gives 162 + 27 = 189;
        // 30 gives 216 + 270/25 = 226, truncated; 50 gives 270.
        if (degree >= 0 && degree <= 15) {
            sweepAngle = degree * 162 / 15;
        } else if (degree > 15 && degree <= 25) {
            sweepAngle = 162 + (degree - 15) * 54 / 10;
        } else if (degree > 25 && degree <= 50) {
            sweepAngle = 162 + 54 + (degree - 25) * 54 / 25;
        }
        // 108 gives index 2, and 270 gives index 5, the last of six ticks.
        segmentIndex = (int) (sweepAngle / 54);
    }


    /**
     * 计算指针位置
     */
    public final void updatePointer() {
        // The angle used is always startAngle, so the dot sits on the circle at 135°, lower left
        // of the centre.
        pointerX = centerX + (float) (radius * Math.cos((startAngle + 0) * Math.PI / 180));
        pointerY = centerY + (float) (radius * Math.sin((startAngle + 0) * Math.PI / 180));
    }


    //绘制刻度
    public final void drawTicks(Canvas canvas) {
        // For n labels this makes n - 1 segments and n ticks. Six labels give ticks at 135, 189,
        // 243, 297, 351 and 405 degrees.
        List<RectF> points = createTickRects(arcSweep, config.labels.length-1);
        if (null != points) {
            for (int i = 0; i < points.size(); i++) {
                RectF pointf = points.get(i);
                if (i <= segmentIndex) {
                    // A tick at index i is drawn in colors[i], so colors needs an entry for every
                    // tick up to segmentIndex.
                    tickPaint.setColor(config.colors[i]);
                } else {
                    tickPaint.setColor(trackColor);
                }
                canvas.drawLine(pointf.left, pointf.top, pointf.right, pointf.bottom, tickPaint);
            }
        }
    }

    /**
     * The RectF holds the two ends of a short line, not a rectangle. The line runs radially from
     * 12 dp to 15 dp inside the radius.
     */
    public final RectF createTickRect(float angle) {
        RectF pointf = new RectF();
        pointf.left = (float) (centerX + (radius - dpToPx(12)) * Math.cos(Math.toRadians(angle)));
        pointf.top = (float) (centerY + (radius - dpToPx(12)) * Math.sin(Math.toRadians(angle)));
        pointf.right = (float) (centerX + (radius - dpToPx(15)) * Math.cos(Math.toRadians(angle)));
        pointf.bottom = (float) (centerY + (radius - dpToPx(15)) * Math.sin(Math.toRadians(angle)));
        return pointf;
    }

    public final List<RectF> createTickRects(int num, int segment) {

        // A single label gives zero segments; the null return makes drawTicks draw nothing.
        if (segment == 0) {
            return null;
        }
        // num / segment is integer division before widening: 270 / 6 is 45, but 270 / 7 gives 38,
        // not 38.57.
        float total = num / segment;
        List<RectF> points = new ArrayList<>();
        for (int i = 0; i <= segment; i++) {
            float nowAngle = i * total;
            // The 135 matches the default startAngle.
            RectF pointf = createTickRect(135 + nowAngle);
            points.add(pointf);
        }
        return points;
    }


    /**
     * 获取坐标点
     *
     * @param radius 到圆心的距离
     * @param angle  角度
     * @return
     */
    public ArcPoint getArcPoint(float radius, float angle) {
        // Every branch produces the plain polar point (centerX + r·cos a, centerY + r·sin a).
        // Angles above 360 fall into the last branch, where a negative (360 − angle) still gives
        // the same result. For example, 405 yields centerX + 0.707r and centerY + 0.707r, lower
        // right.
        final ArcPoint arcPoint = new ArcPoint();
        double lamda_angle = Math.toRadians(angle);
        if (angle < 90) {    // 90度以内
            arcPoint.pointX = (float) (centerX + Math.cos(lamda_angle) * radius);
            arcPoint.pointY = (float) (centerY + Math.sin(lamda_angle) * radius);
        } else if (angle == 90) { // 90度
            arcPoint.pointX = centerX;
            arcPoint.pointY = centerY + radius;
        } else if (angle > 90 && angle < 180) { // 90到180度
            lamda_angle = ((180 - angle) * Math.PI / 180);
            arcPoint.pointX = (float) (centerX - Math.cos(lamda_angle) * radius);
            arcPoint.pointY = (float) (centerY + Math.sin(lamda_angle) * radius);
        } else if (angle == 180) { // 180度
            arcPoint.pointX = centerX - radius;
            arcPoint.pointY = centerY;
        } else if (angle > 180 && angle < 270) { // 180到270度
            lamda_angle = ((angle - 180) * Math.PI / 180);
            arcPoint.pointX = (float) (centerX - Math.cos(lamda_angle) * radius);
            arcPoint.pointY = (float) (centerY - Math.sin(lamda_angle) * radius);
        } else if (angle == 270) { // 270度
            arcPoint.pointX = centerX;
            arcPoint.pointY = centerY - radius;
        } else if (angle == 360) { // 360度
            arcPoint.pointX = centerX + radius;
            arcPoint.pointY = centerY;
        } else { // 270到360度
            lamda_angle = ((360 - angle) * Math.PI / 180);
            arcPoint.pointX = (float) (centerX + Math.cos(lamda_angle) * radius);
            arcPoint.pointY = (float) (centerY - Math.sin(lamda_angle) * radius);
        }
        return arcPoint;
    }


    /**
     * 绘制中间文字
     */
    public final void drawCenterText(Canvas canvas) {

        // Each text changes textPaint's colour and size, so the paint keeps the last settings
        // between draws.
        textPaint.setColor(config.titleColor);
        textPaint.setTextSize(dpToPx(10));
        canvas.drawText(config.title, centerX, centerY - dpToPx(18), textPaint);

        textPaint.setColor(valueColor);
        textPaint.setTextSize(dpToPx(26));
        // score is printed with Float.toString, so 35 appears as "35.0". Its measured height is
        // used below to centre the digits vertically on centerY.
        textPaint.getTextBounds(score + "", 0, String.valueOf(score).length(), textBounds);
        canvas.drawText(score + "", centerX, centerY + textBounds.height() / 2, textPaint);


        textPaint.setTextSize(dpToPx(13));
        textPaint.setColor(Color.parseColor("#4D4D4D"));
        canvas.drawText(levelText, centerX, centerY + dpToPx(30), textPaint);

        textPaint.setColor(Color.parseColor("#545C77"));
        // The unit line sits below the arc box, a sixteenth of the height further down.
        canvas.drawText(titleText, centerX, arcRect.bottom + height / 16, textPaint);

    }

    /**
     * 创建扫过部分的渐变
     *
     * @return
     */
    public final SweepGradient createSweepGradient() {
        // SweepGradient needs config.colors to have the same length as pos, so one evenly spaced
        // position is made per colour. 0.75 of a full turn is the 270° arc.
        float[] pos = new float[config.colors.length];
        for (int i = 0; i < pos.length; i++) {
            // Seven colours give positions 0, 0.125, …, 0.75.
            pos[i] = 0.75f * i / (pos.length - 1);
        }

        SweepGradient linearGradient = new SweepGradient(centerX, centerY, config.colors, pos);
        Matrix matrix = new Matrix();
        // Rotates the gradient's 0° to 131°, four degrees before the arc start, so the first
        // colour begins at the arc's start.
        matrix.setRotate(startAngle - 4, centerX, centerY);
        linearGradient.setLocalMatrix(matrix);
        return linearGradient;
    }

    /**
     * 绘制刻度文字
     */
    public final void drawScaleLabels(Canvas canvas) {
        // 270 / 5 gives 54° steps, so the labels sit at 135, 189, 243, 297, 351 and 405 degrees,
        // labelOffset outside the arc.
        float step = 1.0f * arcSweep / tickCount;
        for (int i = 0; i <= tickCount; i++) {
            float cx;
            float angle = startAngle + i * step;
            ArcPoint arcPoint = getArcPoint(radius + labelOffset, angle);
            // With the default angles, 135, 189 and 243 align RIGHT and 297 and 351 align LEFT.
            // 405 matches neither range, so it is CENTER.
            if ((angle > 90 && angle < 180) || (angle > 180 && angle < 270)) {
                scalePaint.setTextAlign(Paint.Align.RIGHT);
            } else if ((angle > 0 && angle < 90) || (angle > 270 && angle < 360)) {
                scalePaint.setTextAlign(Paint.Align.LEFT);
            } else {
                scalePaint.setTextAlign(Paint.Align.CENTER);
            }

            scalePaint.getTextBounds(config.labels[i], 0, config.labels[i].length(), labelBounds);
            int txtHe = labelBounds.height();
            int txtWi = labelBounds.width();
            cx = arcPoint.pointX;
            // Labels 0, 1, 4 and 5 are centred vertically on the point. With tickCount 5, index 2
            // matches tickCount − 3 and index 3 takes the i == 3 branch, so both drop a full text
            // height.
            if (i <= 1 || i >= tickCount - 1) {
                canvas.drawText(config.labels[i], cx, arcPoint.pointY + txtHe / 2, scalePaint);
            } else {
                if (i == 3) {
                    canvas.drawText(config.labels[i], cx, arcPoint.pointY + txtHe, scalePaint);
                } else if (i == tickCount - 3) {
                    canvas.drawText(config.labels[i], cx - txtHe / 2, arcPoint.pointY + txtHe, scalePaint);
                } else {
                    canvas.drawText(config.labels[i], cx, arcPoint.pointY + txtHe, scalePaint);
                }
            }
        }
    }


    /**
     * 计算坐标点
     */
    public class ArcPoint {
        /**
         * A point result from getArcPoint.
         */
        public float pointX;
        public float pointY;
    }


    /**
     * 配置类
     */
    public class GaugeConfig {
        /**
         * colors sets both the gradient stops and the tick colours by index; labels supplies the
         * tick count and the label texts.
         */
        public int[] colors;
        public String[] labels;
        public String title;
        public int titleColor;
    }

    //测量控件宽度
    public final int measureWidth(int widthMeasureSpec) {
        // width persists between passes. UNSPECIFIED keeps the previous value, starting at 100,
        // and AT_MOST can only lower it to the offered size.
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            width = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST)//wrap_content
            {
                width = Math.min(width, specSize);
            }
        }
        return width;
    }

    //测量控件高度
    public final int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // The same rules as measureWidth, applied to the height field.
        if (specMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            height = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST)//wrap_content
            {
                height = Math.min(height, specSize);
            }
        }
        return height;
    }

    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    public final int dpToPx(int dp) {
        // The result is truncated by the cast: 10 dp at density 2.75 is 27.5, which becomes 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

}
