/*
 * Abstract view holder for a detail screen with a map, a scrolling detail area and a title row
 * with left and right views. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores each supplied view in a final field. Two public mutable
 * fields carry the location name and the company for callers to read or write.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.dravovel.envmap.bean.CompanyBase;

/**
 * locationName and company are plain fields, not bound variables, so changing them does not trigger a
 * rebind.
 */
public abstract class SoilDetailBinding extends ViewDataBinding {

  public String locationName;

  public CompanyBase company;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final RelativeLayout rightView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView titleText;

  public SoilDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, RelativeLayout leftView, TextureMapView mapView,
      NestedScrollView nestedScrollView, RelativeLayout rightView, RelativeLayout titleLayout,
      TextView locationText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.leftView = leftView;
    this.mapView = mapView;
    // The scroll view parameter is stored as detailScroll, so callers reach it under that field
    // name.
    this.detailScroll = nestedScrollView;
    this.rightView = rightView;
    this.titleLayout = titleLayout;
    this.locationText = locationText;
    this.titleText = titleText;
  }
}
