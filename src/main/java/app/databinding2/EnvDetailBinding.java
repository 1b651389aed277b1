package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

/**
 * Binding for a detail layout with 32 views and no variables; the ordering of the cast arguments
 * must match the base constructor exactly.
 */
public class EnvDetailBinding extends HomeFragmentBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 32 are filled from these ids, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(2131296984, 1);
        viewIds.put(2131296767, 2);
        viewIds.put(2131296405, 3);
        viewIds.put(2131297128, 4);
        viewIds.put(2131297113, 5);
        viewIds.put(2131297124, 6);
        viewIds.put(2131297114, 7);
        viewIds.put(2131297115, 8);
        viewIds.put(2131297126, 9);
        viewIds.put(2131297116, 10);
        viewIds.put(2131297125, 11);
        viewIds.put(2131297117, 12);
        viewIds.put(2131297118, 13);
        viewIds.put(2131297127, 14);
        viewIds.put(2131297072, 15);
        viewIds.put(2131296579, 16);
        viewIds.put(2131297186, 17);
        viewIds.put(2131296406, 18);
        viewIds.put(2131297073, 19);
        viewIds.put(2131297074, 20);
        viewIds.put(2131296862, 21);
        viewIds.put(2131296407, 22);
        viewIds.put(2131297055, 23);
        viewIds.put(2131297056, 24);
        viewIds.put(2131296577, 25);
        viewIds.put(2131297057, 26);
        viewIds.put(2131296578, 27);
        viewIds.put(2131297187, 28);
        viewIds.put(2131296408, 29);
        viewIds.put(2131297014, 30);
        viewIds.put(2131297084, 31);
        viewIds.put(2131297064, 32);
    }
    public final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding stays pending until invalidateAll and executeBindings
     * run.
     */
    public long dirtyFlags = -1L;

    public EnvDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 33 slots: the root at 0 plus the 32 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIds));
    }
    public EnvDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots are plain View (9, 14) rather than TextView, and casting them as TextView
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[16]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[21]
            , (TitleBar) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[9]
            , (View) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            );
        // The root is kept here, not passed to super, and its tag is cleared so the root tag can
        // take its place.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one rebind bit and schedules a pass, which has no views to write.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock; with no variables they are not used
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
