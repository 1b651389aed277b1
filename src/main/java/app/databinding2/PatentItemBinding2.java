/*
 * Fills a patent list item from an EnvPatentItem bean. The constructor captures eight views, root
 * plus seven text views, from an eight-slot array and forces a first full rebind. setPatentItem,
 * or setVariable with id 26, stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads seven public string fields from the bean and
 * writes each to its own text view. The dirty flags are the only state these methods share besides
 * the bean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PatentItemBinding2 extends PatentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView applyCodeText;
    public final android.widget.TextView applyDateText;
    public final android.widget.TextView noticeCodeText;
    public final android.widget.TextView noticeDateText;
    public final android.widget.TextView applicantText;
    public final android.widget.TextView inventorText;

    public PatentItemBinding2(DataBindingComponent dataBindingComponent, View root) {
        // With no include or id tables, only views carrying binding tags are mapped. The
        // constructor then reads exactly indexes 0 through 7.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PatentItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0);
        // Each view's binding tag is cleared right after capture, since all eight are owned and
        // written by this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.applyCodeText = (android.widget.TextView) bindings[2];
        this.applyCodeText.setTag(null);
        this.applyDateText = (android.widget.TextView) bindings[3];
        this.applyDateText.setTag(null);
        this.noticeCodeText = (android.widget.TextView) bindings[4];
        this.noticeCodeText.setTag(null);
        this.noticeDateText = (android.widget.TextView) bindings[5];
        this.noticeDateText.setTag(null);
        this.applicantText = (android.widget.TextView) bindings[6];
        this.applicantText.setTag(null);
        this.inventorText = (android.widget.TextView) bindings[7];
        this.inventorText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards pending bits and leaves only the full-rebind bit, which
                // still satisfies the 0x3 test in executeBindings.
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
        // Only id 26 is applied. Other ids return false. A value that is not an EnvPatentItem
        // throws ClassCastException.
        if (26 == variableId) {
            setPatentItem((com.dravovel.envmap.bean.EnvPatentItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatentItem(@Nullable com.dravovel.envmap.bean.EnvPatentItem patentItem) {
        // The bean is stored before the dirty bit is set, so the rebind reads the new item.
        this.patentItem = patentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setPatentItem for
            // the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String patentItemNoticeDate = null;
        com.dravovel.envmap.bean.EnvPatentItem patentItem = this.patentItem;
        java.lang.String patentItemApplyDate = null;
        java.lang.String patentItemApplyCode = null;
        java.lang.String patentItemInventor = null;
        java.lang.String patentItemName = null;
        java.lang.String patentItemNoticeCode = null;
        java.lang.String patentItemApplicant = null;

        // 0x3 means either a new item or a full rebind. If the item is null, all seven strings
        // stay null and every text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The fields are read directly from the bean, so later changes to the bean are
                // seen only after another setPatentItem or invalidateAll.
                if (patentItem != null) {
                    // read patentItem.notice_date
                    patentItemNoticeDate = patentItem.notice_date;
                    // read patentItem.apply_date
                    patentItemApplyDate = patentItem.apply_date;
                    // read patentItem.apply_code
                    patentItemApplyCode = patentItem.apply_code;
                    // read patentItem.inventor
                    patentItemInventor = patentItem.inventor;
                    // read patentItem.name
                    patentItemName = patentItem.name;
                    // read patentItem.notice_code
                    patentItemNoticeCode = patentItem.notice_code;
                    // read patentItem.applicant
                    patentItemApplicant = patentItem.applicant;
                }
        }
        // There is no per-field tracking. Any change rewrites all seven views, even if only one
        // bean field differs.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, patentItemName);
            TextViewBindingAdapter.setText(this.applyCodeText, patentItemApplyCode);
            TextViewBindingAdapter.setText(this.applyDateText, patentItemApplyDate);
            TextViewBindingAdapter.setText(this.noticeCodeText, patentItemNoticeCode);
            TextViewBindingAdapter.setText(this.noticeDateText, patentItemNoticeDate);
            TextViewBindingAdapter.setText(this.applicantText, patentItemApplicant);
            TextViewBindingAdapter.setText(this.inventorText, patentItemInventor);
        }
    }
    // 0x1L: patentItem changed, 0x2L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
