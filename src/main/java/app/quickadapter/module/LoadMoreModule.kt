/*
 * Tracks the load-more state of a QuickAdapter footer and decides when to ask the listener for the
 * next page. The footer counts as available only while a listener is set, the footer is marked
 * visible and the adapter holds data. setLoadMoreVisible compares availability before and after a
 * change and tells the adapter that the footer was inserted or removed. checkLoadMore, called with
 * a bound position, calls loadMore only when load-more is enabled and available, the position is
 * near the end, the status is Complete and autoLoadMore is on. retry and the footer click listener
 * start a load on demand. The adapter field must be assigned before any method that touches it.
 */
package app.quickadapter.module

import app.quickadapter.QuickAdapter
import app.quickadapter.footer.LoadMoreStatus
import app.quickadapter.footer.LoadMoreView
import app.quickadapter.listener.LoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多功能
 *
 */
open class LoadMoreModule {
    /** 是否允许加载更多*/
    var loadMoreEnabled = false
    /** 是否自动加载更多*/
    var autoLoadMore = false
    /** 提前加载更多的项目数*/
    var preLoadCount = 1
    /** 加载状态*/
    var loadMoreStatus = LoadMoreStatus.Complete
    /** 是否可见*/
    @JvmField
    var loadMoreVisible = false
    /** 加载更多监听*/
    var loadMoreListener: LoadMoreListener? = null
    /** 加载更多视图*/
    var loadMoreView: LoadMoreView? = null
    /** 适配器*/
    lateinit var adapter: QuickAdapter<*, *>

    /** 是否可以自动加载更多*/
    fun canAutoLoad(): Boolean {
        return false
    }

    /** 获取加载位置*/
    fun getLoadMorePosition():Int{
        adapter.checkAttached()
        // The footer sits right after the headers and the data; for example, 1 header and 10 items
        // put it at position 11.
        val start = adapter.headerLayoutCount + adapter.data.size
        adapter.footerLayoutCount
        return start
    }

    /** 加载更多是否可见*/
    fun setLoadMoreVisible(value: Boolean) {
        // 加载更多是否可用
        val oldHasLoadMore = isLoadMoreAvailable()

        loadMoreVisible = value

        // 加载更多是否可用
        val newHasLoadMore = isLoadMoreAvailable()

        if (oldHasLoadMore) {
            if (!newHasLoadMore) {
                // 更新 数据 通知
                adapter.notifyItemRemoved(getLoadMorePosition())
            }
        } else {
            if (newHasLoadMore) {
                // Resets the status to Complete, so a newly shown footer starts in Complete rather
                // than in Loading, Fail or End.
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(getLoadMorePosition())
            }
        }
    }

    /** 绑定重试监听*/
    fun bindRetryListener(viewHolder: BaseViewHolder){
        val itemView = viewHolder.itemView
        itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail) {
                retry()
            } else if (loadMoreStatus == LoadMoreStatus.Complete) {
                retry()
            }else{
                if(canAutoLoad()){
                }
            }
        }
    }

    /** 重试*/
    fun retry() {
        val oldLoadMoreStatus = loadMoreStatus

        if (oldLoadMoreStatus == LoadMoreStatus.Loading) {
            // Ignores repeated requests while a load is already in progress.
            return
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        // 更新 刷新 通知
        adapter.notifyItemChanged(getLoadMorePosition())
        loadMore()
    }

    /** 加载更多*/
    fun loadMore() {
        loadMoreStatus = LoadMoreStatus.Loading

        val recyclerView = adapter.recyclerView

        if (recyclerView != null) {
            // Posting puts the listener call on the RecyclerView's message queue instead of
            // running it during the current bind or layout pass.
            recyclerView.post { loadMoreListener?.onLoadMore() }
        } else {
            loadMoreListener?.onLoadMore()
        }
    }

    /** 加载更多是否可用*/
    fun isLoadMoreAvailable(): Boolean {
        if (loadMoreListener == null || !loadMoreVisible) {
            return false
        }

        // 全部加载结束
        if (loadMoreStatus == LoadMoreStatus.End) {
        }

        return adapter.data.isNotEmpty()
    }

    // do not override this method
    fun checkLoadMore(position: Int) {
        if (!loadMoreEnabled) {
            return
        }
        if (!isLoadMoreAvailable()) {
            return
        }

        // With an item count of 20 and preLoadCount 1, only positions 19 and later get past this
        // check.
        if (position < adapter.itemCount - preLoadCount) {
            return
        }

        // 加载完成
        if (loadMoreStatus != LoadMoreStatus.Complete) {
            return
        }
        // 加载中
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            return
        }

        if (!autoLoadMore) {
            return
        }

        loadMore()
    }

    /** 设置加载更多监听，并将加载更多设置为可见*/
    open fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener;
        setLoadMoreVisible(true)
    }


}
