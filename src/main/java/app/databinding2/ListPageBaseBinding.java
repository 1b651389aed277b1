/*
 * Abstract binding holder for a list page: a circular image view, a swipe-refresh container, a
 * plain view, a recycler view, a tab layout, a linear layout and two text views. All are final
 * fields set in the constructor after the superclass call.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListPageBaseBinding extends ViewDataBinding {
    public final CircleImageView ivRight;
    public final SwipeRefreshLayout layoutSwipeRefresh;
    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    public final View line;
    public final RecyclerView rvList;
    public final CommonTabLayout tabLayout;
    public final LinearLayout titleBar;
    public final TextView tvNoData;
    public final TextView tvSearch;

    public ListPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivRight, SwipeRefreshLayout layoutSwipeRefresh, View line,
        RecyclerView rvList, CommonTabLayout tabLayout, LinearLayout titleBar, TextView tvNoData,
        TextView tvSearch) {
        // The superclass receives the binding component, root and local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.line = line;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
    }
}
