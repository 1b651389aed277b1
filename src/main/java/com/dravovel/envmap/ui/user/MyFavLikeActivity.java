/*
 * Lists the user's comments, likes or favourites under a tab bar, with currentType as the shared
 * switch: 0 comments, 1 likes, 2 favourites. The intent extra "comment_fav_like" or a tab tap sets
 * currentType, and loadData asks CommentPresenter for the matching list. The presenter answers
 * through showCommentList, showLikeList or showFavList, and each builds a fresh swipe-to-delete
 * adapter. A delete sends a type-specific request and remembers the row, which onActionSuccess
 * removes on success. Tapping a row opens a detail screen chosen by the item's category.
 */
package com.dravovel.envmap.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.TabEntity;
import com.dravovel.envmap.model.CommentFavLikeItem;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.shipin.DetailShiPinActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.wenda.DetailWenDaActivity;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.DeleteAdapter;
import app.ui.adapter.LoadMoreListener;
import app.ui.adapter.OnDeleteListener;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.ui.adapter.SwipeCallback;
import app.databinding2.MainTabBinding;
import app.comment.CommentPresenter;
import app.comment.CommentView;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyFavLikeActivity extends BaseActivity implements CommentView {

    public MainTabBinding binding = null;
    public CommentPresenter presenter;
    /**
     * Doubles as the tab index, since onTabSelect copies the tab position straight in; reordering
     * the my_fav_like_names array changes which list each tab loads.
     */
    public int currentType = 0;

    public DeleteAdapter adapter;
    public OnDeleteListener deleteListener;
    public OnItemClickListener itemClickListener;
    /**
     * Set by every onDelete and read later by onActionSuccess, so the row removed is the one from
     * the most recent delete.
     */
    public int deletePosition = 0;
    /** The swipe helper of the list on show; the one before it is taken off when a tab shows a new list. */
    public ItemTouchHelper touchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.main_tab);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        // Order matters: initRecycler creates the presenter that loadData in initData calls, and
        // initListeners installs the layout manager before any list is shown.
        initRecycler();
        initListeners();
        initData();

    }

    public final void initRecycler() {

        // The tab listener installed here calls loadData, which needs presenter; taps can only
        // arrive after onCreate returns, and by then the presenter below exists.
        initTabs();

        presenter = new CommentPresenter();
        presenter.attachView(this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                ContextCompat.getDrawable(context, R.drawable.divider));
        binding.rvList.addItemDecoration(itemDecoration);


    }

    public final void initListeners() {

        binding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Logger.logInfo("RecyleView","refresh");
                // Refresh only logs and clears the spinner at once; the list itself changes only
                // through loadData or a delete.
                binding.layoutSwipeRefresh.setRefreshing(false);
            }
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(mLinearLayoutManager);

        // LoadMoreListener hands over a page number while scrolling; here it is only logged, and
        // no further page is requested.
        binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Logger.logInfo("RecyleView","loadMore" + currentPage);
            }
        });

        deleteListener = new OnDeleteListener(){
            @Override
            public void onDelete(int position, Object data) {

                Logger.logInfo("delete",""+ position);
                deletePosition = position;
                // The branch follows the tab shown at delete time. Comments send the comment id to
                // deleteComment. Likes and favourites send the article id with 0 through saveLike
                // or saveFav.
                if(currentType == 0){
                    CommentFavLikeItem commentItem = (CommentFavLikeItem)data;
                    presenter.deleteComment(commentItem.id);
                }
                if(currentType == 1){
                    //点赞
                    CommentFavLikeItem item = (CommentFavLikeItem)data;
                    presenter.saveLike(item.articleId, 0);
                }

                if(currentType == 2){
                    //收藏
                    CommentFavLikeItem item = (CommentFavLikeItem)data;
                    presenter.saveFav(item.articleId, 0);
                }


            }
        };

        itemClickListener = new OnItemClickListener(){
            @Override
            public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object item) {

                CommentFavLikeItem favItem = (CommentFavLikeItem)item;

                // Only id and categoryId are copied, so the detail screen receives an Article that
                // carries just those two fields.
                Article article = new Article();
                article.id = favItem.articleId;
                article.categoryId = favItem.categoryId;

                Intent intent = new Intent();

                // Category picks the screen: 1 and 2 open DetailRecommendActivity, 101 and 102
                // DetailSuiShouPaiActivity, 103 DetailWenDaActivity, and 104 DetailShiPinActivity.
                // Any other id returns early, so the tap does nothing.
                switch (favItem.categoryId){
                    case 1:
                    case 2:

                        intent.setClass(context, DetailRecommendActivity.class);
                        break;

                    case 101:
                    case 102:

                        intent.setClass(context, DetailSuiShouPaiActivity.class);
                        break;

                    case 103:

                        intent.setClass(context, DetailWenDaActivity.class);
                        break;

                    case 104:

                        intent.setClass(context, DetailShiPinActivity.class);
                        break;

                    default:
                        return;

                }

                intent.putExtra("article", article);
                startActivity(intent);

            }
        };


    }

    @Override
    public void onLeftClick() {

    }


    public final void initData() {
        EnvApplication.Companion.getInstance().getUser();
        // A missing extra defaults to 0, the comments tab.
        currentType = getIntent().getIntExtra("comment_fav_like",0);
        binding.tabLayout.setCurrentTab(currentType);
        // Loading is triggered directly here rather than through the tab listener, so the first
        // list loads without any tap.
        loadData();
    }

    /**
     * A value outside 0 to 2 matches no branch, requests nothing and leaves the list as it was.
     */
    public final void loadData(){

        if(currentType == 0){
            presenter.loadCommentList();
        }
        if(currentType == 1){
            presenter.loadLikeList();
        }

        if(currentType == 2){
            presenter.loadFavList();
        }

    }

    public final void initTabs(){

        String[] tabs = getResources().getStringArray(R.array.my_fav_like_names);
        ArrayList<CustomTabEntity> tabList = new ArrayList<CustomTabEntity>();
        // One tab per array entry, in array order, so tab position i corresponds to currentType i.
        for(int i=0;i<tabs.length;i++){
            tabList.add(new TabEntity(tabs[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabList);
        binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a tab change reloads; reselecting the current tab is ignored.
                currentType = position;
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Scales dp by screen density and truncates to whole pixels; 60 dp at density 2.625 is 157.5
     * and becomes 157.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initRecycler, done after super so the presenter is released as
        // the screen goes away.
        presenter.detachView();
    }

    @Override
    public void showCommentList(List<CommentFavLikeItem> commentList) {

        // An empty list shows the no-data text and returns before the adapter, listeners or swipe
        // helper are touched, so the adapter field keeps whatever list was shown earlier.
        if(commentList.size() == 0){

            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
            return ;
        }

        binding.tvNoData.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);

        // A new adapter for each result; the comment layout is what sets this list apart from the
        // like and favourite lists.
        adapter = new DeleteAdapter<CommentFavLikeItem>(R.layout.adapter_mine_comment, 14, commentList);

        // The swipe callback gets this adapter and a 60 dp width converted to pixels for the
        // current screen.
        ItemTouchHelper.Callback callback = new SwipeCallback(adapter, dpToPx(this, 60));
        // Taking the old helper off first means only the callback bound to the current adapter
        // receives swipes on rvList.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvList);

        binding.rvList.setAdapter(adapter);
        // Listeners must be set again on each new adapter, because the previous adapter is dropped
        // along with the listeners it held.
        adapter.setOnDeleteButtonClickListener(deleteListener);
        adapter.setOnItemClickListener(itemClickListener);

    }

    /**
     * Same flow as showCommentList, but with the adapter_mine_fav row layout.
     */
    @Override
    public void showFavList(List<CommentFavLikeItem> favList) {

        if(favList.size() == 0){

            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
            return ;
        }

        binding.tvNoData.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);

        adapter = new DeleteAdapter<CommentFavLikeItem>(R.layout.adapter_mine_fav, 14, favList);

        ItemTouchHelper.Callback callback = new SwipeCallback(adapter, dpToPx(this, 60));
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvList);

        binding.rvList.setAdapter(adapter);
        adapter.setOnDeleteButtonClickListener(deleteListener);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Same flow as showCommentList, but with the adapter_mine_like row layout.
     */
    @Override
    public void showLikeList(List<CommentFavLikeItem> likeList) {
        if(likeList.size() == 0){

            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
            return ;
        }

        binding.tvNoData.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);

        adapter = new DeleteAdapter<CommentFavLikeItem>(R.layout.adapter_mine_like, 14, likeList);

        ItemTouchHelper.Callback callback = new SwipeCallback(adapter, dpToPx(this, 60));
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvList);

        binding.rvList.setAdapter(adapter);
        adapter.setOnDeleteButtonClickListener(deleteListener);
        adapter.setOnItemClickListener(itemClickListener);
    }


    /**
     * Removes the row saved by onDelete. A row therefore disappears only when the presenter
     * reports success, not when the delete button is pressed.
     */
    @Override
    public void onActionSuccess() {
        adapter.removeAt(deletePosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(data != null && requestCode == 3){
            String selectedCode = data.getStringExtra("city_selected_citycode");
        }

        if(data != null && requestCode == 6){
            Object object = data.getSerializableExtra("search_selected_point");
        }
    }
}
