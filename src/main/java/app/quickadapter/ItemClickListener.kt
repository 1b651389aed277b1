package app.quickadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item点击事件监听
 *
 * @param adapter QuickAdapter
 * @param viewHolder BaseViewHolder
 * @property adapter QuickAdapter<*, *>
 * @property viewHolder BaseViewHolder
 */
class ItemClickListener(val adapter: QuickAdapter<*,*>, val viewHolder: BaseViewHolder) :View.OnClickListener{
    /**
     * Subtracts the header count to turn the adapter position into a data index, e.g. position 3
     * with 2 headers gives index 1.
     */
    override fun onClick(v: View) {
        val position = viewHolder.adapterPosition;

        // NO_POSITION means the holder is being removed or the layout is pending, so the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // 确保position是正确的
        val newPosition = position - adapter.headerLayoutCount

        // site onItemClick callback
        adapter.onItemClick(v, newPosition)
    }
}
