/*
 * Stores the up-fetch listener that setOnUpFetchListener assigns, replacing any earlier one;
 * passing null clears it.
 */
package app.quickadapter.module

import app.quickadapter.listener.UpFetchListener

open class UpFetchModule {
    var upFetchListener: UpFetchListener? = null

    fun onUpFetch(position: Int) {

    }

    open fun setOnUpFetchListener(listener: UpFetchListener?) {
        upFetchListener = listener
    }
}
