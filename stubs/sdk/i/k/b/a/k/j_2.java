/* Stand-in for MPAndroidChart's ViewPortHandler (not served), under the obfuscated name the app's
   renderers use: the chart's size and the content rectangle the data is drawn in. */
package i.k.b.a.k;

import android.graphics.RectF;

public class j_2 {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public void setChartDimens(float width, float height) {
        float offsetLeft = this.offsetLeft();
        float offsetTop = this.offsetTop();
        float offsetRight = this.offsetRight();
        float offsetBottom = this.offsetBottom();

        mChartHeight = height;
        mChartWidth = width;

        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    /** contentTop */
    public float j() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    /** contentBottom */
    public float f() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    /** contentHeight */
    public float g() {
        return mContentRect.height();
    }

    /** getChartHeight */
    public float l() {
        return mChartHeight;
    }

    /** isInBoundsLeft */
    public boolean z(float x) {
        return mContentRect.left <= x + 1;
    }

    /** isInBoundsRight */
    public boolean A(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }
}
