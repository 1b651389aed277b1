/*
 * Fills a journal list item's title, author and content TextViews from one EnvJournalItem.
 * setJournalItem stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and both request
 * a rebind. executeBindings takes and clears the bits under the lock and, if either is set, copies
 * the three fields into the views. Unlike the other item bindings here, this class holds all four
 * of its views and the base constructor receives none.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvJournalItem;

public class JournalItemBinding extends EnvJournalItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the starting value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mRootView;
    public final TextView title;
    public final TextView author;
    public final TextView content;

    public JournalItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all located by tag since no id table is given: the root LinearLayout at 0
        // and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public JournalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.author = (android.widget.TextView) bindings[2];
        this.author.setTag(null);
        this.content = (android.widget.TextView) bindings[3];
        this.content.setTag(null);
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
        // Variable id 25 is the only one handled; any other id returns false and changes nothing.
        if (25 == variableId) {
            setJournalItem((EnvJournalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJournalItem(EnvJournalItem journalItem) {
        // The item is stored before the flag is set and the rebind requested, so the pass that
        // follows reads the new item.
        this.mJournalItem = journalItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        java.lang.String journalItemTitle = null;
        java.lang.String journalItemAuthor = null;
        java.lang.String journalItemContent = null;
        EnvJournalItem journalItem = mJournalItem;

        // For example, a fresh item sets 0x1, and 0x1 & 0x3 is nonzero, so all three fields are
        // read. A null item leaves all three strings null, and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (journalItem != null) {
                    // read journalItem.title
                    journalItemTitle = journalItem.title;
                    // read journalItem.author
                    journalItemAuthor = journalItem.author;
                    // read journalItem.content
                    journalItemContent = journalItem.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, journalItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, journalItemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, journalItemContent);
        }
    }
}
