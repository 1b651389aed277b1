package com.dravovel.envmap.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashBoardTest {

    @Test
    public void drawsBeforeBeingConfiguredAndPointsAtTheValueOnTheScale() {
        DashBoard board = new DashBoard(RuntimeEnvironment.getApplication());
        board.setIndexName("AQI");
        board.measure(400 | 0x40000000, 0);
        board.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));

        board.setColors(new String[]{"#00E400", "#FFFF00", "#FF7E00", "#FF0000"});
        board.setDegrees(new String[]{"0", "50", "100", "150"});
        board.setIndexVal("50");
        bitmap.eraseColor(Color.WHITE);
        board.draw(new Canvas(bitmap));
        // 50 is the second label of four, at 90 degrees: the red pointer stands straight up.
        assertEquals(Color.RED, bitmap.getPixel(200, 200 - 120 + 8));
    }
}
