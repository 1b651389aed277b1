/* Stand-in for MPAndroidChart's BarBuffer (not served), under the obfuscated name the app's
   renderers use: turns the entries of a bar data set into left, top, right, bottom values. */
package i.k.b.a.b;

import com.github.mikephil.charting.data.BarEntry;

public class b {

    /** the values, four per bar */
    public final float[] b;

    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public b(int size, int dataSetCount, boolean containsStacks) {
        this.b = new float[size];
        this.mDataSetCount = dataSetCount;
        this.mContainsStacks = containsStacks;
    }

    /** setPhases */
    public void b(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** setDataSet */
    public void g(int index) {
        this.mDataSetIndex = index;
    }

    /** setInverted */
    public void h(boolean inverted) {
        this.mInverted = inverted;
    }

    /** setBarWidth */
    public void f(float barWidth) {
        this.mBarWidth = barWidth;
    }

    /** size */
    public int c() {
        return b.length;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        b[index++] = left;
        b[index++] = top;
        b[index++] = right;
        b[index++] = bottom;
    }

    /** feed */
    public void e(i.k.b.a.g.b.a data) {
        float size = data.H0() * phaseX;
        float barWidthHalf = mBarWidth / 2f;

        for (int i = 0; i < size; i++) {
            BarEntry e = data.O(i);
            if (e == null)
                continue;

            float x = e.h();
            float y = e.d();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom, top;

            if (mInverted) {
                bottom = y >= 0 ? y : 0;
                top = y <= 0 ? y : 0;
            } else {
                top = y >= 0 ? y : 0;
                bottom = y <= 0 ? y : 0;
            }

            // the height of the bar follows the animation phase
            if (top > 0)
                top *= phaseY;
            else
                bottom *= phaseY;

            addBar(left, top, right, bottom);
        }

        index = 0;
    }
}
