/*
 * Holds the views of a home screen layout made of page sections, lists and help labels, but binds
 * no data to them. The constructor maps 23 slots, passes 22 views to the base class and keeps the
 * root ConstraintLayout itself. invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * executeBindings only consumes and clears the flags, so the views are filled elsewhere.
 * hasPendingBindings turns false once that first pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

public class HomeActivityBinding extends EnvMapBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id goes to one array slot from 1 to 22; slot 0 is the root, found without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_toolbar, 1);
        sViewsWithIds.put(R.id.ll_item_needed, 2);
        sViewsWithIds.put(R.id.ll_information, 3);
        sViewsWithIds.put(R.id.ll_chart, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
        sViewsWithIds.put(R.id.ll_page_select, 6);
        sViewsWithIds.put(R.id.home_recommend_bg, 7);
        sViewsWithIds.put(R.id.ll_page_one, 8);
        sViewsWithIds.put(R.id.tv_help, 9);
        sViewsWithIds.put(R.id.ll_page_two, 10);
        sViewsWithIds.put(R.id.ll_page_three, 11);
        sViewsWithIds.put(R.id.rv_disaster_categories, 12);
        sViewsWithIds.put(R.id.ll_page_four, 13);
        sViewsWithIds.put(R.id.rv_handbook, 14);
        sViewsWithIds.put(R.id.ll_page_five, 15);
        sViewsWithIds.put(R.id.rv_library, 16);
        sViewsWithIds.put(R.id.ll_page_six, 17);
        sViewsWithIds.put(R.id.rv_article, 18);
        sViewsWithIds.put(R.id.ll_page_seven, 19);
        sViewsWithIds.put(R.id.tv_help_one, 20);
        sViewsWithIds.put(R.id.ll_page_eight, 21);
        sViewsWithIds.put(R.id.tv_help_two, 22);
    }
    /**
     * Only bit 0x1 is used here, set by invalidateAll; no variable setter touches it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at index 0 plus the 22 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dravovel.envmap.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root ConstraintLayout is kept in this class rather than in the base class, and its
        // tag is cleared once captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there are no variables; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
        }

        @Override
        public void executeBindings() {
        // Clearing the flags is the whole pass, because nothing in this layout depends on a
        // variable. Afterwards hasPendingBindings reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
