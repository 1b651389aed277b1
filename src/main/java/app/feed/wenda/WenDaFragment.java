/*
 * Shows a paged list of posts for one category, from all users or, for source "mine", only the
 * user's own. Pull-to-refresh resets to page 1 and load-more moves to the next page; both go
 * through the presenter, which answers through showArticles, appending to the shared articles
 * list, or through showError. Tapping an item opens its detail screen with the article and its
 * position, and like events patch the item at a given position. The presenter and the bus
 * registration last from onActivityCreated to onDestroyView.
 */
package app.feed.wenda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.wenda.DetailWenDaActivity;

import app.databinding2.PublishListBinding;
import app.ui.adapter.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WenDaFragment extends BaseFragment implements WenDaView {

    private PublishListBinding binding;
    private WenDaPresenter presenter;
    private Context context;

    private WenDaAdapter adapter;
    /**
     * Only changed in place, each time followed by a notify call, so adapter positions index it
     * directly.
     */
    private List<Article> articles = new ArrayList();
    private int pageNum = 1;
    private int pageSize = 10;

    private int categoryId;
    private String source;

    public WenDaFragment() {
    }

    /** Source and category go into the arguments, which the system keeps when it recreates the page. */
    public WenDaFragment(String source, int id) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putInt("categoryId", id);
        setArguments(args);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PublishListBinding.inflate(inflater);
        // These are read on every view creation, so a recreated page gets its category and source
        // back.
        categoryId = getArguments().getInt("categoryId");
        source = getArguments().getString("source");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity().getApplicationContext();
        initViews();
        // This must follow initViews, which creates the adapter.
        setupItemClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Pairs with initViews; unregistering lets the next view register again, since EventBus
        // refuses a second registration of the same subscriber.
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        presenter = new WenDaPresenter();
        presenter.attachView(this);

        EventBus.getDefault().register(this);

        adapter = new WenDaAdapter(articles);
        binding.rvList.setAdapter(adapter);
        binding.srlRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.srlRefresh.setRefreshHeader(new ClassicsHeader(this.getContext()));
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Old items are dropped before page 1 is requested, because showArticles appends.
                articles.clear();
                adapter.notifyDataSetChanged();
                requestArticles(pageNum, pageSize);
            }
        });
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(this.getContext()));
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the response; a failed load gives it back
                // (showError).
                pageNum = pageNum + 1;
                requestArticles(pageNum, pageSize);
            }
        });
        // The first load runs through the refresh listener, like a pull.
        binding.srlRefresh.autoRefresh();

        // Publishing is offered only outside "mine"; code 9 is what onActivityResult checks.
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

    private void requestArticles(int pageNum, int pageSize) {
        if (!TextUtils.equals(source, "mine")) {
            presenter.loadAllList(categoryId, pageNum, pageSize);
        } else {
            presenter.loadMyList(categoryId, pageNum, pageSize);
        }
    }

    @Subscribe
    public void onLikeStatusEvent(VideoLikeEvent wenDaLikeStatusEvent) {
        // The position alone picks the item and no category is compared, so it must be a current
        // index into articles.
        Article article = articles.get(wenDaLikeStatusEvent.getPosition());
        article.likeCount = wenDaLikeStatusEvent.getCount();
        adapter.notifyItemChanged(wenDaLikeStatusEvent.getPosition());
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Article article = articles.get(position);
                // The category is set on the article itself, since only the article and its
                // position are sent.
                article.categoryId = categoryId;
                Intent intent = new Intent(getContext(), DetailWenDaActivity.class);
                intent.putExtra("article", article);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showArticles(List<Article> result) {
        // Appended: a refresh empties the list beforehand, so page 1 replaces the content and
        // later pages extend it.
        articles.addAll(result);
        adapter.notifyDataSetChanged();

        if (binding.srlRefresh.isRefreshing()) {
            binding.srlRefresh.finishRefresh();
        }
        if (binding.srlRefresh.isLoading()) {
            binding.srlRefresh.finishLoadMore();
        }
        // The notice shows only when the list is still empty after the append.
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
        // This is read before finishLoadMore ends the loading state.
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
            // Runs through the refresh listener, so the list restarts at page 1.
            binding.srlRefresh.autoRefresh();
        }
    }
}
