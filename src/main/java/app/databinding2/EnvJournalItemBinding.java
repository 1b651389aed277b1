/*
 * Declares a binding that carries one EnvJournalItem for its layout and holds no view references
 * of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvJournalItem;

/** Data binding for an {@link EnvJournalItem} entry. */
public abstract class EnvJournalItemBinding extends ViewDataBinding {

  /**
   * A plain public field with no setter here, so assigning it marks nothing dirty and requests no
   * rebind.
   */
  public EnvJournalItem mJournalItem;

  public EnvJournalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
