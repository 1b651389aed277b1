/*
 * Concrete binding for a web detail screen. The title bar and web view are found by id and the
 * root LinearLayout by tag, and no view is written during binding. invalidateAll sets dirty bit
 * 0x2, and executeBindings only takes and clears the flags. hasPendingBindings therefore reports
 * true from construction or invalidation until the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;
import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

import java.util.HashMap;

public class WebDetailBinding2 extends BaseWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public long mDirtyFlags = -1;

    static {
        // title_bar goes to slot 1 and wb_detail to slot 2. Slot 0 is the root found by tag, which
        // gives the three slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.wb_detail, 2);
    }

    public WebDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the title bar first, so slots are passed as 1 then 2.
        super(bindingComponent, root, 0, (TitleBar) bindings[1],
                (EnvWebView) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor calls this, so the binding starts with a pending pass that
            // executeBindings clears.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is passed to setBaikeItem and reported as set; any other id returns false.
        if (22 == variableId) {
            setBaikeItem((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaikeItem(@Nullable HashMap<String, String> item) {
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
            mDirtyFlags = 0;
        }
    }
}
