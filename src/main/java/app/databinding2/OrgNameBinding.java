/*
 * Shows one nullable string in a single text view. setOrgName, or setVariable with id 34, stores
 * the string in the inherited text field, sets bit 0x1 and requests a rebind. executeBindings
 * writes the string to the view when either dirty bit is set. There are no include or id tables,
 * so mapBindings fills one slot, the root at index 0, which is the text view itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrgNameBinding extends StringValueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView orgNameText;

    public OrgNameBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public OrgNameBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        this.orgNameText = (android.widget.TextView) bindings[0];
        this.orgNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any pending bits, so the next executeBindings
                // always rewrites the view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 34 is applied. Other ids return false. A non-String value throws
        // ClassCastException.
        if (34 == variableId) {
            setOrgName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrgName(@Nullable java.lang.String orgName) {
        // The inherited text field is the only storage for the value, and executeBindings reads it
        // back from there.
        this.text = orgName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // The flags are taken and cleared together under the lock, so a concurrent setOrgName
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgName = this.text;
        // 0x3 covers both a new value and a full rebind. A null value is passed straight through
        // to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.orgNameText, orgName);
        }
    }
    // 0x1L: orgName changed, 0x2L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
