/*
 * Abstract binding holder for a map screen: a texture map view, a nested scroll view, a
 * coordinator layout, a tab layout, a title bar and a location text view, stored as final fields
 * in constructor order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class MapActivityBaseBinding extends ViewDataBinding {
    public final TextureMapView mapView;
    public final NestedScrollView nsvComm;
    /**
     * rootLayout is its own field typed as CoordinatorLayout, separate from the root view that
     * goes to the superclass constructor.
     */
    public final CoordinatorLayout rootLayout;
    public final CommonTabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvLocation;

    public MapActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextureMapView mapView, NestedScrollView nsvComm, CoordinatorLayout rootLayout,
        CommonTabLayout tabLayout, TitleBar titleBar, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.nsvComm = nsvComm;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
    }
}
