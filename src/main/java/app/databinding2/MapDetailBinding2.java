/*
 * Wraps a map-detail layout: the constructor maps five views, passes the map view, scroll view,
 * title bar and button to MapDetailBinding, and keeps only the root. It accepts variable id 20
 * through setVariable, but setDetailData has an empty body and executeBindings only clears the
 * dirty flags, so no view content depends on bound data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import androidx.databinding.DataBindingComponent;

import java.util.HashMap;

public class MapDetailBinding2 extends MapDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-mapped views take indices 1 to 4, and index 0 is the root, which is why the array
        // size is 5.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.btn_map, 4);
    }

    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * @param bindingComponent 数据绑定组件
     * @param root             该Binding对应的布局的根View
     */
    public MapDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MapDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (map, scroll view, title bar,
        // button), not index order.
        super(bindingComponent, root, 0
                , (com.amap.api.maps.TextureMapView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.dravovel.envmap.view.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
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
        // Returns true for id 20 even though the value is not stored. The cast still throws for a
        // non-HashMap argument.
        if (20 == variableId) {
            setDetailData((HashMap<String, String>) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect of a pass; it is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
