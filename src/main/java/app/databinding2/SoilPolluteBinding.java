/*
 * Binds one soil pollution row from a String-to-String HashMap into three text views under a
 * LinearLayout root. setSoilPollute stores the map and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock and, when either is set,
 * writes the map's index, name and repairDes values into the three texts.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SoilPolluteBinding extends DataMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout soilLayout;
    @NonNull
    public final android.widget.TextView indexText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView repairDesText;

    public SoilPolluteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public SoilPolluteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; all four are held as fields of this class.
        super(bindingComponent, root, 0
            );
        this.soilLayout = (android.widget.LinearLayout) bindings[0];
        this.soilLayout.setTag(null);
        this.indexText = (android.widget.TextView) bindings[1];
        this.indexText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.repairDesText = (android.widget.TextView) bindings[3];
        this.repairDesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false and leave the row unchanged. A value that is not a HashMap throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setSoilPollute((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoilPollute(@Nullable java.util.HashMap<java.lang.String, java.lang.String> SoilPollute) {
        this.mSoilPollute = SoilPollute;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear it, so an
            // update during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuesIndex = null;
        java.lang.String valuesName = null;
        java.lang.String valuesRepairDes = null;
        java.util.HashMap<java.lang.String, java.lang.String> values = mSoilPollute;

        // The 0x3 mask fires for a new map or a full redraw.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map, or a key missing from it, leaves that value null, which clears the
                // matching text.
                if (values != null) {
                    // read values.index
                    valuesIndex = values.get("index");
                    // read values.name
                    valuesName = values.get("name");
                    // read values.repairDes
                    valuesRepairDes = values.get("repairDes");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same map costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, valuesIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, valuesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairDesText, valuesRepairDes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
