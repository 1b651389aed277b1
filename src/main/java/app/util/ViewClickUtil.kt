package app.util

import android.view.View

/**
 * All views share one listener instance. Null entries are skipped.
 */
fun setClickListeners(vararg views: View?, block: (View) -> Unit) {
    val listener = View.OnClickListener { block(it) }
    views.forEach { it?.setOnClickListener(listener) }
}

object ViewClickUtil {
    /**
     * One listener for all the views; the block runs with the tapped view as its receiver.
     */
    @JvmStatic
    fun setOnClickListener(views: Array<View>, block: View.() -> Unit) {
        setClickListeners(*views) { it.block() }
    }
}
