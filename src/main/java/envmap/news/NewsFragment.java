/*
 * Builds a tabbed pager of feed pages from the news category list the server returns. onCreateView
 * reads the source and starting tab from the arguments, onActivityCreated creates the presenter
 * and requests categories, and showCategories fills two parallel lists, tab entries and pages,
 * which NewsPagerAdapter reads by shared reference. The source "mine" hides the search bar and
 * keeps only categories whose source is "user"; any other source uses the whole list. The header
 * avatar is reloaded from the application's current user on resume and whenever the fragment is
 * shown again.
 */
package envmap.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.envmap.EnvApplication;
import app.databinding2.SearchTabBinding;
import app.home.recommend.RecommendFragment;
import app.home.video.VideoFragment;
import app.feed.suishoupai.SuiShouPaiFragment;
import app.feed.wenda.WenDaFragment;
import app.login.LoginDialog;
import app.ui.adapter.BaseFragment;
import app.util.ImageLoader;
import app.util.Logger;
import com.dravovel.envmap.bean.NewsCategory;
import com.dravovel.envmap.bean.TabEntityEx;
import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.ui.comm.SearchActivity;
import com.dravovel.envmap.ui.user.UserCenterActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements NewsCategoryView {
    /**
     * Set in onCreateView; selectTab, the listeners and showCategories use it, so they only work
     * once the view exists.
     */
    public SearchTabBinding binding;
    /**
     * The application context, set in onActivityCreated and read through getAppContext when the
     * click intents are built.
     */
    public Context context;
    public User user;

    /**
     * Kept index for index with fragments: entry i is the title of page i, which getPageTitle
     * relies on.
     */
    public List<TabEntityEx> tabEntities;
    public List<Fragment> fragments;
    public NewsPagerAdapter pagerAdapter;
    /**
     * Page to open after the categories load; 0 leaves the pager on its first page.
     */
    public int tabIndex = 0;

    /**
     * Each of these holds the page last made for its category name; if a name appears twice, the
     * field points to the later page while both stay in the pager.
     */
    public RecommendFragment recommendFragment;
    public RecommendFragment newsFragment;
    public SuiShouPaiFragment snapFragment;
    public SuiShouPaiFragment exposeFragment;
    public WenDaFragment qaFragment;
    public VideoFragment videoFragment;

    public String source;
    public NewsCategoryPresenter presenter;

    public NewsFragment() {
    }

    /**
     * A tab of 0 means keep the first page, and any other value is applied once the categories
     * load. Both go into the arguments, which the system keeps when it recreates the page.
     */
    public NewsFragment(String source, int tab) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putInt("tab", tab);
        setArguments(args);
    }

    /**
     * Ignores 0. Otherwise it switches the pager and also stores the index, so showCategories
     * selects it again once pages exist; e.g. selectTab(2) opens the third page.
     */
    public void selectTab(int tab) {
        if (tab != 0) {
            tabIndex = tab;
            binding.viewpager.setCurrentItem(tab);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchTabBinding.inflate(inflater);
        // Read here, before onActivityCreated, because initView and showCategories depend on
        // source and tabIndex.
        source = getArguments().getString("source");
        tabIndex = getArguments().getInt("tab");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored before initView and bindListeners so the click listeners built there have a
        // context to use.
        context = getActivity().getApplicationContext();
        initView();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing again reloads the avatar, since the user may have changed while hidden; hiding
        // pauses the video page only if it is the visible one.
        if (!hidden) {
            refreshUser();
        } else {
            if (videoFragment != null && videoFragment.isVisible())
                videoFragment.pausePlayer();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initView, which runs again each time the view is created.
        presenter.detachView();
    }

    private void initView() {
        // A new presenter and new lists are made on each view creation, so a recreated view starts
        // from empty tabs and pages instead of adding to old ones.
        presenter = new NewsCategoryPresenter();
        presenter.attachView(this);

        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
        // The adapter keeps these same list objects, so the pages added later in showCategories
        // are what it serves.
        pagerAdapter = new NewsPagerAdapter(getActivity(), getChildFragmentManager(), fragments,
                tabEntities);

        loadCategories();

        new LoginDialog(getActivity());
        // The "mine" source also narrows the categories used in showCategories.
        if ("mine".equals(source))
            binding.search.setVisibility(View.GONE);
    }

    /**
     * Returns null if called before onActivityCreated has set the context.
     */
    public static Context getAppContext(NewsFragment fragment) {
        return fragment.context;
    }

    private void refreshUser() {
        // With no current user the avatar view is left as it was.
        user = EnvApplication.Companion.getInstance().getUser();
        if (user != null)
            ImageLoader.loadAvatar(binding.ivRight, user.getAvatar());
    }

    private void bindListeners() {
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(NewsFragment.this), SearchActivity.class);
                intent.putExtra("source", "ArticleListFragment");
                intent.putExtra("flag", 6);
                startActivity(intent);
            }
        });

        binding.ivRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getAppContext(NewsFragment.this), UserCenterActivity.class));
            }
        });
    }

    private void loadCategories() {
        presenter.loadCategories();
    }

    @Override
    public void showCategories(List<NewsCategory> categories) {
        // In "mine" mode a category is used only when its source is "user" and its name matches
        // one of the four cases below; the pages get "mine" here and "com" in the other branch.
        if ("mine".equals(source)) {
            for (int i = 0; i < categories.size(); i++) {
                if ("user".equals(categories.get(i).source)) {
                    NewsCategory category = categories.get(i);
                    // The tab is added before the name is matched and is removed again when the
                    // name matches no page.
                    tabEntities.add(new TabEntityEx(categories.get(i).name, 0, 0, categories.get(i)));
                    switch (category.name) {
                        case "随手拍":
                            snapFragment = new SuiShouPaiFragment("mine", category.id);
                            fragments.add(snapFragment);
                            break;
                        case "曝光":
                            exposeFragment = new SuiShouPaiFragment("mine", category.id);
                            fragments.add(exposeFragment);
                            break;
                        case "问答":
                            qaFragment = new WenDaFragment("mine", category.id);
                            fragments.add(qaFragment);
                            break;
                        case "视频":
                            videoFragment = new VideoFragment("mine", category.id);
                            fragments.add(videoFragment);
                            break;
                        default:
                            tabEntities.remove(tabEntities.size() - 1);
                            break;
                    }
                }
            }
        } else {
            // Example: categories P, Q, R where Q's name matches no case give tabs P, R and pages
            // P, R, so index 1 is R in both lists.
            for (int i = 0; i < categories.size(); i++) {
                NewsCategory category = categories.get(i);
                // Every category adds a tab, but only the listed names add a page. The tab of an
                // unknown name is removed again, keeping tabs and pages in step.
                tabEntities.add(new TabEntityEx(category.name, 0, 0, category));
                switch (category.name) {
                    case "推荐":
                        recommendFragment = new RecommendFragment("com", category.id);
                        fragments.add(recommendFragment);
                        break;
                    case "新闻":
                        newsFragment = new RecommendFragment("com", category.id);
                        fragments.add(newsFragment);
                        break;
                    case "随手拍":
                        snapFragment = new SuiShouPaiFragment("com", category.id);
                        fragments.add(snapFragment);
                        break;
                    case "曝光":
                        exposeFragment = new SuiShouPaiFragment("com", category.id);
                        fragments.add(exposeFragment);
                        break;
                    case "问答":
                        qaFragment = new WenDaFragment("com", category.id);
                        fragments.add(qaFragment);
                        break;
                    case "视频":
                        videoFragment = new VideoFragment("com", category.id);
                        fragments.add(videoFragment);
                        break;
                    default:
                        tabEntities.remove(tabEntities.size() - 1);
                        break;
                }

            }
        }
        // The adapter is set only after both lists are filled; the tab strip is then linked to the
        // pager.
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tablayout.setViewPager(binding.viewpager);
        binding.tablayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Applied after the adapter is set, since the pager has no pages before that; e.g. a tab
        // of 2 with three pages opens the third.
        if (tabIndex != 0) {
            binding.viewpager.setCurrentItem(tabIndex);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code after the base handling.
        Logger.logInfo("CODE1:", requestCode + "");
    }

}
