/*
 * Wraps a screen layout of cards, text views, images, a scroll view, a list and separator views,
 * exposing each located view through the base binding with no data bound to them. The constructor
 * locates 33 views, passes 32 to the base and keeps the root, then marks the single dirty bit.
 * executeBindings only clears that bit, so hasPendingBindings reports true just until the first
 * pass. setVariable stores no value, and no fields are observed.
 */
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
import com.dravovel.envmap.R;

public class EnvDetailBinding extends HomeFragmentBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        // Each child view id is mapped to its own slot from 1 to 32; slot 0 is left for the root,
        // located by its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.nsv_content, 2);
        viewIds.put(R.id.card_view_1, 3);
        viewIds.put(R.id.tv_monitor_title, 4);
        viewIds.put(R.id.tv_monitor_1, 5);
        viewIds.put(R.id.tv_monitor_separator_h_line_1, 6);
        viewIds.put(R.id.tv_monitor_2, 7);
        viewIds.put(R.id.tv_monitor_3, 8);
        viewIds.put(R.id.tv_monitor_separator_v_line, 9);
        viewIds.put(R.id.tv_monitor_4, 10);
        viewIds.put(R.id.tv_monitor_separator_h_line_2, 11);
        viewIds.put(R.id.tv_monitor_5, 12);
        viewIds.put(R.id.tv_monitor_6, 13);
        viewIds.put(R.id.tv_monitor_separator_v_line_3, 14);
        viewIds.put(R.id.tv_env_map, 15);
        viewIds.put(R.id.iv_env_map, 16);
        viewIds.put(R.id.tv_view_monitor_video, 17);
        viewIds.put(R.id.card_view_2, 18);
        viewIds.put(R.id.tv_env_oa, 19);
        viewIds.put(R.id.tv_env_oa_1, 20);
        viewIds.put(R.id.rv_oa_funs, 21);
        viewIds.put(R.id.card_view_3, 22);
        viewIds.put(R.id.tv_data_analysis, 23);
        viewIds.put(R.id.tv_data_analysis_1, 24);
        viewIds.put(R.id.iv_data_analysis_1, 25);
        viewIds.put(R.id.tv_data_analysis_2, 26);
        viewIds.put(R.id.iv_data_analysis_2, 27);
        viewIds.put(R.id.tv_view_more, 28);
        viewIds.put(R.id.card_view_4, 29);
        viewIds.put(R.id.tv_add_fun, 30);
        viewIds.put(R.id.tv_fun_separator_v_line, 31);
        viewIds.put(R.id.tv_delete_fun, 32);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public EnvDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count: the root plus the 32 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIds));
    }
    public EnvDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order, not slot order: the four cards from slots
        // 3, 18, 22 and 29 come first, and the separators at 9 and 14 are passed as plain View.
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
        // Only the root is stored here, and only its tag is cleared, the rest being found by id.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the only flag and means full rebind.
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
        // Returns true for every id; no value is stored.
        return true;
    }

    /**
     * The 0 passed to the base constructor registers no observed fields, so there is never a
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are still taken and zeroed under the lock so hasPendingBindings turns false
        // after this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
