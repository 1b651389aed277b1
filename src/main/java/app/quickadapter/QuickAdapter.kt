/*
 * Exposes BaseQuickAdapter's listener dispatch as public calls. onItemClick and onItemLongClick
 * forward the same view and position to setOnItemClick and setOnItemLongClick. checkAttached
 * guards code that needs the RecyclerView.
 */
package app.quickadapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Quick adapter of one item layout (BRVAH's BaseQuickAdapter) with the entry points its click
 * listeners and modules call.
 */
abstract class QuickAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    /** Runs the item click listener for the item at data index [position]. */
    fun onItemClick(v: View, position: Int) {
        setOnItemClick(v, position)
    }

    /** Runs the item long-click listener; true when it consumed the long press. */
    fun onItemLongClick(v: View, position: Int): Boolean {
        return setOnItemLongClick(v, position)
    }

    /** Throws unless the adapter is attached to a RecyclerView. */
    fun checkAttached() {
        // checkNotNull throws IllegalStateException with this message when recyclerViewOrNull is
        // null, and returns normally otherwise.
        checkNotNull(recyclerViewOrNull) { "Please get it after onAttachedToRecyclerView()" }
    }
}
