/*
 * Binding for a layout with a title bar, two tab layouts, a map view, a location text and a nested
 * scroll view under a CoordinatorLayout root. The constructor finds seven views, passes six of
 * them to the parent, and keeps the root as coordinator. No view is written from data: setVariable
 * accepts id 20 through setDetailData, and executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class MapTabBinding extends MapBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.mapTabLayout, 5);
        sViewsWithIds.put(R.id.nsv_comm, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public MapTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and six views with only ids at indexes 1 to 6, all
        // found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public MapTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (com.amap.api.maps.TextureMapView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (com.dravovel.envmap.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's binding tag now that the root is stored in a field.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 only makes hasPendingBindings return true until executeBindings next
                // runs.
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
            // Id 20 is reported as set even though setDetailData keeps nothing.
            if (20 == variableId) {
                setDetailData((java.util.HashMap<java.lang.String, java.lang.String>) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailData(@Nullable java.util.HashMap<java.lang.String, java.lang.String> DetailData) {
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
            // The reset happens under the lock, so hasPendingBindings returns false after this
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
