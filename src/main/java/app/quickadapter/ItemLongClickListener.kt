package app.quickadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item长点击事件监听
 *
 * @param adapter QuickAdapter
 * @param viewHolder BaseViewHolder
 * @property adapter QuickAdapter<*, *>
 * @property viewHolder BaseViewHolder
 */
class ItemLongClickListener(val adapter: QuickAdapter<*, *>, val viewHolder: BaseViewHolder) :
    View.OnLongClickListener {
    /**
     * Returns the adapter's result, so the adapter decides whether the long press is consumed; a
     * stale holder returns false and the event passes on.
     */
    override fun onLongClick(v: View): Boolean {
        val position:Int = viewHolder.adapterPosition
        // With 2 headers, adapter position 5 reaches onItemLongClick as data index 3.
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // 确保position是正确的
        val newPosition:Int = position - adapter.headerLayoutCount
        // site onItemLongClick callback
        return adapter.onItemLongClick(v, newPosition)
    }
}
