/*
 * of() always builds a new point, and with no equals method, two points compare only by identity.
 */
package app.zoom.matrix;

/**
 * An immutable x/y pair in pixels.
 */
public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static FloatPoint of(float x, float y) {
        return new FloatPoint(x, y);
    }
}
