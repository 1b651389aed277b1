/*
 * Shows a paged two-column feed of posts for one category, either from all users or, for source
 * "mine", only the user's own. Pull-to-refresh and load-more ask the presenter for a page, and the
 * presenter answers through showArticles or showError, which append to the shared articles list
 * and close the spinner. Tapping a card opens its detail screen with its position and category,
 * and like events carrying a category and position patch the card at that position. The presenter
 * and the bus registration are set up in onActivityCreated and released in onDestroyView.
 */
package app.feed.suishoupai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nirvana.tools.core.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;

import app.databinding2.FragmentListBinding;
import app.ui.adapter.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuiShouPaiFragment extends BaseFragment implements SuiShouPaiView {

    private FragmentListBinding binding;
    private SuiShouPaiPresenter presenter;
    private Context context;

    private SuiShouPaiAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Items are only added or cleared in place, each time followed by a notify call, so adapter
     * positions index this list directly.
     */
    private List<Article> articles = new ArrayList();

    private int categoryId;
    private String source;

    public SuiShouPaiFragment() {
    }

    /** Source and category go into the arguments, which the system keeps when it recreates the page. */
    public SuiShouPaiFragment(String source, int id) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putInt("categoryId", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater);
        // These are read on every view creation, so a page the system recreates gets its category
        // and source back.
        categoryId = getArguments().getInt("categoryId");
        source = getArguments().getString("source");
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application context outlives this page and is used only to build the publish intent.
        context = getActivity().getApplicationContext();
        initViews();
        // This must follow initViews, which creates the adapter the listener is set on.
        setupItemClick();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initViews: the presenter stops calling back into a dead view, and unregistering
        // lets the next view register again, since EventBus rejects a second registration of the
        // same subscriber.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        presenter = new SuiShouPaiPresenter();
        presenter.attachView(this);
        setupRecyclerView();

        EventBus.getDefault().register(this);

        adapter = new SuiShouPaiAdapter(articles);
        binding.rvList.setAdapter(adapter);
        binding.srlRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.srlRefresh.setRefreshHeader(new ClassicsHeader(this.getContext()));
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clearing and notifying before the request keeps old cards from showing or being
                // tapped while page 1 loads; showArticles appends, so without the clear page 1
                // would follow the old items.
                articles.clear();
                adapter.notifyDataSetChanged();
                requestArticles(pageNum, pageSize);
            }
        });
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(this.getContext()));
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the response arrives; a failed request gives
                // it back (showError).
                pageNum = pageNum + 1;
                requestArticles(pageNum, pageSize);
            }
        });
        // The first load runs through the refresh listener, so it follows the same path as a pull.
        binding.srlRefresh.autoRefresh();

        // Only the all-users feed offers publishing; request code 9 is the one onActivityResult
        // checks.
        if (!TextUtils.equals(source, "mine")) {
            binding.ivPublish.setVisibility(View.VISIBLE);
            binding.ivPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArticlePublishActivity.class);
                    intent.putExtra("article_publish_category", categoryId);
                    startActivityForResult(intent, 9);
                }
            });
        } else {
            binding.ivPublish.setVisibility(View.GONE);
        }

    }

    /**
     * The parameters shadow the fields of the same names. Source "mine" asks for the user's own
     * posts; any other source, null included, asks for everyone's.
     */
    private void requestArticles(int pageNum, int pageSize) {
        if (!TextUtils.equals(source, "mine")) {
            presenter.loadAllList(categoryId, pageNum, pageSize);
        } else {
            presenter.loadMyList(categoryId, pageNum, pageSize);
        }
    }

    @Subscribe
    public void onLikeStatusEvent(SuiShouPaiLikeStatusEvent suiShouPaiLikeStatusEvent) {
        // Events for other categories are skipped. The position must be the index the card had
        // when its detail screen was opened, which setupItemClick sends along with the category.
        if (suiShouPaiLikeStatusEvent.categoryId == categoryId) {
            Article article = articles.get(suiShouPaiLikeStatusEvent.position);
            article.likeCount = suiShouPaiLikeStatusEvent.count;
            adapter.notifyItemChanged(suiShouPaiLikeStatusEvent.position);
        }

    }

    private void setupRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items between columns to fill gaps, so
        // cards stay in their column while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rvList.setLayoutManager(layoutManager);

        // At 3px per dp the divider is 24px: the first two cards, which head the two columns, get
        // 48px above them, and every card gets 24px below.
        final int divider = AppUtils.dp2px(getContext(), 8);
        RecyclerView.ItemDecoration gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                int position = parent.getChildAdapterPosition(view);

                outRect.bottom = divider;
                if (position == 0 || position == 1) {
                    outRect.top = 2 * divider;
                } else {
                    outRect.top = 0;
                }

                // Span 0 is the left column. Outer edges get the full divider and inner edges half
                // each, so with 24px the outer margins and the 12 + 12 middle gap are all equal.
                if (spanIndex % 2 == 0) { // left
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.left = divider / 2;
                    outRect.right = divider;
                }
            }
        };
        binding.rvList.addItemDecoration(gridItemDecoration);
    }


    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Article article = articles.get(position);
                // The category is copied into the article and sent with the position, the pair a
                // like event needs to find this card again.
                article.categoryId = categoryId;
                Intent intent = new Intent(getContext(), DetailSuiShouPaiActivity.class);
                intent.putExtra("article", article);
                intent.putExtra("position", position);
                intent.putExtra("categoryId", categoryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showArticles(List<Article> result) {
        // Results are appended; a refresh has already emptied the list, so page 1 replaces the
        // content while later pages extend it.
        articles.addAll(result);
        adapter.notifyDataSetChanged();

        if (binding.srlRefresh.isRefreshing()) {
            binding.srlRefresh.finishRefresh();
        }
        if (binding.srlRefresh.isLoading()) {
            binding.srlRefresh.finishLoadMore();
        }

        // The empty notice shows only when the list is still empty after the append, such as a
        // first page with no posts.
        if (articles.size() == 0) {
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
    public void showError(String message) {
        super.showError(message);
        // This is checked before finishLoadMore, which ends the loading state this test reads.
        if (binding.srlRefresh.isLoading()) {
            pageNum--;
        }
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    /** Result 9 from the publish screen carries the category when a post was published; the list then reloads from page 1. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9 && data != null && data.hasExtra("article_publish_category")) {
            // autoRefresh goes through the refresh listener, which resets to page 1 and clears the
            // list first.
            binding.srlRefresh.autoRefresh();
        }
    }
}
