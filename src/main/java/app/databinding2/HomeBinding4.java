/*
 * Abstract holder for the seven views of a home screen: a container, a swipe-to-refresh layout, a
 * line view, a list, a tab bar, a title bar and a no-data text. A subclass constructor finds the
 * views and passes them in. They are stored in final fields for direct access and are not written
 * from data here.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class HomeBinding4 extends ViewDataBinding {
    
    // views
    public final FrameLayout homeContainer;
    public final SwipeRefreshLayout layoutSwipeRefresh;
    public final View viewLine;
    public final RecyclerView rvList;
    public final CommonTabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvNoData;

    public HomeBinding4(Object bindingComponent, View root, int localFieldCount
            , FrameLayout homeContainer
            , SwipeRefreshLayout layoutSwipeRefresh
            , View viewLine
            , RecyclerView rvList
            , CommonTabLayout tabLayout
            , TitleBar titleBar
            , TextView tvNoData
            ) {
        // The base class receives the root and local field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.homeContainer = homeContainer;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.viewLine = viewLine;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvNoData = tvNoData;
    }
}
