/*
 * Binds a string map describing a water point to three text views for name, distance and status.
 * setWaterPoint, or setVariable with id 47, stores the map, sets dirty bit 0 and requests a
 * rebind. executeBindings copies and clears the bits under the lock, reads the three keys and
 * writes them out. The base binding receives no views; all four are kept here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WaterPointBinding extends MapDataBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = null;
    }
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView distanceView;
    public final TextView statusView;

    // bit 0: waterPoint changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public WaterPointBinding(DataBindingComponent bindingComponent, View root) {
        // All four slots, root included, are found by layout tag since viewIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public WaterPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.distanceView = (TextView) bindings[2];
        this.distanceView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the first pass; both bits share the 0x3 mask later.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-HashMap value for id 47 fails the cast.
        if (47 == variableId) {
            setWaterPoint((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaterPoint(java.util.HashMap<java.lang.String, java.lang.String> WaterPoint) {
        // The map reference goes into the inherited company field that executeBindings reads.
        this.company = WaterPoint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copy-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String companyGetDistance = null;
        java.lang.String companyGetName = null;
        java.lang.String companyGetStatus = null;
        java.util.HashMap<java.lang.String, java.lang.String> company = this.company;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null map, or a missing key, leaves the matching text null; for {"name": "North
                // Well", "distance": "3 km"} status is set to null.
                if (company != null) {
                    companyGetDistance = company.get("distance");
                    companyGetName = company.get("name");
                    companyGetStatus = company.get("status");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, companyGetName);
            TextViewBindingAdapter.setText(this.distanceView, companyGetDistance);
            TextViewBindingAdapter.setText(this.statusView, companyGetStatus);
        }
    }
}
