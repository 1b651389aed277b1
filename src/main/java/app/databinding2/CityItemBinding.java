/*
 * Abstract data-binding base for a city row, holding one TextView and the bindable City whose name
 * CityLabelBinding shows in it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.City;

public abstract class CityItemBinding extends ViewDataBinding {
  /**
   * Written by CityLabelBinding.setCity; a null city clears the label.
   */
  @Bindable
  public City city;

  @NonNull
  public final TextView tvCompanyType1;

  public CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompanyType1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyType1 = tvCompanyType1;
  }
}
