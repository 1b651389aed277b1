/*
 * Wraps a web-detail layout: the constructor maps the title bar and EnvWebView into
 * WebDetailBinding and keeps the root, while setVariable accepts id 22 whose setter has an empty
 * body. As a result, executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import androidx.databinding.DataBindingComponent;

import java.util.HashMap;

public class WebViewBinding extends WebDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root, so the three slots in the mapBindings array hold the root, the
        // title bar and the web view.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order (title bar, web view) must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (com.dravovel.envmap.view.TitleBar) bindings[1]
                , (com.dravovel.envmap.view.EnvWebView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 22 without keeping the value, but a non-HashMap argument still
        // throws on the cast.
        if (22 == variableId) {
            setEnvBaikeItem((HashMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnvBaikeItem(HashMap<String, String> EnvBaikeItem) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is this pass's only effect, and it turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }

}
