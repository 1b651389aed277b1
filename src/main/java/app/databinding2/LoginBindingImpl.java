/*
 * Locates the login form's views in an inflated layout and passes them to the abstract holder.
 * mapBindings fills a 17-slot array whose slot 0 is the root ConstraintLayout, kept here as
 * mboundView0. The constructor casts each other slot, clears the root tag, registers the binding
 * on the root and schedules a first rebind. With no variables, the dirty bit is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

public class LoginBindingImpl extends LoginBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * These slot numbers are what the constructor reads. R.id.et_code maps to 7, and bindings[7]
     * becomes codeEdit, the first view argument; R.id.et_phone maps to 3 and becomes phoneEdit.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_area, 2);
        VIEW_IDS.put(R.id.et_phone, 3);
        VIEW_IDS.put(R.id.tv_code, 4);
        VIEW_IDS.put(R.id.line1, 5);
        VIEW_IDS.put(R.id.tv_c, 6);
        VIEW_IDS.put(R.id.et_code, 7);
        VIEW_IDS.put(R.id.line2, 8);
        VIEW_IDS.put(R.id.iv_agree, 9);
        VIEW_IDS.put(R.id.textView1, 10);
        VIEW_IDS.put(R.id.tv_user_xieyi, 11);
        VIEW_IDS.put(R.id.textView3, 12);
        VIEW_IDS.put(R.id.tv_user_yinsi, 13);
        VIEW_IDS.put(R.id.tv_login, 14);
        VIEW_IDS.put(R.id.tv_free_user, 15);
        VIEW_IDS.put(R.id.loading, 16);
    }
    public final ConstraintLayout mboundView0;
    
    public long dirtyFlags = -1L;
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover the root at 0 and the 16 ids numbered 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[7], (EditText) bindings[3]
                , (CheckBox) bindings[9], (TextView) bindings[5]
                , (TextView) bindings[8], (ProgressBar) bindings[16]
                , (TextView) bindings[10], (TextView) bindings[12]
                , (TextView) bindings[2], (TextView) bindings[6]
                , (TextView) bindings[4], (TextView) bindings[15]
                , (TextView) bindings[14], (TextView) bindings[1]
                , (TextView) bindings[11], (TextView) bindings[13]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any non-zero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll; only executeBindings brings it back to 0.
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
