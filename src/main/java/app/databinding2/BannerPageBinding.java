/*
 * Concrete binding for a banner page whose RelativeLayout root holds a Banner and a back button.
 * The two-argument constructor has mapBindings collect three views into an array, with slot 0 the
 * root and slots 1 and 2 taken from sViewsWithIds. The array constructor then hands slots 1 and 2
 * to BannerBinding. No variables are declared, so the only cycle is invalidateAll setting a flag
 * and executeBindings clearing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import androidx.databinding.DataBindingComponent;
import com.dravovel.envmap.R;

public class BannerPageBinding extends BannerBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes cast in the array constructor: R.id.banner
        // fills bindings[1] and R.id.ivBack fills bindings[2].
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    public final RelativeLayout layoutRoot;

    public long mDirtyFlags;

    public BannerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then ties this binding to
        // the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses. Any non-zero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
