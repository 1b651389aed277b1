package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import e.k.f_2;

/**
 * Binding for a list item with a title and a RecyclerView. It declares no variables, so I()
 * accepts any id and i() only resets the flags.
 */
public class ListItemBinding extends AbstractAppListSimpleBinding {

    public static final i_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the TextView and slot 2 the RecyclerView. The constructor casts them in
        // reverse order to match the superclass.
        sViewsWithIds.put(2131297022, 1);
        sViewsWithIds.put(2131296285, 2);
    }

    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags;

    public ListItemBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        G(root);
        t();
    }

    @Override
    public void t() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        D();
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean I(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void i() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
