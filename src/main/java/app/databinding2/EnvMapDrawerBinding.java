/*
 * Puts a single string, total, into one text view of a drawer map layout, and passes the layout's
 * other views to the MapLayoutBinding constructor. A static table assigns layout ids to slots of a
 * 48-entry array that mapBindings fills from the inflated root, and the second constructor unpacks
 * that array by index. Setters record changes as bits in dirtyFlags under a lock and request a
 * rebind; executeBindings later takes and clears those bits and rebuilds the text from two string
 * resources around total.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

/** Data binding for the drawer map layout; shows a credit hint built around the bound total. */
public class EnvMapDrawerBinding extends MapLayoutBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable public static final SparseIntArray viewIds;

  static {
    includes = null;
    // Slots 0 and 1 are absent from this table; the constructor reads them as the DrawerLayout
    // root and the total text, which mapBindings finds by binding tag, not by id.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.titleBar_Credit, 2);
    viewIds.put(R.id.left_view, 3);
    viewIds.put(R.id.iv_left, 4);
    viewIds.put(R.id.tv_title, 5);
    viewIds.put(R.id.right_view, 6);
    viewIds.put(R.id.tv_location_title, 7);
    viewIds.put(R.id.titleBar, 8);
    viewIds.put(R.id.layout_tabBar, 9);
    viewIds.put(R.id.tabLayout, 10);
    viewIds.put(R.id.tv_search, 11);
    viewIds.put(R.id.mapView, 12);
    viewIds.put(R.id.credit_rating_hint, 13);
    viewIds.put(R.id.view_more, 14);
    viewIds.put(R.id.tv_location, 15);
    viewIds.put(R.id.mapTabLayout, 16);
    viewIds.put(R.id.btn_waste_gas, 17);
    viewIds.put(R.id.btn_waste_water, 18);
    viewIds.put(R.id.mapTabLayout2, 19);
    viewIds.put(R.id.btn_company_gongyi, 20);
    viewIds.put(R.id.btn_company_open, 21);
    viewIds.put(R.id.nsv_soil_detail, 22);
    viewIds.put(R.id.layout_search, 23);
    viewIds.put(R.id.tv_500, 24);
    viewIds.put(R.id.tv_500_1000, 25);
    viewIds.put(R.id.tv_1000, 26);
    viewIds.put(R.id.layout_company_xyzs, 27);
    viewIds.put(R.id.tv_plate_green, 28);
    viewIds.put(R.id.tv_plate_blue, 29);
    viewIds.put(R.id.tv_plate_yellow, 30);
    viewIds.put(R.id.tv_plate_red, 31);
    viewIds.put(R.id.tv_plate_black, 32);
    viewIds.put(R.id.layout_company_work_type, 33);
    viewIds.put(R.id.tv_work_type_1, 34);
    viewIds.put(R.id.tv_work_type_2, 35);
    viewIds.put(R.id.tv_work_type_3, 36);
    viewIds.put(R.id.tv_work_type_4, 37);
    viewIds.put(R.id.tv_work_type_5, 38);
    viewIds.put(R.id.tv_company_type_1, 39);
    viewIds.put(R.id.tv_company_type_2, 40);
    viewIds.put(R.id.tv_company_type_3, 41);
    viewIds.put(R.id.tv_company_type_4, 42);
    viewIds.put(R.id.layout_waste_company, 43);
    viewIds.put(R.id.tv_waste_company_water, 44);
    viewIds.put(R.id.tv_waste_company_gas, 45);
    viewIds.put(R.id.tv_clear, 46);
    viewIds.put(R.id.tv_ok, 47);
  }

  // 0x1: total changed, 0x2: all bindings invalidated
  public long dirtyFlags = -1;
  @NonNull
  public final android.widget.TextView totalText;

  public EnvMapDrawerBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized 48 so indexes 0 through 47 exist; a view that is not found leaves its
    // slot null, and the cast passes that null on.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewIds));
  }

  public EnvMapDrawerBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Passes 0 observed fields to the base and hands slots over in the parent constructor's
    // parameter order, not slot order: slot 20 comes first and slot 0, the DrawerLayout, sixth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (com.amap.api.maps.TextureMapView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[22]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.flyco.tablayout.CommonTabLayout) bindings[10]
        , (com.dravovel.envmap.view.TitleBar) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the binding tags on the root and the total text once mapping has used them.
    this.drawerLayout.setTag(null);
    this.totalText = (android.widget.TextView) bindings[1];
    this.totalText.setTag(null);
    // These two views have no slot in viewIds, so they are looked up directly; findViewById
    // returns null if the layout lacks them.
    this.tvCompanyType5 = root.findViewById(com.dravovel.envmap.R.id.tv_company_type_5);
    this.tvCompanyType6 = root.findViewById(com.dravovel.envmap.R.id.tv_company_type_6);
    // setRootTag lets the root view be traced back to this binding; invalidateAll then marks
    // everything dirty so the first pass writes the text.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites, rather than ORs, the flags with 0x2; because executeBindings tests 0x3, this still
   * forces the text to be rebuilt.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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

  /**
   * Only id 43 is accepted and cast to String, so a value of another type under that id throws
   * ClassCastException; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (43 == variableId) {
      setPageTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

/**
 * Stores the value in total, sets bit 0x1 under the lock, notifies listeners of property 43 and
 * schedules a rebind; the text itself changes only when executeBindings runs.
 */
@Override
public void setPageTitle(@Nullable String Total) {
  this.total = Total;
  synchronized(this) {
    dirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(43);
    super.requestRebind();
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step, so a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringTotal = null;
    java.lang.String total = this.total;
  
    // The 0x3 mask covers both the total change and full invalidation. For example, after
    // setPageTitle("12") the flags are 0x1, 0x1 & 0x3 is nonzero, and the text becomes the prefix
    // resource, then 12, then the unit resource.
    if ((dirtyFlags & 0x3L) != 0) {
        

          // String concatenation turns a null total into the four letters null between prefix and
          // unit.
          javaLangStringTotal = totalText.getResources().getString(R.string.company_total_prefix) + total + totalText.getResources().getString(R.string.company_total_unit);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, javaLangStringTotal);
    }
  }
}
