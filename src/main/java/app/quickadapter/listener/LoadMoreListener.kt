/*
 * Callback with one method, onLoadMore, which takes no page number.
 */
package app.quickadapter.listener

/** Asked to load the next page when the load-more row is reached or retried. */
interface LoadMoreListener {
    fun onLoadMore()
}
