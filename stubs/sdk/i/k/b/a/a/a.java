/* Stand-in for MPAndroidChart's ChartAnimator (not served), under the obfuscated name the app's
   renderers use. The stand-in does not animate: both phases stay at 1 (everything shown). */
package i.k.b.a.a;

public class a {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    /** getPhaseX */
    public float a() {
        return mPhaseX;
    }

    /** getPhaseY */
    public float b() {
        return mPhaseY;
    }
}
