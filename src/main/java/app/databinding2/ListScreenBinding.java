/*
 * Binds a list screen made of a coordinator root, a title bar, a text and a RecyclerView, with no
 * data written to views. The dirty flag uses bit 0 only: invalidateAll sets it to 1 and
 * executeBindings clears it. hasPendingBindings is therefore true only between an invalidateAll
 * and the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;
import com.dravovel.envmap.R;

public class ListScreenBinding extends AppListBinding{
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleBar, 1);
        viewIdMap.put(R.id.tv_all_app, 2);
        // Slots 1 to 3 are found by id; slot 0, the root CoordinatorLayout, is found by its tag,
        // and it is the only view whose tag the constructor clears.
        viewIdMap.put(R.id._rv_app, 3);
    }

    public long dirtyFlags = -1L;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 3, 0, 1 and then
        // 2.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (CoordinatorLayout)bindings[0], (TitleBar)bindings[1] ,
                (TextView)bindings[2] );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L ;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            long localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

}
