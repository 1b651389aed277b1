/*
 * Binds one NewsCategory to a single TextView, showing the category's name. setCategory (or
 * setVariable) stores the object and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then
 * asks the base class to schedule a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if either bit was set, copies the name into the view. The constructor
 * ends with invalidateAll, so a first rebind is always requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.NewsCategory;

public class CategoryItemBinding extends NewsCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new category and bit 0x2 a full refresh; the starting value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the layout; slot 0 is the TextView handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.companyType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (7 == variableId) {
            setCategory((NewsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(NewsCategory category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String categoryEntName = null;
        NewsCategory category = mCategory;

        // Mask 0x3 covers both bits: after setCategory the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the name is read. A null category leaves the text value null, and null is what reaches
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryEntName = category.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyType, categoryEntName);
        }
    }
}
