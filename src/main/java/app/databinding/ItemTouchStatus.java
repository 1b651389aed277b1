package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项滑动状态回调：SwipeCallback 在一次滑动手势结束后通知适配器（DeleteAdapter、ArticleAdapter、
 * MediaAdapter 实现）。
 */
public interface ItemTouchStatus {

    /** Called from SwipeCallback.clearView once the row's swipe gesture is over. */
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
