/*
 * Holds a waste item's level and number texts, fixed at construction, plus the mWasteItem field
 * that the subclass fills through its setter and reads when it rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.WasteRecyleItem;

public abstract class WasteItemBinding extends ViewDataBinding {
  public final TextView levelText;

  public final TextView numberText;

  public WasteRecyleItem mWasteItem;

  public WasteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelText = tvLevel;
    this.numberText = tvNumber;
  }
}
