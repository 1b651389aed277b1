/*
 * Wraps a single Space view from the result layout. The constructor stores the
 * viewResultSpaceSpace argument as the space field and adds no behavior.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultSpaceBinding extends ViewDataBinding {

  @NonNull
  public final Space space;
  public ResultSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space viewResultSpaceSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = viewResultSpaceSpace;
  }

}
