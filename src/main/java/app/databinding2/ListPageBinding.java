/*
 * Abstract data-binding base for a list page that holds a swipe-refresh container, a RecyclerView,
 * a tab layout and a title bar. The constructor stores the layoutSwipeRefresh and rvList arguments
 * under the names swipeRefresh and recyclerView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class ListPageBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;	// UI Hierarchy
    public final RecyclerView recyclerView;
    public final CommonTabLayout tabLayout;
    public final TitleBar titleBar;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, RecyclerView rvList, CommonTabLayout tabLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = layoutSwipeRefresh;
        this.recyclerView = rvList;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }
}
