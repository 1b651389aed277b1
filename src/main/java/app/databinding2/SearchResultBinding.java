/*
 * Binds a SearchData result to a row of three text views. setSearchResult or setVariable stores
 * the result, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the index, title and city name fields and writes them into the views.
 * invalidateAll sets bit 0x2, and the constructor calls it so the first frame is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.SearchData;

public class SearchResultBinding extends SearchDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView cityText;

  public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four tagged views. Slots 0 to 3 are the container, index, title and
    // city text views that the other constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.indexText = (TextView) bindings[1];
    this.indexText.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.cityText = (TextView) bindings[3];
    this.cityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask tested in executeBindings, so this bit alone rewrites all
        // three views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 38 is the result's variable id. Any other id returns false, and an object that is not
      // SearchData throws ClassCastException at the cast.
      if (38 == variableId) {
        setSearchResult((SearchData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSearchResult(@Nullable SearchData searchResult) {
    this.mSearchResult = searchResult;
    synchronized(this) {
      // OR-ing in bit 0x1 preserves a pending invalidate bit, so both requests end in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken under the same lock the setters use, so bits raised after this point
      // lead to another pass rather than being cleared unseen.
      mDirtyFlags = 0;
    }
    java.lang.String searchResultIndex = null;
    java.lang.String searchResultCityName = null;
    java.lang.String searchResultTitle = null;

    SearchData searchResult = mSearchResult;

    if ((dirtyFlags & 0x3L) != 0) {



        // The public fields are read directly. A null result leaves all three strings null, and
        // those nulls are still passed to the views because the dirty check already passed.
        if (searchResult != null) {
            // read searchResult.index
            searchResultIndex = searchResult.index;
            // read searchResult.cityName
            searchResultCityName = searchResult.cityName;
            // read searchResult.title
            searchResultTitle = searchResult.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, searchResultIndex);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchResultTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, searchResultCityName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
