/*
 * Holds the view references of a tab bar layout with three tabs, their icons, a red dot image, a
 * line and a container; no variable is bound. The views in slots 1 to 9 are found by id and handed
 * to the superclass, and the binding cycle only clears its flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class MapToolsBinding extends HomeTabsBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.home_container, 1);
        VIEWS_WITH_IDS.put(R.id.line, 2);
        VIEWS_WITH_IDS.put(R.id.tab1, 3);
        VIEWS_WITH_IDS.put(R.id.iv_tab1, 4);
        VIEWS_WITH_IDS.put(R.id.img_red_dot, 5);
        VIEWS_WITH_IDS.put(R.id.tab2, 6);
        VIEWS_WITH_IDS.put(R.id.iv_tab2, 7);
        VIEWS_WITH_IDS.put(R.id.tab3, 8);
        VIEWS_WITH_IDS.put(R.id.iv_tab3, 9);
    }

    public final ConstraintLayout layoutRoot;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; it stays nonzero until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public MapToolsBinding(DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: slot 0 is the root found by tag, and slots 1 to 9 are the views
        // listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public MapToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since no view here depends on a
        // variable.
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
            // Clearing the flag is the only work, and it makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
