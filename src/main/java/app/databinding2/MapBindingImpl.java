/*
 * Finds the map screen's views in a 7-slot array and passes them to the holder; the
 * CoordinatorLayout root is slot 0 and six views found by id fill slots 1 to 6. Variable id 20 is
 * accepted as a string map, but setDetailData does not mark the binding dirty. As a result, only
 * invalidateAll, which sets 0x2, leaves a rebind pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dravovel.envmap.view.TitleBar;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class MapBindingImpl extends MapBinding4 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleBar, 1);
        VIEW_IDS.put(R.id.mapView, 2);
        VIEW_IDS.put(R.id.tv_location, 3);
        VIEW_IDS.put(R.id.tv_report, 4);
        VIEW_IDS.put(R.id.iv_map_center, 5);
        VIEW_IDS.put(R.id.nsv_comm, 6);
    }
    public final CoordinatorLayout coordinatorLayout;
    
    public long dirtyFlags = -1L;
    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The holder's parameter order differs from the slot order. Slot 5 is the first argument
        // and becomes mapCenterImage, and slot 6, the nsv_comm view, becomes scrollView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5], (MapView) bindings[2]
                , (NestedScrollView) bindings[6], (TitleBar) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[4]
                );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (20 == variableId) {
            // The cast is unchecked, so a map with other key or value types gets through and is
            // ignored; a value that is not a map throws ClassCastException.
            setDetailData((HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout reads nothing from this variable, so it is not stored
    public void setDetailData(HashMap<java.lang.String,java.lang.String> detailData) {
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped to zero under the lock; no view reads them, so the pass only ends
        // the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
