/*
 * Draws one MPAndroidChart bar data set as bars with 25-pixel rounded corners. Any bar whose entry
 * y value is exactly 2 is drawn at half its pixel height. The shadow pass and the buffer setup
 * follow the library's bar renderer. The bar loop reads the buffer in groups of four pixel values
 * (left, top, right, bottom) and advances the counter inc once per group. That counter is how each
 * drawn bar finds its own entry's y value for the half-height check.
 */
package app.charts;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.util.Logger;

public class WaterLevelRenderer extends BarChartRenderer {

    //创建一个矩形框对象，用来接收柱状图条目的位置映射
    public RectF barBounds = new RectF();

    public WaterLevelRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        //获取绑定到坐标轴左侧还是右侧的转换器
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        //设置柱状条目边框的颜色
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        //设置柱状条目边框的宽度
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        //只有当边框宽度值大于0时才绘制边框
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
        //获取动画进度
        float phaseX = mAnimator.getPhaseX();
        // phaseX controls how many entries appear during an animation, and phaseY scales bar
        // heights inside the buffer.
        float phaseY = mAnimator.getPhaseY();
        //绘制柱状条目的背景阴影
        if (mChart.isDrawBarShadowEnabled()) {
            //设置阴影部分的颜色
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            //获取所有柱状条目数据的集合，保存到BarData类中，通过这个类的对象获得柱状条目的宽度
            BarData barData = mChart.getBarData();
            float barWidth = barData.getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            // For example, 8 entries at phaseX 0.5 give ceil(4.0) = 4 shadows. The min caps the
            // count at the entry count.
            int count = (int) Math.min(
                    Math.ceil((float) (dataSet.getEntryCount()) * phaseX),
                    dataSet.getEntryCount());
            for (int i = 0; i < count; i++) {
                //获取第i条数据
                BarEntry e = dataSet.getEntryForIndex(i);
                //获得x轴上的坐标
                float x = e.getX();
                // Bar width is in x-axis units: x 5 with width 0.6 spans 4.7 to 5.3 before pixel
                // conversion.
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                //barWidthHalf是将每个条目放置在X轴坐标的中间。
                //rectValueToPixel是映射方法，将left和right的值转换后，存放到barBounds矩形框中。
                trans.rectValueToPixel(barBounds);
                //如果条目的右边边界值大于柱状图的最左侧位置，执行循环
                if (!mViewPortHandler.isInBoundsLeft(barBounds.right)) {
                    // A shadow lying wholly left of the viewport is skipped, and scanning
                    // continues.
                    continue;
                }
                //如果条目的左边边界值小于柱状图的最右侧位置，执行循环
                if (!mViewPortHandler.isInBoundsRight(barBounds.left)) {
                    // The first shadow starting beyond the right edge ends the scan for all
                    // remaining entries.
                    break;
                }

                // A shadow always fills the full content height.
                barBounds.top = mViewPortHandler.contentTop();
                barBounds.bottom = mViewPortHandler.contentBottom();

                //将背景边界设置到画布上
                c.drawRect(barBounds, this.mShadowPaint);
            }
        }

        //获取该数据集对应的缓冲器
        BarBuffer buffer = mBarBuffers[index];
        //设置动画进度
        buffer.setPhases(phaseX, phaseY);
        //分配按此数据源设置的条目缓存索引
        buffer.setDataSet(index);
        // An inverted axis makes the buffer swap the value and baseline ends.
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        //设置柱状条目的宽度
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        //填充数据
        buffer.feed(dataSet);

        //映射成需要的值
        trans.pointValuesToPixel(buffer.buffer);
        //判断是否为单色图
        final boolean isSingleColor = dataSet.getColors().size() == 1;
        // A single color is applied once here. With several colors, the paint is set per bar by
        // index in the loop.
        if (isSingleColor) {
            //若为单色图，将单色颜色设置给画笔
            this.mRenderPaint.setColor(dataSet.getColor());
        }
        //每四个值为一组，对柱状图进行绘制
        int inc = 0;
        for (int j = 0; j < buffer.size(); j += 4) {

            //0，1，2，3为一组

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                // Skipped bars still advance inc, so later bars read values from their own entries.
                inc ++;
                // Since inc rises once for every group, whether skipped or drawn, it equals j / 4
                // at the point where the entry is read.
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                // buffer[j] is the left edge, so the first bar past the right edge stops the loop.
                break;
            }

            if (!isSingleColor) {
                //多种颜色
                this.mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            if (dataSet.getGradientColor() != null) {
                //为柱状图设置颜色渐变色
                GradientColor grad = dataSet.getGradientColor();
                // The vertical gradient runs from the bottom pixel (j + 3) to the top pixel (j +
                // 1) of the full bar, so a half-height bar shows only part of it.
                this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1], grad.getStartColor(),
                        grad.getEndColor(), Shader.TileMode.MIRROR));
            }

            // When both gradient kinds are set, this later assignment replaces the single
            // gradient.
            if (dataSet.getGradientColors() != null) {
                //给每个柱状条目设置颜色渐变色
                GradientColor gradientColor = dataSet.getGradientColor(j / 4);
                //设置渐变色的起始颜色和结束颜色
                this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1], gradientColor.getStartColor(),
                        gradientColor.getEndColor(), Shader.TileMode.MIRROR));
            }

            // The y value is the raw entry value, not the animated pixel height. The check below
            // compares it as a float, so only exactly 2 takes the half-height branch, and 1.99
            // draws in full.
            float ogH = dataSet.getEntryForIndex(inc).getY();
            inc ++;
            Logger.logInfo("WaterLevel",ogH+"");
            RectF rf;
            if (ogH==2)
            { //值为2时只绘制一半高度
                rf = new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3]-(buffer.buffer[j + 3]-buffer.buffer[j + 1])/2);
            }
            else {
                rf = new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3] );
            }

            float rx = 25;
            float ry = 25;
            // The 25-pixel radius applies to both branches.
            c.drawRoundRect(rf, rx, ry, this.mRenderPaint);

            //绘制边框
            if (drawBorder) {
                // The border still uses the full buffer rectangle, so on a half-height bar it
                // extends below the fill.
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
        }


    }
}
