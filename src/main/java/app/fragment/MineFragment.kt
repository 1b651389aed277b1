package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.charts.GridSpacingDecoration
import app.databinding2.MineBinding
import app.login.LoginDialog
import app.ui.adapter.BaseFragment
import app.ui.adapter.SingleLayoutAdapter
import app.util.Logger
import com.dravovel.envmap.EnvApplication
import com.dravovel.envmap.R
import com.dravovel.envmap.bean.AppItem
import com.dravovel.envmap.bean.Article
import com.dravovel.envmap.model.HomePageData
import com.dravovel.envmap.ui.user.MyFavLikeActivity
import com.dravovel.envmap.ui.user.MyPublish1Activity
import com.dravovel.envmap.ui.user.SetupActivity
import com.dravovel.envmap.ui.user.UserInfoActivity

class MineFragment : BaseFragment(), HomeView {
    /**
     * The presenter is created on first use through PresenterFactory, so it is built only once per
     * fragment instance.
     */
    val presenter: HomePresenter by lazy(PresenterFactory)
    lateinit var binding: MineBinding


    private object PresenterFactory : ()-> HomePresenter {
        override fun invoke():HomePresenter = HomePresenter()
    }
    /**
     * Created lazily because activity is only available once the fragment is attached.
     */
    val loginGuard :LoginDialog by lazy {LoginDialog(activity)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logInfo("Mine_Monitor", "createView")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false)
        // refreshUserInfo must follow the inflate, as it writes into binding.
        refreshUserInfo()
        initView()
        bindClickListeners()
        return binding.root
    }

    override fun showHomePageData(data: HomePageData) {
    }

    override fun showNewsList(list: List<Article>) {
        // showNewsList throws if called; this fragment never calls loadNewsList, so it must not
        // start that request.
        TODO("Not yet implemented")
    }

    // 每次回到该页面时重新展示用户信息
    override fun onResume() {
        super.onResume()
        // Runs on every return to this page so a login or profile edit made elsewhere is shown.
        refreshUserInfo()
    }

    fun bindClickListeners() {
        binding.ivHeader.setOnClickListener { onAvatarClick(it) }
        binding.ivSetup.setOnClickListener { onSettingsClick(it) }
        binding.tvUserName.setOnClickListener { onNicknameClick(it) }
    }

    private fun onAvatarClick(view: View) {
        // requestLogin runs the block only once a user is available, so the nickname is refreshed
        // before opening the profile.
        loginGuard.requestLogin { openUserInfo() }
    }

    private fun openUserInfo() {
        binding.tvUserName.text = EnvApplication.instance.user?.nickname
        val intent = Intent(context, UserInfoActivity::class.java)
        startActivity(intent)
    }

    private fun onSettingsClick(view: View) {
        startActivity(Intent(context, SetupActivity::class.java))
    }

    private fun onNicknameClick(view: View) {
        loginGuard.requestLogin { openUserInfoFromNickname() }
    }

    private fun openUserInfoFromNickname() {
        binding.tvUserName.text = EnvApplication.instance.user?.nickname
        val intent = Intent(context, UserInfoActivity::class.java)
        startActivity(intent)
    }

    fun refreshUserInfo() {
        binding.user = EnvApplication.instance.user
        binding.tvUserName.text = EnvApplication.instance.user?.nickname
    }

    fun initView() {
        // The view is attached before any request so getView() returns this fragment in the
        // callbacks.
        presenter.attachView(this)
        // 3 为数据绑定变量 id
        val favLikeAdapter = SingleLayoutAdapter(R.layout.adapter_icon_text, 3, getFavLikeFolder())
        val favLikeList = binding.mineFavLike.rvFolder
        // Each call adds another decoration; initView runs from onCreateView, and a new binding
        // comes with each new view.
        favLikeList.addItemDecoration(GridSpacingDecoration())
        favLikeList.adapter = favLikeAdapter
        favLikeAdapter.setOnItemClickListener { _, position, _ -> onFavLikeItemClick(position) }

        val publishAdapter = SingleLayoutAdapter(R.layout.adapter_icon_text, 3, getPublishFolder())
        val publishList = binding.minePublish.rvFolder
        publishList.addItemDecoration(GridSpacingDecoration())
        publishList.adapter = publishAdapter
        publishAdapter.setOnItemClickListener { _, position, _ -> onPublishItemClick(position) }
    }

    private fun onFavLikeItemClick(position: Int) {
        // 需先登录，再查看：我的点赞/收藏/评论
        loginGuard.requestLogin {
            binding.tvUserName.text = EnvApplication.instance.user?.nickname
            // 用户已经登录，查看其相应的内容
            val intent = Intent(context, MyFavLikeActivity::class.java)
            // The clicked position is passed as is, so the target screen depends on the icon order
            // below (fav, like, comment).
            intent.putExtra("comment_fav_like", position)
            startActivity(intent)
        }
    }

    private fun onPublishItemClick(position: Int) {
        // 需先登录，再查看：我的发布
        loginGuard.requestLogin {
            binding.tvUserName.text = EnvApplication.instance.user?.nickname
            // 用户已经登录，查看其相应的内容
            val intent = Intent(context, MyPublish1Activity::class.java)
            // Position indexes the four publish icons in the order listed in getPublishFolder.
            intent.putExtra("my_publish", position)
            startActivity(intent)
        }

    }

    fun getFavLikeFolder(): ArrayList<AppItem> {
        val icons = listOf(
                R.drawable.fav_like_fav,
                R.drawable.fav_like_like,
                R.drawable.fav_like_comment
        )
        val names = resources.getStringArray(R.array.mine_fav_like)
        val list = ArrayList<AppItem>().apply {
            // Indexes icons by the string array size; the mine_fav_like array must have no more
            // than three entries or icons[i] throws.
            for (i in 0..names.size - 1) {
                add(AppItem(icons[i], names[i]))
            }
        }
        return list
    }

    fun getPublishFolder(): ArrayList<AppItem> {
        val icons = listOf(
                R.drawable.mine_publish,
                R.drawable.publish_code,
                R.drawable.publish_test,
                R.drawable.publish_check
        )
        val names = resources.getStringArray(R.array.mine_publish)
        val list = ArrayList<AppItem>().apply {
            // The mine_publish array must have at most four entries to match the icon list.
            for (i in 0..names.size - 1) {
                add(AppItem(icons[i], names[i]))
            }
        }
        return list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
