/*
 * Finds the title bar's views in a 7-slot array and passes them to the holder; the root itself,
 * slot 0, becomes titleContainer rather than a separate field. After clearing that view's tag and
 * registering on the root, it schedules a rebind. Since no variables exist, rebinds only reset the
 * one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class TitleBarBindingImpl extends TitleBarBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Six ids fill slots 1 to 6. tv_title is slot 3 and becomes titleText, and tv_right is slot 6
     * and becomes rightText.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.left_view, 1);
        VIEW_IDS.put(R.id.iv_left, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.right_view, 4);
        VIEW_IDS.put(R.id.iv_right, 5);
        VIEW_IDS.put(R.id.tv_right, 6);
    }
       
    public long dirtyFlags = -1L;
    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (ImageView) bindings[5]
                , (RelativeLayout) bindings[1], (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0], (TextView) bindings[6]
                , (TextView) bindings[3]
                );
        // titleContainer is the root, so this clears the root view's tag, and setRootTag then
        // records the binding on that same view.
        this.titleContainer.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
