/*
 * Drives a swipe-to-reveal gesture by scrolling the row's content sideways instead of letting
 * ItemTouchHelper move and dismiss the row. onChildDraw turns the drag distance into a horizontal
 * scroll. After release, it either eases the row closed or holds it open at least maxScrollX,
 * depending on how far it was opened. clearView clamps the final scroll to between 0 and
 * maxScrollX and then notifies the ItemTouchStatus.
 */
package app.ui.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTouchStatus;
import app.util.Logger;

/// <summary>
/// 侧滑回调
/// </summary>
public class SwipeCallback extends ItemTouchHelper.Callback {
    /**
     * initialScrollX is the row's scroll when the gesture began; swipeStartX and swipeStartDx are
     * captured on the first frame after release, and settled marks that they still need capturing.
     */
    private final ItemTouchStatus statusCallback;
    private final int maxScrollX;
    private int initialScrollX;
    private int swipeStartX;
    private float swipeStartDx;
    private boolean settled;
    public SwipeCallback(ItemTouchStatus statusCallback, int maxScrollX) {
        this.statusCallback = statusCallback;
        this.maxScrollX = maxScrollX;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag flags, since ACTION_STATE_IDLE is 0; swiping is allowed in both directions.
        return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Thresholds this large mean no swipe or fling ever counts as complete, so onSwiped is not
     * reached and the row is animated back with dX returning to 0.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return Integer.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Integer.MAX_VALUE;
    }

    /// <summary>
    /// 回调
    /// </summary>
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        String TAG = "Callback";
        Logger.logInfo(TAG, "onChildDraw");
        if (dX == 0f) {
            initialScrollX = viewHolder.itemView.getScrollX();
            settled = true;
        }

        if (isCurrentlyActive) {
            // Dragging left gives a negative dX, so the scroll grows and reveals content on the
            // right; starting at 0 and dragging to dX = -120 scrolls to 120.
            int scrollOffset = initialScrollX + (int) (-dX);
            viewHolder.itemView.scrollTo(scrollOffset, 0);
        } else {
            if (settled) {
                settled = false;
                swipeStartX = viewHolder.itemView.getScrollX();
                swipeStartDx = dX;
            }
            // Below a quarter of maxScrollX the row closes in step with the return animation: with
            // maxScrollX 200, a release at scroll 40 and dX -40 gives 40 * (-20) / (-40) = 20 at
            // dX -20, and 0 at dX 0. Otherwise the row is held at least maxScrollX open, so a
            // release at 120 gives offset 120, which is raised to 200.
            if (viewHolder.itemView.getScrollX() < maxScrollX / 4)
                viewHolder.itemView.scrollTo((int) (swipeStartX * dX / swipeStartDx), 0);
            else {
                int scrollOffset = initialScrollX + (int) (-dX);
                if (scrollOffset < maxScrollX)
                    scrollOffset = maxScrollX;

                viewHolder.itemView.scrollTo(scrollOffset, 0);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        String TAG = "Callback";
        Logger.logInfo(TAG, "clearView");
        // Clamps the final scroll into the range 0 to maxScrollX before notifying, so the row ends
        // closed, partly open, or fully open at maxScrollX.
        if (viewHolder.itemView.getScrollX() > maxScrollX) {
            viewHolder.itemView.scrollTo(maxScrollX, 0);
        }
        else if (viewHolder.itemView.getScrollX() < 0) {
            viewHolder.itemView.scrollTo(0, 0);
        }
        statusCallback.onItemClear(viewHolder);
    }
}
