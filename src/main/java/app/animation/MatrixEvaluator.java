/*
 * Interpolates between two android.graphics.Matrix values one element at a time for property
 * animations. The result goes into a single Matrix that is reused, so each evaluate call
 * overwrites and returns the same instance.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix resultMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            final float diff = endValues[i] - startValues[i];
            // Each slot is read into diff before it is overwritten, so endValues also serves as
            // the output buffer; for example, start 0, end 10 and fraction 0.25 give 2.5.
            endValues[i] = startValues[i] + (fraction * diff);
        }
        resultMatrix.setValues(endValues);
        return resultMatrix;
    }
}
