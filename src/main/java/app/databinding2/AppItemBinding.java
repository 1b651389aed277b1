/*
 * Binds one AppItem to a row with an icon and a name label. setAppItem or setVariable stores the
 * item, raises dirty bit 0x1 and requests a rebind. The framework later calls executeBindings,
 * which takes and clears the bits under the lock and pushes the item's name and icon drawable into
 * the views. invalidateAll raises bit 0x2 the same way, and the constructor calls it so the first
 * frame gets bound.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.AppItem;

public class AppItemBinding extends AppItemBinding7 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout container;

  public AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three tagged views into an array whose slots the other constructor
    // casts: 0 is the container, 1 the icon and 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and executeBindings tests the mask 0x3, so this bit alone
        // rebinds both views.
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
      // 3 is the item's variable id. Any other id returns false, telling the caller the value was
      // not applied.
      if (3 == variableId) {
        setAppItem((AppItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setAppItem(@Nullable AppItem appItem) {
    this.mAppItem = appItem;
    synchronized(this) {
      // OR-ing in bit 0x1 keeps a pending 0x2 from invalidateAll, so neither request is lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      // Reading and zeroing the bits in one locked step means a set that arrives afterwards raises
      // fresh bits and requests another pass.
      mDirtyFlags = 0;
    }
    Drawable appItemIconDrawable = null;
    java.lang.String appItemName = null;
    // With no item, the icon resource stays 0 and no drawable is loaded.
    int appItemIconRes = 0;

    AppItem appItem = mAppItem;

    if ((dirtyFlags & 0x3L) != 0) {



        if (appItem != null) {
            // read appItem.name
            appItemName = appItem.getName();
            // read appItem.iconRes
            appItemIconRes = appItem.getIconRes();
        }


        // load the drawable for appItem.iconRes
        if (appItemIconRes != 0) {
            // Only a non-zero resource id is resolved, through the root view's context. With a
            // null item both the drawable and the name stay null, and null is what the adapters
            // receive.
            appItemIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), appItemIconRes);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, appItemIconDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, appItemName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
