/*
 * Converts dp and sp values to pixels using the context's display density, reads the screen size
 * into a shared static DisplayMetrics, and builds a fixed list of six LayoutItem entries.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dravovel.envmap.R;
import com.dravovel.envmap.model.LayoutItem;

import java.util.ArrayList;
import java.util.List;

public class DisplayUtil {

    /** 设备的显示效果度量 */
    public static DisplayMetrics metrics = new DisplayMetrics();
    /**
     * 自适应对应的DisplayMetrics 可以适配尺寸
     * dp转像素
     */
    public static int dipToPx(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 7dp at density 2.75 is
        // 19.25 + 0.5 = 19.75, giving 19.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * sp转像素
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so 11sp at 2.3 gives 25.3 + 0.5,
        // cast to 25.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    public static List<LayoutItem> getLayoutItems() {
        // A new list is built on each call, with the six layouts in fixed order.
        List<LayoutItem> list = new ArrayList<>();
        list.add(new LayoutItem(R.layout.adapter_mine_publish_no_pic,4,0));
        list.add(new LayoutItem(R.layout.adapter_mine_publish_one_pic_left, 4, 1));
        list.add(new LayoutItem(R.layout.adapter_mine_publish_one_pic_right, 4, 2));
        list.add(new LayoutItem(R.layout.adapter_mine_publish_three_pic, 4, 3));
        list.add(new LayoutItem(R.layout.adapter_mine_publish_one_video,4,11));
        list.add(new LayoutItem(R.layout.adapter_mine_publish_space, 4, -1));
        return list;
    }


}
