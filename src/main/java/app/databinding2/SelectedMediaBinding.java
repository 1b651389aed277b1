/*
 * Shows a thumbnail for a selected media item, with a delete button beside it. The constructor
 * maps three views: the root RelativeLayout, the image and the button. It passes them to the
 * superclass, clears tags on the image and root, and forces a full rebind. setMediaItem, or
 * setVariable with id 31, stores the item and requests a rebind. executeBindings reads the item's
 * FilePath and hands it with the image view to ImageLoader.loadThumbnail whenever either dirty bit
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;
import com.dravovel.envmap.R;

public class SelectedMediaBinding extends SelectedMediaItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete button is found by id, at index 2. The image at index 1 and the root at
        // index 0 are mapped from their binding tags.
        sViewsWithIds.put(R.id.btn_delete,2);
    }

    public SelectedMediaBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SelectedMediaBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared on the image, which this binding writes, and on the root. The button
        // keeps its tag.
        this.ivSelected.setTag(null);
        this.rlImg.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces pending bits, so the next pass reloads the
                // thumbnail even if the item is unchanged.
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
        // Only id 31 is applied. Other ids return false. A value of another type throws
        // ClassCastException.
        if (31 == variableId) {
            setMediaItem((com.dravovel.envmap.model.SelectedMediaItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaItem(@Nullable com.dravovel.envmap.model.SelectedMediaItem mediaItem) {
        // The item goes into the inherited selectedMediaItem field, which executeBindings reads
        // back.
        this.selectedMediaItem = mediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // The flags are taken and cleared under the lock, so a concurrent setMediaItem is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mediaItemFilePath = null;
        com.dravovel.envmap.model.SelectedMediaItem mediaItem = this.selectedMediaItem;

        // 0x3 covers a new item or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the path null, and that null path is still passed to the
                // loader.
                if (mediaItem != null) {
                    // read mediaItem.FilePath
                    mediaItemFilePath = mediaItem.FilePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadThumbnail(this.ivSelected, mediaItemFilePath);
        }
    }
    // 0x1L: mediaItem changed, 0x2L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
