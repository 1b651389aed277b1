/* Stand-in for MPAndroidChart's BarChartRenderer (not served), under the obfuscated name the app's
   renderers (RoundedBarRenderer, WaterLevelRenderer) extend: draws each bar data set as plain
   rectangles through its transformer. */
package i.k.b.a.j;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.List;

public class b extends DataRenderer {

    /** the chart */
    protected i.k.b.a.g.a.a g;
    /** the animator */
    protected i.k.b.a.a.a b;
    /** the view port */
    protected i.k.b.a.k.j_2 a_4;
    /** bar paint */
    protected Paint c;
    /** shadow paint */
    protected Paint j;
    /** border paint */
    protected Paint k;
    /** one buffer per data set */
    protected i.k.b.a.b.b[] i_3;

    public b(i.k.b.a.g.a.a chart, i.k.b.a.a.a animator, i.k.b.a.k.j_2 viewPortHandler) {
        this.g = chart;
        this.b = animator;
        this.a_4 = viewPortHandler;

        c = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.setStyle(Paint.Style.FILL);

        j = new Paint();
        j.setStyle(Paint.Style.FILL);
        // set alpha after color
        j.setColor(Color.rgb(0, 0, 0));
        j.setAlpha(120);

        k = new Paint(Paint.ANTI_ALIAS_FLAG);
        k.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        List<IBarDataSet> sets = g.getBarData().getDataSets();
        i_3 = new i.k.b.a.b.b[sets.size()];
        for (int n = 0; n < i_3.length; n++) {
            i_3[n] = new i.k.b.a.b.b(sets.get(n).H0() * 4, sets.size(), false);
        }
    }

    @Override
    public void drawData(Canvas c) {
        List<IBarDataSet> sets = g.getBarData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (set.H0() > 0) {
                j(c, set, i);
            }
        }
    }

    /** drawDataSet */
    protected void j(Canvas c, i.k.b.a.g.b.a dataSet, int index) {
        i.k.b.a.k.g_2 trans = g.a(dataSet.F0());

        this.k.setColor(dataSet.r());
        this.k.setStrokeWidth(i.k.b.a.k.i_2.e(dataSet.z()));
        final boolean drawBorder = dataSet.z() > 0.f;

        i.k.b.a.b.b buffer = i_3[index];
        buffer.b(b.a(), b.b());
        buffer.g(index);
        buffer.h(g.e(dataSet.F0()));
        buffer.f(g.getBarData().u());
        buffer.e(dataSet);
        trans.k(buffer.b);

        final boolean isSingleColor = dataSet.l0().size() == 1;
        if (isSingleColor) {
            this.c.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.c(); j += 4) {
            if (!a_4.z(buffer.b[j + 2]))
                continue;
            if (!a_4.A(buffer.b[j]))
                break;
            if (!isSingleColor) {
                this.c.setColor(dataSet.U(j / 4));
            }
            c.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], this.c);
            if (drawBorder) {
                c.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3], this.k);
            }
        }
    }
}
