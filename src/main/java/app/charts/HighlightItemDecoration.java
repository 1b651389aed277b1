/*
 * Highlights one selected RecyclerView row by reserving a 4-pixel gap above it and painting a blue
 * bar into that gap. The decoration is also the adapter's click listener. A click stores the
 * position and asks the adapter to rebind that row, which makes RecyclerView lay out and draw
 * again. selectedPosition starts at -1, so no row is highlighted until a click or
 * setSelectedPosition.
 */
package app.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.Logger;

public class HighlightItemDecoration extends RecyclerView.ItemDecoration implements OnItemClickListener {

    public static final int highlightColor = Color.parseColor("#2879F1");
    public Paint paint;
    public int selectedPosition = -1; // 默认没有选中项
    /**
     * The adapter is kept only so that selection changes can call notifyItemChanged.
     */
    public RecyclerView.Adapter adapter;

    public HighlightItemDecoration(RecyclerView.Adapter adapter) {
        super();
        this.adapter = adapter;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(highlightColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == selectedPosition) {
                // The bar runs from 4 pixels above the child down to the child's top, filling
                // exactly the gap that getItemOffsets reserves.
                float top = child.getTop() - 4; // 上边框

                // The bar is inset 15 pixels on each side: a child at left 0 and 600 wide gets a
                // bar from 15 to 585.
                int margin = 15;
                float left = child.getLeft() + margin; // 左边框
                float bottom = child.getTop(); // 下边框;
                float realWidth = child.getWidth() - 2 * margin;
                float right = left + realWidth; // 右边框

                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == selectedPosition) {
            // This must match the 4-pixel bar height in onDraw, or the bar will overlap the row or
            // leave a visible gap.
            outRect.top = 4; // 上边框占4个像素的高度
        } else {
            outRect.top = 0;
        }
    }



    @Override
    public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int postion, Object o) {
        Logger.logInfo("postion:", postion+"");
        selectedPosition = postion;
        // Rebinding the clicked row makes RecyclerView recompute its offsets, so the gap and the
        // bar appear.
        adapter.notifyItemChanged(postion);

    }

    /**
     * Selects a row without a click, for example to restore a highlight, and goes through the same
     * rebind path as onItemClick.
     */
    public void setSelectedPosition(int postion)
    {
        selectedPosition = postion;
        adapter.notifyItemChanged(postion);
    }
}
