/*
 * Abstract base binding that holds the views and seven nested bindings of an environment overview
 * layout, and leaves variable handling and binding logic to subclasses. Its constructor stores
 * each reference in a final field and registers every nested binding with setContainedBinding. The
 * location layout, the city text and the image are kept as plain views and are not registered.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EnvBaseBinding extends ViewDataBinding {
  @NonNull
  public final AirIndexBinding2 airBinding;
  @NonNull
  public final AbstractAppListSimpleBinding allBinding;
  @NonNull
  public final LinearLayout locationLayout;
  @NonNull
  public final EnvIndexBinding newBinding;
  @NonNull
  public final SoilIndexBinding soilBinding;
  @NonNull
  public final TextView cityText;
  @NonNull
  public final CircleImageView mineImage;
  @NonNull
  public final RubbishIndexBinding3 wasteBinding;
  @NonNull
  public final WaterDetailBinding waterBinding;
  @NonNull
  public final WeatherBinding weatherBinding;
  public String cityName;
  public String locationName;

  public EnvBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AirIndexBinding2 air, AbstractAppListSimpleBinding all,
      LinearLayout layoutLocation, EnvIndexBinding newp, SoilIndexBinding soil,
      TextView tvCity, CircleImageView tvMine, RubbishIndexBinding3 waste,
      WaterDetailBinding water, WeatherBinding weather) {
    // The super constructor runs first, so the binding machinery exists before any child is
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.airBinding = air;
    // Registering links the child to this binding, so that its rebinds are scheduled through this
    // parent.
    setContainedBinding(this.airBinding);
    this.allBinding = all;
    setContainedBinding(this.allBinding);
    this.locationLayout = layoutLocation;
    this.newBinding = newp;
    setContainedBinding(this.newBinding);
    this.soilBinding = soil;
    setContainedBinding(this.soilBinding);
    this.cityText = tvCity;
    this.mineImage = tvMine;
    this.wasteBinding = waste;
    setContainedBinding(this.wasteBinding);
    this.waterBinding = water;
    setContainedBinding(this.waterBinding);
    this.weatherBinding = weather;
    setContainedBinding(this.weatherBinding);
  }
}
