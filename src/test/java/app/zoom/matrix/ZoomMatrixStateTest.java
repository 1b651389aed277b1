/*
 * Checks that committing a zoom matrix clamps the X scale into the set range, holds the Y scale at
 * 1 and limits the pan to the zoomed content. The state gets its view size, insets and scale range
 * first, because commitMatrix clamps against them. The second commit starts from the already
 * clamped base matrix, so it tests only the pan limit.
 */
package app.zoom.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomMatrixStateTest {

    @Test
    public void commitKeepsZoomWithinItsRangeAndPanWithinTheZoomedContent() {
        ZoomMatrixState state = new ZoomMatrixState();
        state.setViewSize(400, 300);
        state.setInsets(50, 0, 50, 0);
        state.setScaleXRange(0.5f, 3f);
        View chart = new View(RuntimeEnvironment.getApplication());

        Matrix zoom = new Matrix();
        // Both scales are out of range on purpose: 5 is above the X maximum of 3, and 0.5 is below
        // the Y value of 1 that the test expects.
        zoom.setScale(5f, 0.5f);
        zoom.postTranslate(-2000f, 0f);
        state.commitMatrix(zoom, chart, true);
        assertEquals(3f, state.getScaleX(), 0f);
        assertEquals(1f, state.getScaleY(), 0f);
        // The expected -600 equals -(3 − 1) × 300, where 300 is the 400 width less the two 50
        // insets. So the -2000 shift stops where the zoomed content's far edge meets the content
        // edge.
        assertEquals(-600f, state.transX, 0f);
        assertTrue(state.canZoomOutX() && !state.canZoomInX());

        Matrix pan = new Matrix(state.getBaseMatrix());
        // A 900 shift to the right from -600 would give +300, past the content's left edge, so the
        // commit is expected to stop the shift at 0.
        pan.postTranslate(900f, 0f);
        float[] values = new float[9];
        state.commitMatrix(pan, chart, false).getValues(values);
        assertEquals(0f, values[Matrix.MTRANS_X], 0f);
    }
}
