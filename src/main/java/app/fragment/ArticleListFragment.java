/*
 * Shows a tabbed, paged list of articles and sends every network request through an
 * ArticlePresenter, which answers through the NewsView methods implemented here. The "source"
 * argument picks the list: "mine" keeps only categories whose source is "user" and adds
 * swipe-to-delete, any other value lists everything, and "home" also shows the title bar. Once the
 * activity is created, the presenter loads the categories; showCategories builds the tabs and
 * calls loadArticles, and its pages arrive in showArticles, which builds the adapter for the first
 * page and appends later ones. Pull-to-refresh and the publish result go through
 * showBannerArticles, which resets paging before showing the new rows, and a delete records the
 * row position so that finishRefresh can remove that row once the server confirms.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.NewsCategory;
import com.dravovel.envmap.bean.TabEntityEx;
import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.model.ImageViewInfo;
import com.dravovel.envmap.ui.article.ArticlePublishActivity;
import com.dravovel.envmap.ui.comm.SearchActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.recommend.DetailRecommendActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.shipin.DetailShiPinActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.suishoupai.DetailSuiShouPaiActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.wenda.DetailWenDaActivity;
import com.dravovel.envmap.ui.photoview.CustomImgPreviewActivity;
import com.dravovel.envmap.ui.user.UserCenterActivity;
import com.dravovel.envmap.util.MyJzMediaSystem;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import app.databinding2.RefreshListBinding;
import app.login.LoginDialog;
import app.ui.adapter.ArticleAdapter;
import app.ui.adapter.BaseFragment;
import app.ui.adapter.LayoutItemAdapter;
import app.ui.adapter.LoadMoreListener;
import app.ui.adapter.OnDeleteListener;
import app.ui.adapter.OnImageClickListener;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.OnVideoClickListener;
import app.ui.adapter.SwipeCallback;
import app.util.DisplayUtil;
import app.util.ImageLoader;
import app.util.Logger;
import app.charts.RefreshEvent;
import i.k0.a.n.photo.ImagePreviewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleListFragment extends BaseFragment implements NewsView {

  /**
   * Created and attached in initViews and detached in onDestroyView; every request result comes
   * back through the NewsView callbacks below.
   */
  private ArticlePresenter presenter;


  private OnDeleteListener deleteListener;
  private OnImageClickListener imageClickListener;
  private OnVideoClickListener videoClickListener;

  private Context context;

  private User user;

  /**
   * One-based page number that is sent to the presenter; resetPaging sets it back to 1, and
   * onLoadMore moves it past the page the scroll listener reports.
   */
  private int pageNo = 1;

  RefreshListBinding binding = null;

  /**
   * A null adapter tells the next showArticles to build a new adapter and scroll listener instead
   * of appending, which is how resetPaging starts a list over.
   */
  private ArticleAdapter adapter;

  /**
   * Kept so that a rebuilt adapter can detach the previous swipe helper before a new one is
   * attached to the same RecyclerView.
   */
  private ItemTouchHelper touchHelper;

  private LoginDialog publishPopup;

  private OnItemClickListener itemClickListener;

  /**
   * Index into both tabEntities and categories; it starts from the arguments and then follows tab
   * selection.
   */
  private int tabIndex = 0;
  /**
   * Adapter position of the row whose deletion is pending, read by finishRefresh after the server
   * answers.
   */
  private int selectedPosition = 0;
  /**
   * Null until showCategories runs; getCurrentCategoryId treats null as "no category".
   */
  private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities;
  PopupWindow popupWindow;

  /**
   * Filled in the same order and with the same filter as tabEntities, so one tabIndex selects the
   * same category in both.
   */
  private List<NewsCategory> categories = new ArrayList<>();
  private String source;
  /**
   * The system calls this constructor when it recreates the fragment and restores the saved
   * arguments, so state must come from the arguments and not from constructor fields.
   */
  public ArticleListFragment() {
  }

  /** Source and tab go into the arguments, which the system keeps when it recreates the page. */
  public ArticleListFragment(String source, int tabIndex) {
    super();
    Bundle args = new Bundle();
    args.putString("source", source);
    args.putInt("tabIndex", tabIndex);
    setArguments(args);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    source = getArguments().getString("source");
    tabIndex = getArguments().getInt("tabIndex");
    Logger.logInfo("ArticleListFragment", "Fragment onCreate");
    // Sets up the image loader for the preview screen here, so it is ready before
    // imageClickListener opens a preview.
    ZoomMediaLoader.getInstance().init(new RefreshEvent());
  }

  /**
   * The player the user tapped last, set by videoClickListener; showVideoInfo plays into it and
   * the lifecycle callbacks pause it; it stays null until the first tap.
   */
  private JzvdStd videoPlayer;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_list, container, false);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The application context is used for intents, the divider drawable and dpToPx.
    this.context = this.getActivity().getApplicationContext();
    // initViews must run before bindListeners, because it creates the presenter that the listeners
    // call.
    initViews();
    bindListeners();
    loadUserProfile();
    Logger.logInfo("ArticleListFragment", "Fragment onActivityCreated");
  }

  @Override
  public void onStart() {
    super.onStart();
    Logger.logInfo("ArticleListFragment", "Fragment onStart");
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.logInfo("ArticleListFragment", "Fragment onResume");
    // Reloads the avatar on every resume, so changes made in the user center show up when the user
    // comes back.
    refreshUserInfo();
  }

  @Override
  public void onPause() {
    super.onPause();
    Logger.logInfo("ArticleListFragment", "Fragment onPause");
    if (videoPlayer != null) {
      videoPlayer.mediaInterface.pause();
      videoPlayer.onStatePause();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Show/hide transactions don't pass through onPause or onResume, so the video is paused and
    // the avatar refreshed here instead.
    if (hidden) {
      if (videoPlayer != null) {
        videoPlayer.mediaInterface.pause();
        videoPlayer.onStatePause();
      }
    } else {
      refreshUserInfo();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger.logInfo("ArticleListFragment", "Fragment onStop");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Logger.logInfo("ArticleListFragment", "Fragment onSaveInstanceState");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
    if (videoPlayer != null) {
      videoPlayer.mediaInterface.pause();
      // Releases every player, not just the tapped one, when the view hierarchy goes away.
      Jzvd.releaseAllVideos();
    }
    Logger.logInfo("ArticleListFragment", "Fragment onDestroyView");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Logger.logInfo("ArticleListFragment", "Fragment onDetach");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger.logInfo("ArticleListFragment", "Fragment onDestroy");
  }

  private void initViews() {
    // A new presenter is made for each view and attached before loadCategories sends the first
    // request.
    presenter = new ArticlePresenter();
    presenter.attachView(this);
    setupSearchVisibility();
    loadCategories();
    // Orientation 1 is the library's VERTICAL constant, which draws dividers between rows.
    DividerItemDecoration divider = new DividerItemDecoration(context, 1);
    // list divider drawable
    divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider));
    binding.rvList.addItemDecoration(divider);
    // Used by the publish listener so that login is done before the publish screen opens.
    publishPopup = new LoginDialog(getActivity());
  }

  private void refreshUserInfo() {
    // The user is read again on each call; while no one is logged in, the avatar keeps its current
    // image.
    user = EnvApplication.Companion.getInstance().getUser();
    if (user != null) {
      ImageLoader.loadAvatar(binding.ivRight, user.getAvatar());
    }
  }

  private void setupSearchVisibility() {
    if ("home".equals(source)) {
      binding.titleBar.setVisibility(View.VISIBLE);
    } else {
      binding.titleBar.setVisibility(View.GONE);
    }
  }

  private void bindListeners() {
    binding.tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("source", "ArticleListFragment");
        intent.putExtra("flag", 6);
        startActivity(intent);
      }
    });

    binding.ivRight.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        startActivity(intent);
      }
    });

    binding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        Logger.logInfo("RecyleView", "refresh");
        // A refresh always asks for page 1 with 20 rows, and the answer goes to
        // showBannerArticles, which replaces the list rather than appending to it.
        if ("mine".equals(source)) {
          presenter.refreshMyArticles(getCurrentCategoryId(), 1, 20);
        } else {
          presenter.refreshAllArticles(getCurrentCategoryId(), 1, 20);
        }
      }
    });

    itemClickListener = new OnItemClickListener() {
      @Override public void onItemClick(app.ui.adapter.SingleLayoutAdapter.BindingViewHolder holder, int postion, Object o) {
        Article article = (Article) o;
        // The category comes from the selected tab, not from the article, and is written onto the
        // article so the detail screen receives it; ids 1/2, 101/102, 103 and 104 each pick a
        // detail screen.
        int categoryId = categories.get(tabIndex).id;
        article.categoryId = categoryId;
        Intent intent = new Intent();
        switch (categoryId) {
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
        }
        intent.putExtra("article", article);
        // Request code 18 makes onActivityResult reload the current tab from page 1 when the
        // detail screen closes.
        startActivityForResult(intent, 18);
      }
    };

    deleteListener = new OnDeleteListener() {
      @Override
      public void onDelete(int position, Object o) {
        // The delete response carries no position, so it is stored here for finishRefresh.
        selectedPosition = position;
        if (o instanceof Article) {
          presenter.deleteArticle2(((Article) o).id);
        }
      }
    };

    imageClickListener = new OnImageClickListener() {
      @Override
      public void onImageClick(int index, int position, Object o) {
        if (o instanceof Article) {
          Article item = (Article) o;
          List<ImageViewInfo> imgList = new ArrayList<>();
          // pics, a comma-separated list, takes priority over cover; if both are null the list
          // stays empty and no preview opens.
          if (item.pics != null) {
            imgList = buildImageList(item.pics);
            Logger.logInfo("ArticleList", item.pics);
          } else if (item.cover != null) {
            imgList = new ArrayList<>();
            ImageViewInfo imageViewInfo = new ImageViewInfo(item.cover);
            imgList.add(imageViewInfo);
            Logger.logInfo("ArticleList", item.cover);
          }

          if (imgList.size() > 0) {
            GPreviewBuilder.from(ArticleListFragment.this)
                .to(CustomImgPreviewActivity.class)
                .setData(imgList)
                .setUserFragment(ImagePreviewFragment.class)
                .setCurrentIndex(index)
                .setSingleFling(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
          }
        }
      }
    };

    videoClickListener = new OnVideoClickListener() {
      @Override public void onVideoClick(JzvdStd videoPlayer, int index, int position, Object o) {
        Logger.logInfo("ArticleList", "" + position);
        if (o instanceof Article) {
          Article item = (Article) o;
          // Stored on the fragment so that showVideoInfo, onPause, onHiddenChanged and
          // onDestroyView act on this player.
          ArticleListFragment.this.videoPlayer = videoPlayer;

          // 5: playing, 6: paused
          if (videoPlayer.state == 5) {
            videoPlayer.mediaInterface.pause();
            videoPlayer.onStatePause();
          } else if (videoPlayer.state == 6) {
            videoPlayer.mediaInterface.start();
            videoPlayer.onStatePlaying();
          } else {
            // Any other state means playback hasn't started, so the play URL is fetched first and
            // playback begins in showVideoInfo.
            presenter.loadVideoInfo(item.video);
          }
        }
      }
    };
    // Asks for login first, then maps the tapped view's id to a category (101 when no id matches),
    // closes the popup if it is showing and opens publishing with request code 9, which
    // onActivityResult handles.
    View.OnClickListener publishClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        publishPopup.requestLogin(new LoginDialog.LoginCallback() {
          @Override public void onLoginComplete() {
            int categoryId = 101;
            switch (v.getId()) {
              case R.id.one_textview:
                categoryId = 101;
                break;
              case R.id.four_textview:
                categoryId = 103;
                break;
              case R.id.three_textview:
                categoryId = 102;
                break;
              case R.id.five_textview:
                categoryId = 104;
                break;
            }
            if (popupWindow != null && popupWindow.isShowing()) {
              popupWindow.dismiss();
            }
            Logger.logInfo("ArticleListFragment", "" + categoryId);
            Intent intent = new Intent(context, ArticlePublishActivity.class);
            intent.putExtra("article_publish_category", categoryId);
            startActivityForResult(intent, 9);
          }
        });
      }
    };
  }

  /**
   * Splits on commas, one preview entry per piece: "a.jpg,b.jpg" gives two entries, "a,,b" keeps
   * an empty middle entry and gives three, and a trailing comma as in "a,b," is dropped by
   * String.split, giving two.
   */
  private List<ImageViewInfo> buildImageList(String imgStr) {
    List<ImageViewInfo> imgList = new ArrayList<ImageViewInfo>();
    Logger.logInfo("ArticleList", imgStr);
    String[] imgArrays = imgStr.split(",");
    for (int i = 0; i < imgArrays.length; i++) {
      Logger.logInfo("ArticleList", imgArrays[i]);
      ImageViewInfo item = new ImageViewInfo(imgArrays[i]);
      imgList.add(item);
    }
    return imgList;
  }

  private void loadUserProfile() {
    EnvApplication.Companion.getInstance().getUser();
  }

  /**
   * Returns -1 when the tab entry is not a TabEntityEx. tabEntities is null until showCategories
   * runs, and -1 is also returned then or when there is no tab at tabIndex.
   */
  private int getCurrentCategoryId() {
    // Example: tabIndex 2 with only two tabs returns -1, and the presenter passes that -1 on as
    // the category id.
    int categoryId = -1;
    if (tabEntities == null || tabIndex < 0 || tabIndex >= tabEntities.size()) {
      return categoryId;
    }
    Object o = tabEntities.get(tabIndex);
    if (o instanceof TabEntityEx) {
      NewsCategory category = (NewsCategory) ((TabEntityEx) o).getTabObject();
      categoryId = category.id;
    }

    return categoryId;
  }

  /**
   * Removing all scroll listeners stops the old LoadMoreListener and its page counter from
   * requesting pages for a list that is about to be rebuilt.
   */
  private void resetPaging() {
    pageNo = 1;
    adapter = null;
    binding.rvList.clearOnScrollListeners();
  }

  /**
   * Always starts again from page 1 with 20 rows; the "mine" source uses the user's own list
   * endpoint.
   */
  public void loadArticles() {
    resetPaging();
    if ("mine".equals(source)) {
      presenter.loadMyArticles(getCurrentCategoryId(), pageNo, 20);
    } else {
      presenter.loadAllArticles(getCurrentCategoryId(), pageNo, 20);
    }
  }

  private void loadCategories() {
    presenter.loadCategoryList();
  }

  /**
   * Converts density-independent pixels with the display metrics, e.g. 60 dp at density 2.0 gives
   * 120 px.
   */
  private static int dpToPx(Context context, float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics());
  }

  @Override
  public void showCategories(List<NewsCategory> result) {
    // tabEntities is rebuilt on each call, while categories is appended to and never cleared.
    tabEntities = new ArrayList<>();

    if ("mine".equals(source)) {
      for (int i = 0; i < result.size(); i ++) {
        // The "mine" list keeps only categories whose source is "user", so its tab indexes count
        // only those.
        if ("user".equals(result.get(i).source)) {
          tabEntities.add(new TabEntityEx(result.get(i).name, 0, 0, result.get(i)));
          categories.add(result.get(i));
        }
      }
    } else {
      for (int i = 0; i < result.size(); i ++) {
        tabEntities.add(new TabEntityEx(result.get(i).name, 0, 0, result.get(i)));
        categories.add(result.get(i));
      }
    }

    binding.tabLayout.setTabData(tabEntities);
    binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
      @Override public void onTabSelect(int position) {
        tabIndex = position;
        loadArticles();
      }
      @Override public void onTabReselect(int position) { }
    });

    // Selects the tab given in the arguments; the explicit loadArticles that follows loads that
    // tab's first page.
    binding.tabLayout.setCurrentTab(tabIndex);
    loadArticles();
  }

  @Override
  public void showVideoInfo(final HashMap<String, String> videoInfo) {
    if (videoInfo != null) {
      Logger.logInfo("ArticleList", videoInfo.get("PlayURL"));
      // Plays the returned PlayURL in the player that videoClickListener stored, using
      // MyJzMediaSystem as the media engine.
      videoPlayer.setUp(videoInfo.get("PlayURL"), "", 0, MyJzMediaSystem.class);
      videoPlayer.startVideo();
    }
  }

  @Override
  public void showArticles(List<Article> articles) {
    Logger.logInfo("ArticleList1", "" + articles.size());
    binding.tvNoData.setVisibility(View.GONE);
    binding.rvList.setVisibility(View.VISIBLE);
    // A null adapter means a first page after resetPaging; any other page is appended to the
    // existing adapter.
    if (adapter == null) {
      Logger.logInfo("ArticleList2", "" + articles.size());
      adapter = new ArticleAdapter(DisplayUtil.getLayoutItems(), articles);
      if ("mine".equals(source)) {
        // Swipe-to-delete is only set up for the "mine" list, with a 60 dp swipe width converted
        // to pixels.
        ItemTouchHelper.Callback callback = new SwipeCallback(adapter, dpToPx(context, 60));
        if (touchHelper != null) {
          touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvList); adapter.setOnDeleteButtonClickListener(deleteListener);
      }
      binding.rvList.setAdapter(adapter);
      adapter.setOnItemClickListener(itemClickListener);
      adapter.setOnImageClickListener(imageClickListener);
      adapter.setOnVideoClickListener(videoClickListener);
      LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
      binding.rvList.setLayoutManager(mLinearLayoutManager);
      binding.rvList.addOnScrollListener(new LoadMoreListener(mLinearLayoutManager) {
        @Override
        public void onLoadMore(int currentPage) {
          Logger.logInfo("RecyleView", "loadMore" + currentPage + "," + adapter.getItemCount());
          // Requests the page after the one the listener reports, e.g. currentPage 1 loads page 2,
          // again 20 rows.
          pageNo = currentPage + 1;
          if ("mine".equals(source)) {
            presenter.loadMyArticles(getCurrentCategoryId(), pageNo, 20);
          } else {
            presenter.loadAllArticles(getCurrentCategoryId(), pageNo, 20);
          }
        }
      });

      // Pauses a video when its row scrolls off screen, so playback doesn't continue out of sight.
      binding.rvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
          Logger.logInfo("ArticleList", "Attached");
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
          Logger.logInfo("ArticleList", "Detached");
          JzvdStd vdo_video = view.findViewById(R.id.videoplayer);
          // pause a playing video scrolled out of view
          if (vdo_video != null && vdo_video.state == 5) {
            vdo_video.mediaInterface.pause();
            vdo_video.onStatePause();
          }
        }
      });
    } else {
      // notifyDataSetChanged rebinds every row after the new page is appended.
      adapter.addDatas(articles);
      adapter.notifyDataSetChanged();
    }

    // Runs after both branches, so an empty first page swaps the list for the no-data text.
    if (adapter.getItemCount() == 0) {
      binding.rvList.setVisibility(View.GONE);
      binding.tvNoData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showBannerArticles(List<Article> articles) {
    // Stops the spinner before the empty check, so it also stops when nothing comes back; an empty
    // result leaves the current list in place.
    binding.layoutSwipeRefresh.setRefreshing(false);
    if (articles.size() == 0) return;
    // Resetting first makes showArticles build a new adapter that holds only the refreshed rows.
    resetPaging();
    showArticles(articles);
  }

  @Override
  public void finishRefresh() {
    // Called only after the server confirms the delete, and removes the row recorded in
    // selectedPosition.
    adapter.removeItem(selectedPosition);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Logger.logInfo("CODE1:", "" + requestCode);
    // The publish screen returns the category it posted to; -1 means the extra is missing, and
    // nothing is refreshed then.
    if (requestCode == 9 && data != null) {
      int categoryId = data.getIntExtra("article_publish_category", -1);
      Logger.logInfo("categoryId:", "" + categoryId);
      if (categoryId != -1) {
        presenter.refreshAllArticles(categoryId, 1, 20);
      }
    } else if (requestCode == 18) {
      // Coming back from a detail screen reloads the current tab from page 1.
      loadArticles();
    }
  }
}
