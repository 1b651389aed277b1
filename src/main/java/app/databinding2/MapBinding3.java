/*
 * Abstract binding for a map screen: a segment tab bar, an AMap TextureMapView, a
 * NestedScrollView, a common tab layout, a TitleBar and a location TextView. The constructor only
 * stores the six views it receives and passes the binding component, root and field count to
 * ViewDataBinding. Finding the views in the layout is left to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.dravovel.envmap.view.TitleBar;

public abstract class MapBinding3 extends ViewDataBinding {

    public final SegmentTabLayout mapTabLayout;

    public final TextureMapView mapView;

    public final NestedScrollView nsvComm;

    public final CommonTabLayout tabLayout;

    public final TitleBar titleBar;

    public final TextView tvLocation;

    public MapBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , SegmentTabLayout mapTabLayout
            , TextureMapView mapView
            , NestedScrollView nsvComm
            , CommonTabLayout tabLayout
            , TitleBar titleBar
            , TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapTabLayout = mapTabLayout;
        this.mapView = mapView;
        this.nsvComm = nsvComm;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
    }

}
