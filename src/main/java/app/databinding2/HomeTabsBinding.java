/*
 * Holds the home screen's tab bar views: a content container, three tabs that each have a layout
 * and an icon, a red dot image and a divider text. All of them are passed in already located by a
 * subclass. The class declares no variables and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeTabsBinding extends ViewDataBinding{
    public final FrameLayout homeContainer;
    public final ImageView redDotImage;
    public final ImageView tabOneIcon;
    public final ImageView tabTwoIcon;
    public final ImageView tabThreeIcon;
    public final TextView dividerLine;
    public final LinearLayout tabOneLayout;
    public final LinearLayout tabTwoLayout;
    public final LinearLayout tabThreeLayout;

    /**
     * Arguments are matched by position, so a subclass must pass them in this order; the three tab
     * layouts share one type and the three icons another, so a swap would still compile.
     */
    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout homeContainer
        , ImageView imgRedDot
        , ImageView ivTab1
        , ImageView ivTab2
        , ImageView ivTab3
        , TextView line
        , LinearLayout tab1
        , LinearLayout tab2
        , LinearLayout tab3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContainer = homeContainer;
        this.redDotImage = imgRedDot;
        this.tabOneIcon = ivTab1;
        this.tabTwoIcon = ivTab2;
        this.tabThreeIcon = ivTab3;
        this.dividerLine = line;
        this.tabOneLayout = tab1;
        this.tabTwoLayout = tab2;
        this.tabThreeLayout = tab3;
    }
}
