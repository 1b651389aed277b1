/*
 * Callback with one method, onUpFetch, taking no arguments.
 */
package app.quickadapter.listener

/** Asked to fetch earlier items when the list is scrolled to its top. */
interface UpFetchListener {
    fun onUpFetch()
}
