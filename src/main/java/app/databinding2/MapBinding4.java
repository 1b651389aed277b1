/*
 * Holds the map screen's views: a center image, the map view, a scroll container, the title bar,
 * and location and report texts. The constructor stores each one in a final field in parameter
 * order, and the class itself binds no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dravovel.envmap.view.TitleBar;

public abstract class MapBinding4 extends ViewDataBinding {
  public final ImageView mapCenterImage;

  public final MapView mapView;

  public final NestedScrollView scrollView;

  public final TitleBar titleBar;

  public final TextView locationText;

  public final TextView reportText;

  public MapBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMapCenter, MapView mapView, NestedScrollView nsvComm, TitleBar titleBar,
      TextView tvLocation, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCenterImage = ivMapCenter;
    this.mapView = mapView;
    this.scrollView = nsvComm;
    this.titleBar = titleBar;
    this.locationText = tvLocation;
    this.reportText = tvReport;
  }
}
