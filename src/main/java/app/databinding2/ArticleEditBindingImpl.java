/*
 * Finds the article editing views in an inflated layout, hands them to the abstract holder and
 * then keeps only a one-bit dirty flag. Construction maps the view tree into a 21-slot array,
 * casts each slot to its view type, clears the root's tag, registers the binding on the root and
 * schedules a first rebind. No variables are bound, so a rebind consumes the flag without touching
 * any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.envmap.R;

public class ArticleEditBindingImpl extends ArticleEditBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root view; the
     * constructor reads the slots back by these numbers. For example, R.id.edt_article_title goes
     * to slot 11 and becomes articleTitleEdit.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titleBar, 1);
        VIEW_IDS.put(R.id.left_view, 2);
        VIEW_IDS.put(R.id.tv_left, 3);
        VIEW_IDS.put(R.id.right_view, 4);
        VIEW_IDS.put(R.id.tv_right, 5);
        VIEW_IDS.put(R.id.rl_baoguan_img, 6);
        VIEW_IDS.put(R.id.rv_baoguan_img_list, 7);
        VIEW_IDS.put(R.id.rl_baoguang_shipin, 8);
        VIEW_IDS.put(R.id.iv_baoguang_shipin, 9);
        VIEW_IDS.put(R.id.iv_baoguang_shipin_delete, 10);
        VIEW_IDS.put(R.id.edt_article_title, 11);
        VIEW_IDS.put(R.id.edt_article_content, 12);
        VIEW_IDS.put(R.id.layout_location, 13);
        VIEW_IDS.put(R.id.tv_location, 14);
        VIEW_IDS.put(R.id.tv_location_hint, 15);
        VIEW_IDS.put(R.id.rl_img, 16);
        VIEW_IDS.put(R.id.rv_img_list, 17);
        VIEW_IDS.put(R.id.rl_shipin, 18);
        VIEW_IDS.put(R.id.iv_shipin, 19);
        VIEW_IDS.put(R.id.iv_shipin_delete, 20);
    }
       
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1; it is read and written under the instance lock.
     */
    public long dirtyFlags = -1L;
    public ArticleEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot in VIEW_IDS, so the root at slot 0 and slots 1 to
        // 20 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }
    public ArticleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[12], (EditText) bindings[11]
                , (ImageView) bindings[9], (ImageView) bindings[10]
                , (ImageView) bindings[19], (ImageView) bindings[20]
                , (LinearLayout) bindings[13], (RelativeLayout) bindings[2]
                , (NestedScrollView) bindings[0], (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6], (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[16], (RelativeLayout) bindings[18]
                , (RecyclerView) bindings[7], (RecyclerView) bindings[17]
                , (RelativeLayout) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[14], (TextView) bindings[15]
                , (TextView) bindings[5]
                );
        // scrollView is slot 0, the root view; its tag is cleared once the view has been found.
        this.scrollView.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made while this runs
        // sets them again and the next pass catches it; nothing here reads the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
