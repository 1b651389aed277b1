/*
 * Binds a layout made of a single ConstraintLayout root, with no variables and nothing written
 * from data. The constructor maps one slot, keeps the root in layoutRoot, clears its tag and runs
 * invalidateAll, which sets dirty bit 0. executeBindings later clears that bit, after which
 * hasPendingBindings returns false until the next invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends BaseBinding{
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    
    // views
     public final ConstraintLayout layoutRoot;

    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, no views are passed up; the root is held only in this
        // class.
        super(bindingComponent, root, 0);
        layoutRoot = (ConstraintLayout)bindings[0];
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L ;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            long localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

}
