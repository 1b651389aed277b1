/*
 * Checks that DashBoard draws without error before its colours, scale labels and value are set,
 * and that once configured it draws the pointer at the rotation matching the value. A Canvas
 * subclass tracks save/restore balance and records the summed rotation in force when a path is
 * drawn.
 */
package com.dravovel.envmap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /** Refuses a restore without a save, as a device's canvas does, and keeps the rotation the pointer is drawn at. */
    private static class CheckedCanvas extends Canvas {
        /**
         * Open saves; a restore at zero throws, and save returns the new depth.
         */
        int saved;
        float rotation;
        Float pointer;

        CheckedCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public int save() {
            return ++saved;
        }

        @Override
        public void restore() {
            if (saved == 0) {
                throw new IllegalStateException("Underflow in restore");
            }
            saved--;
            // restore zeroes rotation rather than popping a stack, so only rotations made since
            // the last restore count for the pointer.
            rotation = 0;
        }

        @Override
        public void rotate(float degrees) {
            rotation += degrees;
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Each drawPath overwrites pointer, so it keeps the rotation of the last path drawn;
            // it stays null if no path was drawn.
            pointer = rotation;
        }
    }

    @Test
    public void drawsBeforeBeingConfiguredAndPointsAtTheValueOnTheScale() {
        DashBoard board = new DashBoard(RuntimeEnvironment.getApplication());
        board.setIndexName("AQI");
        // 0x40000000 is MeasureSpec.EXACTLY, so the width is exactly 400 px; a height spec of 0 is
        // UNSPECIFIED.
        board.measure(400 | 0x40000000, 0);
        board.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // This first draw happens with only the index name set, and it passes if nothing throws.
        board.draw(new CheckedCanvas(bitmap));

        board.setColors(new String[]{"#00E400", "#FFFF00", "#FF7E00", "#FF0000"});
        board.setDegrees(new String[]{"0", "50", "100", "150"});
        board.setIndexVal("50");
        CheckedCanvas canvas = new CheckedCanvas(bitmap);
        board.draw(canvas);
        // 50 is the second label of four, at 90 degrees: the pointer stands straight up.
        assertNotNull(canvas.pointer);
        // A tolerance of 0.01 degrees lets float rounding in the angle sum pass.
        assertEquals(0f, canvas.pointer, 0.01f);
    }
}
