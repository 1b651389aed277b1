/*
 * Binds an app item's name and icon onto an ImageView and a TextView inside a LinearLayout row. A
 * long of dirty bits, read and written while synchronized on the binding, records what must be
 * redrawn. invalidateAll and setAppItem set bits and request a rebind. executeBindings later takes
 * and clears those bits and pushes the item's values into the views. The constructor runs
 * invalidateAll, so the first pass always binds whatever item is present, even null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppItemBinding5 extends AppItemBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    // views
    public final LinearLayout layoutApp;

    public long dirtyFlags = -1L;

    public AppItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the icon and 2 the name, matching
        // the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public AppItemBinding5(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0 , (ImageView)bindings[1], (TextView)bindings[2]);
        ivIcon.setTag(null);
        layoutApp = (LinearLayout)bindings[0];
        layoutApp.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 1L << 1 is 2, and since executeBindings tests the mask 0x3,
            // either bit 0 or bit 1 leads to a full rebind.
            dirtyFlags = 1L << 1 ;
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
        // Id 3 matches the one passed to notifyPropertyChanged in setAppItem; any other id returns
        // false so the caller knows the variable was not taken, and a value that is not an AppItem
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setAppItem((com.dravovel.envmap.bean.AppItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAppItem(com.dravovel.envmap.bean.AppItem appItem) {
        this.appItem = appItem;
        synchronized(this) {
            // Bit 0 marks the item as changed; with an invalidateAll still pending the flags
            // become 2 | 1 = 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags under the lock means a setAppItem that arrives during this pass
            // sets a fresh bit and gets its own pass.
            this.dirtyFlags = 0;
        }
        com.dravovel.envmap.bean.AppItem appItem = this.appItem;
        java.lang.String appItemName = null;
        // Drawable for the icon; it stays null when there is no icon resource.
        android.graphics.drawable.Drawable appItemIconjavaLangObjectNulldrawableDrawable = null;
        // Stays 0 when the item is null, and the drawable lookup below is then skipped.
        int appItemIconRes = 0;

        // A null item leaves the name null and iconRes 0, so both views are cleared; a nonzero
        // iconRes is resolved against the root view's context.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (appItem != null) {
                // read appItem.name
                appItemName = appItem.getName();
                // read appItem.iconRes
                appItemIconRes = appItem.getIconRes();
            }

                // read getDrawable(context, appItemIconRes)
                appItemIconjavaLangObjectNulldrawableDrawable = appItemIconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), appItemIconRes) : null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, appItemIconjavaLangObjectNulldrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, appItemName);
        }
    }

}
