/*
 * Binding for a layout that holds a banner widget and the tv_next text view under a
 * ConstraintLayout root; it writes no data into any view. The constructor finds three views,
 * passes the banner and the text view to the parent, and keeps the root as layout. Variable id 49
 * is accepted through setVariable and setWeather, and executeBindings only clears the dirty flags,
 * so a rebind changes nothing on screen.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class BannerBinding2 extends GuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    public BannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root sits at index 0, and the banner and tv_next are found by id at
        // indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 only keeps hasPendingBindings true until the next executeBindings call
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 49 still returns true, so callers treat the variable as accepted even though
            // setWeather stores nothing.
            if (49 == variableId) {
                setWeather((java.util.HashMap<java.lang.String, java.lang.String>) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeather(@Nullable java.util.HashMap<java.lang.String, java.lang.String> Weather) {
        // the value is ignored by this binding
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
            // Clearing the flags is the only work done here, and it turns hasPendingBindings back
            // to false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
