/*
 * Holds one category model and a single text view of its layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.NewsCategory;

/** Data binding for a {@link NewsCategory} entry. */
public abstract class NewsCategoryBinding extends ViewDataBinding {

  public final TextView companyType;

  public NewsCategory mCategory;

  public NewsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompanyType1
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor argument tvCompanyType1 is stored under the name companyType.
    this.companyType = tvCompanyType1;
  }

}
