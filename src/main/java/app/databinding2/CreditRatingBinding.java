/*
 * Abstract data-binding base for a credit-rating label. It holds one TextView and a bindable map
 * of strings that a subclass must accept through setCreditRatings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class CreditRatingBinding extends ViewDataBinding {
  @Bindable
  public HashMap<String, String> creditRatings;

  @NonNull
  public final TextView tvCompanyCreditRating;

  public CreditRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompanyCreditRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyCreditRating = tvCompanyCreditRating;
  }

  /**
   * Marked nullable, so an implementation must handle a null map without failing.
   */
  public abstract void setCreditRatings(@Nullable HashMap<String, String> creditRatings);
}
