/*
 * Concrete web-page binding. mapBindings fills four slots: the ConstraintLayout root at 0, and a
 * NestedScrollView, a WebView and a LinearLayout action bar at 1 to 3 as listed in sViewsWithIds.
 * The array constructor reorders them for ActionWebBinding and keeps the root. No variables are
 * bound, so after construction invalidateAll queues one pass and executeBindings only clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class WebBinding extends ActionWebBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.customActionWebView, 3);
    }

    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ActionWebBinding takes the action LinearLayout first, so slot 3
        // (R.id.customActionWebView) comes first, then slot 1 and slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[1]
                , (WebView) bindings[2]
        );
        // All bits are set first, so the binding counts as dirty before invalidateAll narrows the
        // flags to 1.
        this.mDirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing under the lock keeps hasPendingBindings consistent when it is called
        // from other threads.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
