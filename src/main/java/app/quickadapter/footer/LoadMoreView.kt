package app.quickadapter.footer

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多视图
 *
 */
abstract class LoadMoreView {
    /**
     * 加载更多视图
     *
     * @param parent
     * @return
     */
    abstract fun createView(parent: ViewGroup): View


    /**
     * 绑定数据
     *
     * @param holder
     * @param loadMoreStatus
     */
    abstract fun convert(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus)

}
