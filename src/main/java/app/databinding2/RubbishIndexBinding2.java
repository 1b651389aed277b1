/*
 * Binding for a card layout whose ConstraintLayout root is itself the card. It holds a name label,
 * an arrow label, a divider and a RecyclerView, all located by view ID. setVariable recognizes one
 * variable id and hands that value to setRubbishIndex. executeBindings only takes and clears the
 * dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.RubbishIndex;
import com.dravovel.envmap.R;

public class RubbishIndexBinding2 extends CardListBinding {
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_name, 1);
        VIEW_IDS.put(R.id.tv_monitor_arrow, 2);
        VIEW_IDS.put(R.id.line, 3);
        VIEW_IDS.put(R.id.rv_suishoupai, 4);
    }

    public RubbishIndexBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public RubbishIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is card, line, list, arrow, name, so each cast picks its slot by
        // index.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is passed in as layoutCard, so clearing its tag here acts on the root view.
        this.layoutCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is left unhandled and reported with false.
        if (37 == variableId) {
            setRubbishIndex((RubbishIndex) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRubbishIndex(RubbishIndex rubbishIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
