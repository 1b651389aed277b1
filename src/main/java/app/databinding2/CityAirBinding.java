/*
 * Binds a map of air-quality strings to a card made of a circle view, four base-class text views
 * and a unit label held here. setCityAirItem, or setVariable with id 9, stores the map, sets dirty
 * bit 0 and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the map's keys and pushes text and one shared color into the views. The constructor's
 * invalidateAll makes the first pass run before any map is set.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.view.CircleView;

import app.util.TextViewUtil;

public class CityAirBinding extends AirQualityBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = null;
    }
    public final ConstraintLayout rootLayout;
    public final TextView unitView;

    // bit 0: cityAirItem changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public CityAirBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots, 0 for the root and 1 to 6 for child views; with viewIds
        // null each is found by its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public CityAirBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each stored view's binding tag is cleared once it has been located.
        this.cvAir.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitView = (TextView) bindings[5];
        this.unitView.setTag(null);
        this.tvIndex.setTag(null);
        this.tvIndexCnname.setTag(null);
        this.tvLevel.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // True from construction or a setter call until executeBindings copies the bits and
            // zeroes them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-HashMap value for id 9 fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setCityAirItem((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityAirItem(java.util.HashMap<java.lang.String, java.lang.String> CityAirItem) {
        // Only the map reference goes into the inherited company field read by executeBindings, so
        // edits inside the map appear only once another rebind runs.
        this.company = CityAirItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueIndexVal = null;
        java.lang.String companyGetUnit = null;
        java.lang.String colorStr = null;
        java.lang.String companyGetColor = null;
        java.lang.String companyGetIndexName = null;
        java.lang.String companyGetLevelName = null;
        java.util.HashMap<java.lang.String, java.lang.String> company = this.company;
        java.lang.String tvNumberAndroidStringCompanyGetLevelName = null;
        int cvAirCircleColorInt = 0;
        java.lang.String companyGetIndexCnName = null;
        int tvLevelInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map every read stays null: the number text becomes "null null", both
            // colors stay 0, which is fully transparent, and the other views get null text.
            if (company != null) {
                valueIndexVal = company.get("indexVal");
                companyGetUnit = company.get("unit");
                // Both color locals read the "color" key, so the circle, the level text and the
                // number text share one color.
                colorStr = company.get("color");
                companyGetColor = company.get("color");
                companyGetIndexName = company.get("indexName");
                companyGetLevelName = company.get("levelName");
                companyGetIndexCnName = company.get("indexCnName");
            }

            // "<indexVal> <levelName>"
            tvNumberAndroidStringCompanyGetLevelName = (valueIndexVal) + (" ");
            // Color.parseColor throws on a malformed value, so a "color" that is present must be
            // valid, for example "#00E400"; a missing one leaves the color at 0.
            if (colorStr != null) {
                cvAirCircleColorInt = Color.parseColor(colorStr);
            }
            if (companyGetColor != null) {
                tvLevelInt = Color.parseColor(companyGetColor);
            }
            // For indexVal "52" and levelName "Good" the text grows from "52 " to "52 Good".
            tvNumberAndroidStringCompanyGetLevelName = (tvNumberAndroidStringCompanyGetLevelName) + (companyGetLevelName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cvAir.setCircleColor(cvAirCircleColorInt);
            TextViewBindingAdapter.setText(this.unitView, companyGetUnit);
            TextViewBindingAdapter.setText(this.tvIndex, companyGetIndexName);
            TextViewBindingAdapter.setText(this.tvIndexCnname, companyGetIndexCnName);
            TextViewUtil.setAdaptiveText(this.tvLevel, companyGetLevelName);
            this.tvLevel.setTextColor(tvLevelInt);
            TextViewUtil.setAdaptiveText(this.tvNumber, tvNumberAndroidStringCompanyGetLevelName);
            this.tvNumber.setTextColor(cvAirCircleColorInt);
        }
    }
}
