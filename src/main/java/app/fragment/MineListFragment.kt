/*
 * Shows a single fav/like/comment icon grid and logs each lifecycle step under the tag "Mine".
 * onCreateView inflates fragment_mine into the binding and only then calls loadRvData, which reads
 * binding to reach the RecyclerView. Grid taps are forwarded to onFavItemClick, whose body is
 * empty, so they have no effect.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.charts.GridSpacingDecoration
import app.databinding2.MineFragmentBinding
import app.ui.adapter.BaseFragment
import app.ui.adapter.SingleLayoutAdapter
import app.util.Logger
import com.dravovel.envmap.R
import com.dravovel.envmap.bean.AppItem

class MineListFragment : BaseFragment() {
    lateinit var binding: MineFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logInfo("Mine", "createView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        loadRvData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logInfo("Mine", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        Logger.logInfo("Mine", "onResume")
        super.onResume()
    }

    override fun onDestroyView() {
        Logger.logInfo("Mine", "onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        Logger.logInfo("Mine", "onDetach")
        super.onDetach()
    }

    fun loadRvData() {
        Logger.logInfo("Mine", "LoadRvData")
        // 3 为数据绑定变量 id
        val adapter = SingleLayoutAdapter(R.layout.adapter_icon_text, 3, getFavLikeFolder())
        val recy = binding.mineFavLike.rvFolder
        recy.addItemDecoration(GridSpacingDecoration())
        recy.adapter = adapter
        // The listener receives the view holder, the position and the AppItem at that position,
        // and passes all three on.
        adapter.setOnItemClickListener { holder, position, item -> onFavItemClick(holder, position, item) }
    }

    // 点击暂不处理
    private fun onFavItemClick(holder: SingleLayoutAdapter.BindingViewHolder, position: Int, item: AppItem) {
    }

    fun getFavLikeFolder(): ArrayList<AppItem> {
        // Same icon order as MineFragment's fav/like grid: fav, like, comment.
        val icons = listOf(
                R.drawable.fav_like_fav,
                R.drawable.fav_like_like,
                R.drawable.fav_like_comment
        )
        val names = resources.getStringArray(R.array.mine_fav_like)
        val list = ArrayList<AppItem>().apply {
            // Builds one AppItem per name, pairing icons and names by index. This means
            // R.array.mine_fav_like may hold at most three names, and an empty array yields an
            // empty list.
            for (i in 0..names.size - 1) {
                add(AppItem(icons[i], names[i]))
            }
        }
        return list
    }

}
