/*
 * Shows one category's recommend articles as a paged, pull-to-refresh list and opens the detail
 * page on a tap. A refresh resets the page to 1 and clears the list, and a load-more advances the
 * page. Both ask the presenter, which answers through showArticles to append a page or through
 * showToast on failure. An EventBus subscription applies like counts changed elsewhere to the
 * matching row.
 */
package app.home.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;

import app.ui.adapter.BaseFragment;
import app.databinding2.NoDataListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendFragment extends BaseFragment implements RecommendView {
    /**
     * 1-based number of the last page requested; each page holds pageSize items.
     */
    private int page = 1;
    private int pageSize = 10;
    private RecommendAdapter adapter;
    /**
     * This same instance backs the adapter, so it is only cleared and appended in place, never
     * replaced.
     */
    private List<Article> articles = new ArrayList<>();
    private int categoryId;
    private RecommendPresenter presenter;
    private NoDataListBinding binding;

    public RecommendFragment() {
    }

    /** The category goes into the arguments, which the system keeps when it recreates the page. */
    public RecommendFragment(String mParam1, int categoryId) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NoDataListBinding.inflate(inflater);
        // Read without a null check, so the fragment must have been built with arguments, as the
        // two-argument constructor does.
        categoryId = getArguments().getInt("categoryId");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().getApplicationContext();
        initView();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These pair with attachView and register in initView; EventBus throws on a second
        // registration of the same subscriber, so a recreated view needs this unregister first.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLikeStatusEvent(RecommendLikeStatusEvent event) {
        // Every category page receives every event, and only the page whose category matches
        // applies it. The position must still index the same article it did when the detail page
        // opened.
        if(event.categoryId==categoryId){
            Article likeArticle = articles.get(event.position);
            likeArticle.likeCount = event.count;
            adapter.notifyItemChanged(event.position);
        }
    }

    private void initView() {
        presenter = new RecommendPresenter();
        presenter.attachView(this);
        EventBus.getDefault().register(this);

        adapter = new RecommendAdapter(articles);
        binding.rvList.setAdapter(adapter);

        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing and notifying before the request keeps page 1's results from being
                // appended after the old rows.
                articles.clear();
                adapter.notifyDataSetChanged();
                presenter.loadArticles(categoryId, page, pageSize);
            }
        });
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                presenter.loadArticles(categoryId, page, pageSize);
            }
        });
        // Runs last because it fires onRefresh, which needs the presenter and listeners set above,
        // and so loads page 1.
        binding.srlRefresh.autoRefresh();
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Article article = articles.get(position);
                // The category and position sent here are the values onLikeStatusEvent later
                // matches on.
                article.categoryId=categoryId;
                Intent intent = new Intent(getContext(), DetailRecommendActivity.class);
                intent.putExtra("article", article);
                intent.putExtra("position", position);
                intent.putExtra("categoryId",categoryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showArticles(List<Article> articles) {
        this.articles.addAll(articles);
        adapter.notifyDataSetChanged();

        // One method serves both gestures, so only the spinner that is running is ended.
        if (binding.srlRefresh.isRefreshing()) {
            binding.srlRefresh.finishRefresh();
        }
        if (binding.srlRefresh.isLoading()) {
            binding.srlRefresh.finishLoadMore();
        }
        // The label depends on the whole list: an empty first page shows it, and an empty
        // load-more after earlier results leaves it hidden.
        if(this.articles.size() == 0) {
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
}
