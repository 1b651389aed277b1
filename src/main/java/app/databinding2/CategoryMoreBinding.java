/*
 * Keeps final references to eleven views of a category screen: two recycler lists, a tab bar, a
 * pull-to-refresh container, a title bar, two text views, an image view and a background view. The
 * abstract class only stores what its subclass passes to the constructor; nothing here binds data
 * or reacts to changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class CategoryMoreBinding extends ViewDataBinding {

    public final LinearLayout layoutCategoryMore;
    public final SwipeRefreshLayout layoutSwipeRefresh;
    public final LinearLayout layoutTabBar;
    public final RecyclerView rvCategory;
    public final RecyclerView rvList;
    public final CommonTabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvCancel;
    public final ImageView tvMore;
    public final TextView tvOk;
    public final View vBackground;

    /**
     * The superclass receives the component, the root and the count of observed local fields
     * before any view is stored. Callers must pass views in this parameter order, since several
     * share a type and a swap would still compile.
     */
    public CategoryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCategoryMore, 
                              SwipeRefreshLayout layoutSwipeRefresh, LinearLayout layoutTabBar, RecyclerView rvCategory, 
                              RecyclerView rvList, CommonTabLayout tabLayout, TitleBar titleBar, TextView tvCancel, 
                              ImageView tvMore, TextView tvOk, View vBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCategoryMore = layoutCategoryMore;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.layoutTabBar = layoutTabBar;
        this.rvCategory = rvCategory;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCancel = tvCancel;
        this.tvMore = tvMore;
        this.tvOk = tvOk;
        this.vBackground = vBackground;
    }
    
}
