/*
 * Wraps a selected-media item layout: a RelativeLayout root holding one ImageView, which is found
 * through the id table and handed to the base class. The constructor maps two slots and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings only reads and
 * clears the flags, so no data is applied to the view in this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

public class MediaItemBinding extends SelectedIconBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the ImageView has an id entry, at slot 1; slot 0 is the root, found without one.
        sViewsWithIds.put(R.id.image_icon, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRootView;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is recognised; any other id returns false.
        if (31 == variableId) {
            setMediaItem((com.dravovel.envmap.model.SelectedMediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaItem(com.dravovel.envmap.model.SelectedMediaItem mediaItem) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock is all this pass does, so afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
