/*
 * Binds a map screen layout made of a title bar, a TextureMapView, a location text and a scroll
 * view, all found by id under a CoordinatorLayout root. setVariable routes variable id 20, a
 * HashMap of detail data, to setDetailData. executeBindings writes no view values and only takes
 * and clears the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.TextureMapView;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class MapBinding2 extends ActivityMapBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 9 of a 10-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.left_view, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.right_view, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.nsv_comm, 9);
    }

    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MapBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public MapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow a different order from the slots. For example, iv_left
        // (slot 3) is passed first and titleBar (slot 1) seventh, so reordering either side breaks
        // the casts.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[2], (TextureMapView) bindings[7], (NestedScrollView) bindings[9], (RelativeLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[4]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, matching the value used by the other bindings in this
            // package.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // The raw HashMap cast is unchecked, so any value that is not a HashMap fails here
            // with a ClassCastException.
            this.setDetailData((HashMap) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDetailData(HashMap<String, String> DetailData) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
