/*
 * Writes one string, an update-time label built from a WaterIndex's dataYear, into a text view of
 * the water layout, and passes the layout's other views to the WaterDetailBinding constructor.
 * mapBindings fills an 8-slot array from the root using the id table below; setWaterIndex records
 * a dirty bit and asks for a rebind, and executeBindings takes the bits and rebuilds the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.bean.WaterIndex;

import app.util.FormatUtil;
import com.dravovel.envmap.R;

/** Binds a {@link WaterIndex} to the update time text of the water layout. */
public class WaterIndexFragmentBinding extends WaterDetailBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable public static final SparseIntArray viewIds;

  static {
    includes = null;
    // Only slots 2 to 7 are found by id here; slots 0 and 1 are filled through binding tags.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_name, 2);
    viewIds.put(R.id.iv_water_help, 3);
    viewIds.put(R.id.tv_monitor_arrow, 4);
    viewIds.put(R.id.line, 5);
    viewIds.put(R.id.yhwv, 6);
    viewIds.put(R.id.rv_water, 7);
  }

  // 0x1: waterIndex changed, 0x4: all bindings invalidated
  public long dirtyFlags = -1;

  public WaterIndexFragmentBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  public WaterIndexFragmentBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot order differs from the parent's parameter order: slot 3, an ImageView, is passed first
    // and slot 0 second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.dravovel.envmap.view.YHWaterView) bindings[6]
        );
    this.cardLayout.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Runs last so the first executeBindings pass writes the label.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x4, replacing any pending 0x1; the 0x5 mask in executeBindings still covers
   * it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 46 expects a WaterIndex and id 48 a Rank; a value of another type throws
    // ClassCastException, and unknown ids return false.
    boolean variableSet = true;
    if (46 == variableId) {
      setWaterIndex((WaterIndex) variable);
    }
    else if (48 == variableId) {
      setRank((Rank) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

/**
 * Bit 0x1 and property 46 mark the change; the label is rebuilt only when executeBindings runs.
 */
@Override
public void setWaterIndex(@Nullable WaterIndex WaterIndex) {
  this.mWaterIndex = WaterIndex;
  synchronized(this) {
    dirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(46);
    super.requestRebind();
}
@Override
public void setRank(@Nullable Rank WaterRank) {
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags under the lock, so a change made during this pass lands in the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringTimeTextResourcesGetStringUpdateAppjavaLangStringDataYear = null;
    java.lang.String waterIndexDataYear = null;
    com.dravovel.envmap.bean.WaterIndex waterIndex = this.mWaterIndex;
  
    if ((dirtyFlags & 0x5L) != 0) {
        

        // A null waterIndex leaves dataYear null, and that null is still handed to the formatter.
        if (waterIndex != null) {
          waterIndexDataYear = waterIndex.dataYear;
        }


          waterIndexDataYear = FormatUtil.formatTimeWithMinute(waterIndexDataYear);


          // Joins the air_update_at string, a full-width colon and the formatted time. For
          // example, flags 0x1 give 0x1 & 0x5 = 0x1, so the label is rebuilt; flags 0 skip both
          // blocks.
          javaLangStringTimeTextResourcesGetStringUpdateAppjavaLangStringDataYear = timeText.getResources().getString(R.string.air_update_at) + "：" + waterIndexDataYear;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringTimeTextResourcesGetStringUpdateAppjavaLangStringDataYear);
    }
  }
}
