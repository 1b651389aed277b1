/*
 * Binds a list page made of a swipe-refresh root, a title bar, a tab layout and a recycler view,
 * and has no data variables. The constructor maps the layout views into an array, hands them to
 * the superclass and marks the binding dirty so the framework runs executeBindings once. That pass
 * only clears the flags, because nothing is bound to data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;
import com.dravovel.envmap.R;

public class TabListBinding extends ListPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Each view id is mapped to its slot in the bindings array. Slot 0 holds the swipe-refresh
    // root that the constructor casts.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  public TabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes root, list, tabs and title bar in that order, which follows slots 0, 3,
    // 2 and 1 rather than the slot order.
    super(bindingComponent, root, 0
        , (SwipeRefreshLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (CommonTabLayout) bindings[2]
        , (TitleBar) bindings[1]);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // With no variables declared, every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
