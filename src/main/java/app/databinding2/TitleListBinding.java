/*
 * Fills the two header texts of a screen with the user_agreement and privacy_policy strings
 * wrapped in 《 and 》. Every other view is only located by id and passed to the superclass. The
 * layout has no data variable, and the only dirty bit comes from invalidateAll. The texts are
 * therefore written on the first pass after construction, and again only after a later
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.view.TitleBar;

public class TitleListBinding extends AboutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Only bit 1 is ever set, and only by invalidateAll.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        // Fifteen slots: root 0, the two header texts 1 and 2, and id-mapped views 3–14.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBar, 3);
        sparseIntArray.put(R.id.nestedScrollView, 4);
        sparseIntArray.put(R.id.ivName, 5);
        sparseIntArray.put(R.id.layoutForm, 6);
        sparseIntArray.put(R.id.layoutSuperv, 7);
        sparseIntArray.put(R.id.layoutUional, 8);
        sparseIntArray.put(R.id.layoutGn, 9);
        sparseIntArray.put(R.id.layoutAssist, 10);
        sparseIntArray.put(R.id.layoutComp, 11);
        sparseIntArray.put(R.id.relatieList, 12);
        sparseIntArray.put(R.id.txtCompany, 13);
        sparseIntArray.put(R.id.txtAssist, 14);
    }

    public TitleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in its own order, not slot order, so each cast has to
        // match the view held at that slot.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (NestedScrollView) bindings[4], (RecyclerView) bindings[10], (TitleBar) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
        // invalidateAll below replaces this with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reset under the lock, so an invalidateAll that arrives during this pass keeps its
            // bit.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 1) != 0) {
            // Strings come from the text view's own resources; each text reads 《, then the
            // resource text, then 》.
            TextViewBindingAdapter.setText(this.titleText, "《" + this.titleText.getResources().getString(R.string.user_agreement) + "》");
            TextViewBindingAdapter.setText(this.subtitleText, "《" + this.subtitleText.getResources().getString(R.string.privacy_policy) + "》");
        }
    }
}
