/*
 * Converts 5 dp to pixels once, when the decoration is built, then gives every item that margin on
 * all four sides. The first and last items are included, so the list edges also get 5 dp.
 */
package app.charts;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtil;

/**
 * Even spacing around the items of the waste panels' figure lists: 5 dp on every side of each
 * item, so neighbours sit 10 dp apart.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public ItemSpacingDecoration(Context context) {
        space = DisplayUtil.dipToPx(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
