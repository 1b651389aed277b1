/*
 * Concrete binding for a login-style form: a LinearLayout root holding a title, account and
 * password EditTexts, two divider views and two action TextViews. The two-argument constructor
 * collects eight views through mapBindings and sViewsWithIds. The array constructor passes seven
 * of them to ActivityLoginBinding and keeps the root itself. The only variable id accepted is 49,
 * which goes to setWeather; any other id makes setVariable return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import java.util.HashMap;

import androidx.databinding.DataBindingComponent;

public class FormEditBinding extends ActivityLoginBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_get_account, 7);
    }

    public final LinearLayout layoutRoot;

    public long mDirtyFlags;

    public FormEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 2, 4, 3, 5, 7, 6
        // and 1 are et_account, et_password, line1, line2, tv_get_account, tv_login and tv_title
        // in the id table above.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. hasPendingBindings reports true until executeBindings
            // sets the flags back to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            // Only the HashMap type is checked at runtime, so any other type passed with id 49
            // throws ClassCastException.
            setWeather((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWeather(HashMap<String, String> Weather) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
