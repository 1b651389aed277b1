/*
 * Holds a map screen's views, a title bar, tab layout, map view, location text and scroll view,
 * for the base binding, with nothing bound. The coordinator root in slot 0 also goes to the base,
 * so no root field is declared here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.flyco.tablayout.CommonTabLayout;
import com.dravovel.envmap.view.TitleBar;
import com.dravovel.envmap.R;

public class MapBinding extends MapActivityBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        // Children are located by id in slots 1 to 5; the root by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.mapView, 3);
        viewIds.put(R.id.tv_location, 4);
        viewIds.put(R.id.nsv_comm, 5);
    }

    public long dirtyFlags = -1L;

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: the map view from slot 3 leads and the root
        // from slot 0 is third.
        super(bindingComponent, root, 0
            , (TextureMapView) bindings[3]
            , (NestedScrollView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (CommonTabLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        // rootLayout is inherited from the base; its tag is cleared after location.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Returns true for every id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the one flag is this pass's only work.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
