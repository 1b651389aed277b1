/*
 * Binds a settings screen with a title bar, clickable rows, a server spinner and a divider, and
 * takes no variables. The constructor maps ten views, passes nine to the superclass, keeps the
 * root as rootLayout, clears the root's tag and forces a full rebind. No view is written, so
 * executeBindings only clears the dirty flags and hasPendingBindings is true only until that
 * happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class SpinnerFilterBinding extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine views are listed here at indexes 1 to 9. Together with the root at index 0, this
        // gives the ten slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar,1);
        sViewsWithIds.put(R.id.tv_check_update,2);
        sViewsWithIds.put(R.id.tv_app_ver,3);
        sViewsWithIds.put(R.id.tv_del_account,4);
        sViewsWithIds.put(R.id.line2,5);
        sViewsWithIds.put(R.id.tv_about,6);
        sViewsWithIds.put(R.id.tv_server,7);
        sViewsWithIds.put(R.id.spinner_server,8);
        sViewsWithIds.put(R.id.tv_logout,9);
    }
    public final LinearLayout rootLayout;

    public SpinnerFilterBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SpinnerFilterBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not index order. For example, line2 at index
        // 5 comes first and the spinner at index 8 comes second.
        super(dataBindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (com.dravovel.envmap.view.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is cast to LinearLayout. A different root type throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 only marks a rebind as pending, since nothing depends on it.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the flags is the whole rebind, because the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
