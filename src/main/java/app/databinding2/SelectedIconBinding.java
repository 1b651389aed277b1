/*
 * Gives typed access to the one image view of a selection layout, set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Data binding for a layout with a selection icon. */
public abstract class SelectedIconBinding extends ViewDataBinding {

  public final ImageView selectedIcon;

  public SelectedIconBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSelecteds
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = ivSelecteds;
  }

}
