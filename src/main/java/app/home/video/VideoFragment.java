/*
 * Shows a paged, pull-to-refresh list of video articles, either a category's public list or, when
 * source is "mine", the user's own, and plays videos inline. A play tap hands the row's player to
 * the fragment, which pauses or resumes it or asks the presenter for play info. showPlayInfo then
 * starts that player with the returned URL. The last tapped player is kept and paused when the
 * page pauses, is hidden, or scrolls that row off screen. Paging, failure rollback and like-count
 * events work as in the recommend list.
 */
package app.home.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.shipin.DetailShiPinActivity;
import com.dravovel.envmap.util.MyJzMediaSystem;

import app.ui.adapter.BaseFragment;
import app.databinding2.PublishListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoFragment extends BaseFragment implements VideoView {
    private PublishListBinding binding;
    private int page = 1;
    private int pageSize = 10;
    private VideoAdapter adapter;
    private List<Article> articles = new ArrayList<>();
    /**
     * "mine" selects the user's own list and hides the publish button; any other value, null
     * included, shows the public list.
     */
    private String source;
    private Context context;
    /**
     * Player of the row whose play button was tapped last; it is null until the first tap, and
     * while null pausePlayer does nothing.
     */
    private JzvdStd videoView;
    /**
     * Adapter position of that row, compared with the visible range once scrolling stops.
     */
    private int playingPosition;
    private int categoryId;
    private VideoPresenter presenter;
    /**
     * URL from the last play info; it goes to the detail page with the player state.
     */
    private String playUrl;

    public VideoFragment() {
    }

    /** Source and category go into the arguments, which the system keeps when it recreates the page. */
    public VideoFragment(String source, int categoryId) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putInt("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PublishListBinding.inflate(inflater);
        categoryId = getArguments().getInt("categoryId");
        source = getArguments().getString("source");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity().getApplicationContext();
        initView();
        initListeners();
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
        super.onUserVisibilityChanged(isVisibleToUser, isHappenedInSetUserVisibleHintMethod);
        // Only becoming hidden acts; becoming visible does not resume playback.
        if (!isVisibleToUser) {
            pausePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    public void pausePlayer() {
        if (videoView != null) {
            // Pauses the media engine and also moves the player widget into its paused state so
            // its controls match.
            videoView.mediaInterface.pause();
            videoView.onStatePause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Release runs only if a video was ever tapped.
        if (videoView != null) {
            videoView.mediaInterface.pause();
            Jzvd.releaseAllVideos();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLikeStatusEvent(VideoLikeStatusEvent event) {
        // No category check is made here: every registered video page sets the count at
        // event.position, which must be a valid index in its own list.
        Article likeArticle = articles.get(event.position);
        likeArticle.likeCount = event.count;
        adapter.notifyItemChanged(event.position);
    }

    @Override
    public void showPlayInfo(HashMap<String, String> info) {
        if (info != null) {
            // Playback starts in the player stored by the last play tap; the URL is also kept for
            // the detail page.
            playUrl = info.get("PlayURL");
            String playUrlLog = "PlayURL ===== " + playUrl;
            videoView.setUp(playUrl, "", 0, MyJzMediaSystem.class);
            videoView.startVideo();
        }
    }

    private void initView() {
        presenter = new VideoPresenter();
        presenter.attachView(this);
        EventBus.getDefault().register(this);

        adapter = new VideoAdapter(articles);
        binding.rvList.setAdapter(adapter);

        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 and an empty list come before the request, so results are not appended
                // after old rows.
                page = 1;
                articles.clear();
                adapter.notifyDataSetChanged();
                loadPage(page, pageSize);
            }
        });
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadPage(page, pageSize);
            }
        });
        // Placed after the presenter and both listeners exist, because it triggers the first load
        // through onRefresh.
        binding.srlRefresh.autoRefresh();

        if (!TextUtils.equals(source, "mine")) {
            binding.ivPublish.setVisibility(View.VISIBLE);
            binding.ivPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArticlePublishActivity.class);
                    intent.putExtra("article_publish_category", categoryId);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 9);
                }
            });
        } else {
            binding.ivPublish.setVisibility(View.GONE);
        }
    }

    private void loadPage(int page, int pageSize) {
        // Both branches get the same page and size, and showArticles and showToast treat either
        // list alike.
        if (!TextUtils.equals(source, "mine")) {
            presenter.loadArticles(categoryId, page, pageSize);
        } else {
            presenter.loadMyArticles(categoryId, page, pageSize);
        }
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Article article = articles.get(position);
                // The category is stored on the article before it is sent, so the detail page gets
                // it with the article.
                article.categoryId = categoryId;
                Intent intent = new Intent(getContext(), DetailShiPinActivity.class);
                intent.putExtra("article", article);
                // This position is the index onLikeStatusEvent later updates.
                intent.putExtra("position", position);
                // pass the player state on while a video is playing (5) or paused (6)
                if (videoView != null &&
                        (videoView.state == 5 || videoView.state == 6)) {
                    intent.putExtra("videoPlayState", videoView.state);
                    intent.putExtra("videoUrl", playUrl);
                }
                startActivity(intent);
            }
        });

        adapter.setPlayCallback(new VideoAdapter.VideoPlayCallback() {
            @Override
            public void onPlayClick(JzvdStd player, Article article, int position) {
                // Stored before branching, so the scroll check and pausePlayer act on the row just
                // tapped, whichever branch runs.
                playingPosition = position;
                videoView = player;
                // 5: playing -> pause, 6: paused -> resume, otherwise fetch the play url
                if (videoView.state == 5) {
                    videoView.mediaInterface.pause();
                    videoView.onStatePause();
                } else if (videoView.state == 6) {
                    videoView.mediaInterface.start();
                    videoView.onStatePlaying();
                } else {
                    // Playback does not begin here; it waits for showPlayInfo, which uses whatever
                    // player is stored when the info arrives.
                    presenter.loadVideoInfo(article.video);
                }
            }
        });

        binding.rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only once scrolling settles. For example, a playing row 2 with rows 5 to
                // 9 visible is off screen and gets paused, and with rows 0 to 4 visible it keeps
                // playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = manager.findFirstVisibleItemPosition();
                    int last = manager.findLastVisibleItemPosition();
                    if (playingPosition < first || playingPosition > last) {
                        pausePlayer();
                    }
                }
            }
        });
    }

    @Override
    public void showArticles(List<Article> articles) {
        this.articles.addAll(articles);
        adapter.notifyDataSetChanged();

        if (binding.srlRefresh.isRefreshing()) {
            binding.srlRefresh.finishRefresh();
        }
        if (binding.srlRefresh.isLoading()) {
            binding.srlRefresh.finishLoadMore();
        }
        // An empty first page shows the label, and an empty later page leaves it hidden.
        if (this.articles.size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * A failed page ends the pull's spinner; a failed load-more gives its page number back, so the
     * next pull asks for that page again.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        if (binding.srlRefresh.isLoading()) {
            page--;
        }
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    /** Result 9 from the publish screen carries the category when a post was published; the list then reloads from page 1. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel that returns no data leaves the list as it is.
        if (requestCode == 9 && data != null && data.hasExtra("article_publish_category")) {
            binding.srlRefresh.autoRefresh();
        }
    }
}
