/*
 * Binds an AppItem to an icon ImageView and a name TextView. setAppItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2.
 * executeBindings then takes and clears the flags under the object's lock, reads the name and icon
 * resource id, resolves the drawable through the root view's context and writes both views. The
 * constructor maps the three tagged views and ends with invalidateAll, so the first pass always
 * fills them.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.bean.AppItem;

public class AppItemBinding6 extends AppIconBinding {
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Bit 0x1 marks a new appItem and bit 0x2 a full invalidate; it is read and written under this
     * object's lock.
     */
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;


    public AppItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the name, matching the casts
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public AppItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: 0x2 alone passes the 0x3 test in executeBindings,
            // so overwriting a pending 0x1 loses nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAppItem((AppItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAppItem(AppItem appItem) {
        this.appItem = appItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Snapshot then clear inside one lock, so a setAppItem that arrives while the views
            // are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int appItemIconRes = 0;
        java.lang.String appItemName = null;
        AppItem appItem = this.appItem;
        Drawable drawableValueOfAppItemIconResOwnerGetRootContextDrawableAppItemIconRes = null;

        // Example: a fresh binding holds 0x2 and a setAppItem makes it 0x3, and either bit passes.
        // A null appItem leaves the name null and the icon id 0, which clears both views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (appItem != null) {
                // read appItem.getName()
                appItemName = appItem.getName();
                // read appItem.getIconRes()
                appItemIconRes = appItem.getIconRes();
            }
            // Resource id 0 is not a valid resource id, so the drawable is left null in that case.
            if (appItemIconRes != 0) {
                drawableValueOfAppItemIconResOwnerGetRootContextDrawableAppItemIconRes = ContextCompat.getDrawable(getRoot().getContext(), appItemIconRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, drawableValueOfAppItemIconResOwnerGetRootContextDrawableAppItemIconRes);
            TextViewBindingAdapter.setText(this.tvName, appItemName);
        }
    }
}
