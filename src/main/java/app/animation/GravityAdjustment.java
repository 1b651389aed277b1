package app.animation;

/**
 * Holds a gravity together with x and y adjustment offsets.
 */
public class GravityAdjustment {
    /**
     * All three values are final, so an instance cannot change after construction.
     */
    public final int gravity;
    public final float xAdjustment;
    public final float yAdjustment;

    public GravityAdjustment(int gravity, float xAdjustment, float yAdjustment) {
        this.gravity = gravity;
        this.xAdjustment = xAdjustment;
        this.yAdjustment = yAdjustment;
    }
}
