/*
 * Binds a string map describing one entry to a row of three text views. setBaikeItem or
 * setVariable stores the map, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, reads four keys from the map and writes the
 * results into the views. invalidateAll sets bit 0x2, and the constructor calls it so the first
 * frame is bound.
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

import java.util.HashMap;

public class BaikeItemBinding extends DetailDataBinding4 {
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
  public final TextView nameText;
  @NonNull
  public final TextView briefText;

  public BaikeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers four tagged views. Slots 0 to 3 are the container, index, name and brief
    // text views that the other constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BaikeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.indexText = (TextView) bindings[1];
    this.indexText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.briefText = (TextView) bindings[3];
    this.briefText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both 0x1 and 0x2 fall inside the 0x3 mask checked in executeBindings, so either bit
        // rewrites all three views.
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
      // 22 is this row's variable id. An object that is not a HashMap throws ClassCastException at
      // this cast, and other ids return false.
      if (22 == variableId) {
        setBaikeItem((HashMap<String, String>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setBaikeItem(@Nullable HashMap<String, String> baikeItem) {
    this.mBaikeItem = baikeItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
      // Taking and clearing the bits together lets a later setBaikeItem start a new pass instead
      // of being swallowed by this one.
      mDirtyFlags = 0;
    }
    java.lang.String chName = null;
    java.lang.String enName = null;
    java.lang.String briefIntruduction = null;
    java.lang.String baikeItemIndexJavaLangStringValueAndChName = null;
    java.lang.String baikeItemIndex = null;

    HashMap<String, String> baikeItem = mBaikeItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null map leaves all four strings null, and a missing key also yields null for that
        // value.
        if (baikeItem != null) {
            // read baikeItem.chName
            chName = baikeItem.get("chName");
            // read baikeItem.enName
            enName = baikeItem.get("enName");
            // read baikeItem.briefIntroduction
            briefIntruduction = baikeItem.get("briefIntroduction");
            // read baikeItem.index
            baikeItemIndex = baikeItem.get("index");
        }


        // read (baikeItemIndex) + (".")
        baikeItemIndexJavaLangStringValueAndChName = (baikeItemIndex) + (".");
        // read ((baikeItemIndex) + (".")) + (chName)
        baikeItemIndexJavaLangStringValueAndChName = ((baikeItemIndexJavaLangStringValueAndChName) + (chName));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, baikeItemIndexJavaLangStringValueAndChName);
      // nameText receives the "enName" value, while "chName" appears only inside the indexText
      // label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, briefIntruduction);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
