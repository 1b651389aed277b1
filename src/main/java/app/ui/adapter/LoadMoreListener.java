/*
 * Reacts only to downward scrolls and fires onLoadMore when the end of the list comes into view.
 * loading and previousTotal block a new call until the list has grown.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滑到底部时加载下一页。onLoadMore 收到的是已加载的最后一页页码（首页为 1），调用方请求
 * pageNo + 1。一次加载后要等列表条数增加才会再次触发，所以没有更多数据时不会重复请求。
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    /** Last page loaded so far; the first page is loaded by the screen itself. */
    private int currentPage = 1;

    /** Item count seen when the last load was triggered. */
    private int previousTotal = 0;

    private boolean loading = true;

    public LoadMoreListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is 0 on layout passes and negative when scrolling up, so neither can start a load.
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The previous load is over once the list has grown.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example with 20 items, 8 visible and the first visible at 12: 20 - 8 = 12 <= 12, so
        // onLoadMore(1) runs and currentPage becomes 2. The next call waits until the count passes
        // 20.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
            loading = true;
            onLoadMore(currentPage);
            currentPage++;
        }
    }

    public abstract void onLoadMore(int pageNo);
}
