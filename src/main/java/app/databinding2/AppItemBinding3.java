/*
 * Binds one list row made of a LinearLayout root, an icon and two text views, and fills it from an
 * AppItem2. setAppItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings later copies and clears those bits under the object lock. When either
 * bit is set, it reads the item's name, memo, icon resource and colour string and pushes them into
 * the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppItemBinding3 extends AppItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout appItemLayout;

    public AppItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 slots, which the next
        // constructor reads by index: the root in slot 0 and the three child views in slots 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public AppItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass constructor. The 0 is the count of observed local
        // fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker the layout used to flag the view for binding, once
        // the view has been found.
        this.icon.setTag(null);
        this.appItemLayout = (android.widget.LinearLayout) bindings[0];
        this.appItemLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Starting with the full-redraw bit means the views are filled on the first rebind even if
        // setAppItem is never called; in that case the icon and both texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which loses nothing because 0x2
                // alone makes executeBindings redo every view.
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
        // Any other id leaves the binding untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setAppItem((com.dravovel.envmap.bean.AppItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppItem(@Nullable com.dravovel.envmap.bean.AppItem2 AppItem) {
        this.mAppItem = AppItem;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so a
            // change that arrives during a bind stays pending for the next pass.
            mDirtyFlags |= 0x1L;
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
        // Snapshot and clear under the lock, then do the slow work on the copy outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AppItemMomeo = null;
        java.lang.String AppItemMemo2Color = null;
        java.lang.String AppItemName = null;
        com.dravovel.envmap.bean.AppItem2 AppItem = mAppItem;
        android.graphics.drawable.Drawable contextCompatGetDrawableContextAppItemIconRes = null;
        // Stays 0 when AppItem is null, and no drawable is loaded for a 0 resource id.
        int AppItemIconRes = 0;
        int StatusTextColorColorParseColorInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (AppItem != null) {
                    // read AppItem.momeo
                    AppItemMomeo = AppItem.getMomeo();
                    // read AppItem.iconRes
                    AppItemIconRes = AppItem.getIconRes();
                    // read AppItem.memo2Color
                    AppItemMemo2Color = AppItem.getMemo2Color();
                    // read AppItem.name
                    AppItemName = AppItem.getName();
                }
                // read ContextCompat.getDrawable(context, AppItem.iconRes)
                if (AppItemIconRes != 0) {
                    contextCompatGetDrawableContextAppItemIconRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), AppItemIconRes);
                }
                // read Color.parseColor(AppItem.memo2Color)
                if (AppItemMemo2Color != null) {
                    // parseColor accepts strings such as "#FF0000", which gives the int
                    // 0xFFFF0000.
                    StatusTextColorColorParseColorInt = android.graphics.Color.parseColor(AppItemMemo2Color);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the drawable null, which clears the image, and it also leaves the
            // name and memo null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, contextCompatGetDrawableContextAppItemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, AppItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, AppItemMomeo);
            // Without a colour string, setTextColor is skipped and the view keeps whatever colour
            // it already had, so a reused row can show the previous item's colour.
            if (AppItemMemo2Color != null) {
                this.statusText.setTextColor(StatusTextColorColorParseColorInt);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
