package app.charts;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.data.BarEntry;

import app.util.Logger;

/**
 * Bar renderer like the rounded one, except an entry whose value equals 2 is drawn at half its
 * height.
 */
public class WaterLevelRenderer extends i.k.b.a.j.b {

    //创建一个矩形框对象，用来接收柱状图条目的位置映射
    public RectF barBounds = new RectF();

    public WaterLevelRenderer(i.k.b.a.g.a.a chart, i.k.b.a.a.a animator, i.k.b.a.k.j_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


    @Override
    public void j(Canvas c, i.k.b.a.g.b.a dataSet, int index) {
        //获取绑定到坐标轴左侧还是右侧的转换器
        i.k.b.a.k.g_2 trans = g.a(dataSet.F0());
        //设置柱状条目边框的颜色
        k.setColor(dataSet.r());
        //设置柱状条目边框的宽度
        k.setStrokeWidth(i.k.b.a.k.i_2.e(dataSet.z()));
        //只有当边框宽度值大于0时才绘制边框
        final boolean drawBorder = dataSet.z() > 0.f;
        //获取动画进度
        float phaseX = b.a();
        float phaseY = b.b();
        //绘制柱状条目的背景阴影
        if (g.b()) {
            //设置阴影部分的颜色
            this.j.setColor(dataSet.b0());
            //获取所有柱状条目数据的集合，保存到BarData类中，通过这个类的对象获得柱状条目的宽度
            i.k.b.a.d.a barData = g.getBarData();
            float barWidth = barData.u();
            float barWidthHalf = barWidth / 2.0f;
            // The shadow count follows the animation, e.g. 8 entries at phaseX 0.5 gives 4.
            int count = (int) Math.min(
                    Math.ceil((float) (dataSet.H0()) * phaseX),
                    dataSet.H0());
            for (int i = 0; i < count; i++) {
                //获取第i条数据
                BarEntry e = dataSet.O(i);
                //获得x轴上的坐标
                float x = e.h();
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                //barWidthHalf是将每个条目放置在X轴坐标的中间。
                //p是映射方法，将left和right的值转换后，存放到barBounds矩形框中。
                trans.p(barBounds);
                //如果条目的右边边界值大于柱状图的最左侧位置，执行循环
                if (!a_4.z(barBounds.right)) {
                    continue;
                }
                //如果条目的左边边界值小于柱状图的最右侧位置，执行循环
                if (!a_4.A(barBounds.left)) {
                    break;
                }

                barBounds.top = a_4.j();
                barBounds.bottom = a_4.f();

                //将背景边界设置到画布上
                c.drawRect(barBounds, this.j);
            }
        }

        //获取该数据集对应的缓冲器
        i.k.b.a.b.b buffer = i_3[index];
        //设置动画进度
        buffer.b(phaseX, phaseY);
        //分配按此数据源设置的条目缓存索引
        buffer.g(index);
        buffer.h(g.e(dataSet.F0()));
        //设置柱状条目的宽度
        buffer.f(g.getBarData().u());
        //填充数据
        buffer.e(dataSet);

        //映射成需要的值
        trans.k(buffer.b);
        //判断是否为单色图
        final boolean isSingleColor = dataSet.l0().size() == 1;
        if (isSingleColor) {
            //若为单色图，将单色颜色设置给画笔
            this.c.setColor(dataSet.getColor());
        }
        //每四个值为一组，对柱状图进行绘制
        int inc = 0;
        for (int j = 0; j < buffer.c(); j += 4) {

            //0，1，2，3为一组

            if (!a_4.z(buffer.b[j + 2])) {
                // Skipped bars still advance inc, so later bars read values from their own entries.
                inc ++;
                continue;
            }
            if (!a_4.A(buffer.b[j])) {
                break;
            }

            if (!isSingleColor) {
                //多种颜色
                this.c.setColor(dataSet.U(j / 4));
            }

            if (dataSet.F() != null) {
                //为柱状图设置颜色渐变色
                i.k.b.a.i.a grad = dataSet.F();
                this.c.setShader(new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j], buffer.b[j + 1], grad.b(),
                        grad.a(), Shader.TileMode.MIRROR));
            }

            if (dataSet.s0() != null) {
                //给每个柱状条目设置颜色渐变色
                i.k.b.a.i.a gradientColor = dataSet.N0(j / 4);
                //设置渐变色的起始颜色和结束颜色
                this.c.setShader(new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j], buffer.b[j + 1], gradientColor.b(),
                        gradientColor.a(), Shader.TileMode.MIRROR));
            }

            // An exact float comparison against 2; any other value is drawn at full height.
            float ogH = dataSet.O(inc).d();
            inc ++;
            Logger.logInfo("WaterLevel",ogH+"");
            RectF rf;
            if (ogH==2)
            { //值为2时只绘制一半高度
                rf = new RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3]-(buffer.b[j + 3]-buffer.b[j + 1])/2);
            }
            else {
                rf = new RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3] );
            }

            float rx = 25;
            float ry = 25;
            c.drawRoundRect(rf, rx, ry, this.c);

            //绘制边框
            if (drawBorder) {
                c.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], k);
            }
        }


    }
}
