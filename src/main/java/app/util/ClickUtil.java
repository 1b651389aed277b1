/*
 * Flags a click under 500 ms after the last accepted click; flagged clicks don't move the stored
 * time.
 */
package app.util;

public class ClickUtil {

    public static long lastClickTime;

    public static  boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0< timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
