package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Data binding for the drawer map layout; shows a credit hint built around the bound total. */
public class EnvMapDrawerBinding extends MapLayoutBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    // Maps each view id to its slot in the 48-slot array; every slot number must match one of the
    // casts in the constructor below.
    viewIds.put(2131296985, 2);
    viewIds.put(2131296674, 3);
    viewIds.put(2131296583, 4);
    viewIds.put(2131297177, 5);
    viewIds.put(2131296827, 6);
    viewIds.put(2131297108, 7);
    viewIds.put(2131296984, 8);
    viewIds.put(2131296665, 9);
    viewIds.put(2131296945, 10);
    viewIds.put(2131297161, 11);
    viewIds.put(2131296704, 12);
    viewIds.put(2131296447, 13);
    viewIds.put(2131297252, 14);
    viewIds.put(2131297106, 15);
    viewIds.put(2131296702, 16);
    viewIds.put(2131296394, 17);
    viewIds.put(2131296395, 18);
    viewIds.put(2131296703, 19);
    viewIds.put(2131296390, 20);
    viewIds.put(2131296391, 21);
    viewIds.put(2131296772, 22);
    viewIds.put(2131296658, 23);
    viewIds.put(2131297011, 24);
    viewIds.put(2131297012, 25);
    viewIds.put(2131297010, 26);
    viewIds.put(2131296639, 27);
    viewIds.put(2131297142, 28);
    viewIds.put(2131297141, 29);
    viewIds.put(2131297144, 30);
    viewIds.put(2131297143, 31);
    viewIds.put(2131297140, 32);
    viewIds.put(2131296638, 33);
    viewIds.put(2131297194, 34);
    viewIds.put(2131297195, 35);
    viewIds.put(2131297196, 36);
    viewIds.put(2131297197, 37);
    viewIds.put(2131297198, 38);
    viewIds.put(2131297048, 39);
    viewIds.put(2131297049, 40);
    viewIds.put(2131297050, 41);
    viewIds.put(2131297051, 42);
    viewIds.put(2131296668, 43);
    viewIds.put(2131297190, 44);
    viewIds.put(2131297189, 45);
    viewIds.put(2131297040, 46);
    viewIds.put(2131297138, 47);
  }

  // 0x1: total changed, 0x2: all bindings invalidated
  public long dirtyFlags = -1;
  @NonNull
  public final android.widget.TextView totalText;

  public EnvMapDrawerBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 slots: index 0 is the drawer layout root, 1 is the total text, and 2 through 47 come from
    // viewIds.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewIds));
  }

  public EnvMapDrawerBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The argument order must match the MapLayoutBinding constructor; a swapped index passes a
    // wrong view or throws ClassCastException.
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
    this.drawerLayout.setTag(null);
    // totalText belongs to this class alone, so it is taken from slot 1 after the superclass call.
    this.totalText = (android.widget.TextView) bindings[1];
    this.totalText.setTag(null);
    this.tvCompanyType5 = root.findViewById(com.dravovel.envmap.R.id.tv_company_type_5);
    this.tvCompanyType6 = root.findViewById(com.dravovel.envmap.R.id.tv_company_type_6);
    setRootTag(root);
    // Sets the invalidate-all bit so the hint text is built on the first pass even without a
    // total.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; executeBindings tests it with the mask 0x3.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 43 is the only variable id this binding handles; any other id returns false.
    if (43 == variableId) {
      setPageTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a setTotal made during binding for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringTotal = null;
    java.lang.String total = this.total;
  
    if ((dirtyFlags & 0x3L) != 0) {
        

          // The total goes between two resource strings; a null total is concatenated as the text
          // "null".
          javaLangStringTotal = totalText.getResources().getString(2131755182) + total + totalText.getResources().getString(2131755181);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, javaLangStringTotal);
    }
  }
}
