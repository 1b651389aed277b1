package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimUtils {

    public static final TimeInterpolator linearInterpolator
            = new LinearInterpolator();
    public static final TimeInterpolator bounceInterpolator
            = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final TimeInterpolator anticipateInterpolator
            = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final TimeInterpolator overshootInterpolator
            = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator
            = new DecelerateInterpolator();

    /**
     * Linearly interpolates between <code>a</code> and <code>b</code>.
     * @param a the value where <code>t=0+</code>
     * @param b the value when <code>t=1</code>
     * @param t The interpolation parameter
     */
    public static float lerp(float a, float b, float t) {
        // t outside 0..1 extrapolates rather than clamps. For example, lerp(10, 20, 0.25) = 12.5
        // and lerp(10, 20, 1.5) = 25.
        return t * (b - a) + a;
    }

    /**
     * Linearly interpolates between <code>a</code> and <code>b</code>.
     * @param a the value where <code>t=0+</code>
     * @param b the value when <code>t=1</code>
     * @param t The interpolation parameter
     */
    public static int lerpInt(int a, int b, float t) {
        // Only the offset is rounded, with halves rounding up. For example, lerpInt(0, 10, 0.25) =
        // round(2.5) = 3. A very large b - a overflows int before the multiplication.
        return a + Math.round(t * (b - a));
    }
}
