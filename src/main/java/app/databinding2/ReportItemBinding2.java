/*
 * Binds the title, Compile_time, Compile_organization and digest of an EnvReportItem onto four
 * text views of a report list item. No views are located by id, so mapBindings finds the root and
 * four tagged text views at indices 0 to 4, and the superclass receives no views. setReportItem
 * (variable id 28) stores the item in the inherited reportItem field, sets bit 0x1 and requests a
 * rebind. executeBindings then clears the flags and copies the four fields to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvReportItem;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportItemBinding2 extends ReportItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because every bound view is found by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView titleView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView organizationView;
    public final android.widget.TextView digestView;

    /**
     * @param bindingComponent 数据绑定组件
     * @param root             该Binding对应的布局的根View
     */
    public ReportItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReportItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the observed-field count 0 is passed, because the superclass takes no views.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.organizationView = (android.widget.TextView) bindings[3];
        this.organizationView.setTag(null);
        this.digestView = (android.widget.TextView) bindings[4];
        this.digestView.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all four views, or nulls them if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted, and it matches the id notified in setReportItem. Other ids
        // return false, and a value that is not an EnvReportItem throws ClassCastException.
        if (28 == variableId) {
            setReportItem((EnvReportItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReportItem(EnvReportItem reportItem) {
        // 将外部设置的数据对象赋值给当前控制器对象,同时设置脏标记位,在执行i方法时根据标记位的值来进行更新操作
        this.reportItem = reportItem;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so the update cannot be dropped
            // between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means an item set mid-pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String ReportItemCompileTime = null;
        String ReportItemTitle = null;
        String ReportItemDigest = null;
        String ReportItemCompileOrganization = null;

        EnvReportItem ReportItem = this.reportItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps all four strings null, which clears the views.
            if (ReportItem != null) {
                // read ReportItem.Compile_time
                ReportItemCompileTime = ReportItem.Compile_time;
                // read ReportItem.title
                ReportItemTitle = ReportItem.title;
                // read ReportItem.digest
                ReportItemDigest = ReportItem.digest;
                // read ReportItem.Compile_organization
                ReportItemCompileOrganization = ReportItem.Compile_organization;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 参数一为需要设置数据的控件,参数二为控件要显示的数据
            TextViewBindingAdapter.setText(this.titleView, ReportItemTitle);
            // The field-to-view mapping is not by declaration order: Compile_time goes to timeView
            // and Compile_organization goes to organizationView.
            TextViewBindingAdapter.setText(this.timeView, ReportItemCompileTime);
            TextViewBindingAdapter.setText(this.organizationView, ReportItemCompileOrganization);
            TextViewBindingAdapter.setText(this.digestView, ReportItemDigest);
        }
    }

}
