/*
 * Abstract data-binding base for a map screen that keeps nine views as final fields. They are two
 * ImageViews and two RelativeLayouts named for left and right, an AMap TextureMapView, a
 * NestedScrollView, a LinearLayout title bar and two TextViews.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMapBinding extends ViewDataBinding {

    /**
     * Parameters of the same type come in pairs, ivLeft with ivRight and leftView with rightView,
     * so their order matters where the compiler cannot tell them apart.
     */
    public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLeft
            , ImageView ivRight
            , RelativeLayout leftView
            , com.amap.api.maps.TextureMapView mapView
            , androidx.core.widget.NestedScrollView nsvComm
            , RelativeLayout rightView
            , LinearLayout titleBar
            , android.widget.TextView tvLocation
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.leftView = leftView;
        this.mapView = mapView;
        this.nsvComm = nsvComm;
        this.rightView = rightView;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }

    public final ImageView ivLeft;


    public final ImageView ivRight;


    public final RelativeLayout leftView;


    /**
     * Nothing in this class calls the map view's lifecycle methods, so any such calls belong to
     * the code that holds the binding.
     */
    public final com.amap.api.maps.TextureMapView mapView;
    public final androidx.core.widget.NestedScrollView nsvComm;


    public final RelativeLayout rightView;


    public final LinearLayout titleBar;


    public final android.widget.TextView tvLocation;


    public final android.widget.TextView tvTitle;


}
