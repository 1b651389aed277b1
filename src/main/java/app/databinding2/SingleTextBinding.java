/*
 * Concrete binding for a layout whose root is a single text view, with no variables to bind. The
 * constructor maps one slot, keeps it as tvText and requests a first pass, which clears the dirty
 * flag and writes nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: the one tagged root fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView tvText;
    public long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is the text view, so slot 0 is cast to TextView; any other root type
        // would throw ClassCastException here.
        this.tvText = (TextView) bindings[0];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        // 0x1 is the only flag, marking the pending refresh that executeBindings clears.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Accepts every variable id without binding anything.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock is the whole pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
