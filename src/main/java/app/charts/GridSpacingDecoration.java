/*
 * Splits the spacing so that every gap between columns is the full spacing s while each cell gives
 * up nearly the same width. Column c of n gets c*s/n on the left and s-(c+1)*s/n on the right,
 * using integer division.
 */
package app.charts;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid list: 8 dp between columns and below each row, none at
 * the outer left and right edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                view.getResources().getDisplayMetrics());
        // A non-grid layout manager counts as one column, which gives 0 on both sides.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // At s = 8 px and n = 3, the left/right pairs are 0/6, 2/3 and 5/0. The gaps between
        // neighbours are then 6+2 and 3+5, both 8.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = spacing;
    }
}
