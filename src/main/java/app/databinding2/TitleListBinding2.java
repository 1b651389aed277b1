/*
 * Abstract binding for a titled, swipe-to-refresh list inside a SwipeRefreshLayout. It holds a
 * title bar with left and right RelativeLayout areas, their icons, a title and right text, plus a
 * CommonTabLayout and a RecyclerView. The constructor stores the ten views in its parameter order,
 * and ListFragmentBinding must follow that order when it casts them from the mapped array.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TitleListBinding2 extends ViewDataBinding {

    public final ImageView ivLeft;

    public final ImageView ivRight;

    /**
     * Also serves as the layout root in ListFragmentBinding, which has no separate root field.
     */
    public final SwipeRefreshLayout layoutSwipeRefresh;

    public final RelativeLayout leftView;

    public final RelativeLayout rightView;

    public final RecyclerView rvList;

    public final CommonTabLayout tabLayout;

    public final RelativeLayout titleContainer;

    public final TextView tvRight;

    public final TextView tvTitle;

    public TitleListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLeft
            , ImageView ivRight
            , SwipeRefreshLayout layoutSwipeRefresh
            , RelativeLayout leftView
            , RelativeLayout rightView
            , RecyclerView rvList
            , CommonTabLayout tabLayout
            , RelativeLayout titleContainer
            , TextView tvRight
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.leftView = leftView;
        this.rightView = rightView;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.titleContainer = titleContainer;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

}
