/*
 * Binds the title, content and updateTime fields of a CommentFavLikeItem onto three text views of
 * an item layout, and hands the star view up to CommentItemBinding. setVariable (id 14) or
 * setCommentItem stores the item in the inherited commentItem field, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then clears the flags and writes the three texts, or writes
 * null to all three if no item is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;
import com.dravovel.envmap.model.CommentFavLikeItem;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentFavLikeBinding extends CommentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // star at index 4 is the only view located by id; indices 0 to 3 are the root and the
        // tagged text views.
        sViewsWithIds.put(R.id.star, 4);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView updateTimeView;

    public CommentFavLikeBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommentFavLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);

        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);

        this.updateTimeView = (android.widget.TextView) bindings[3];
        this.updateTimeView.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything; executeBindings tests it together with 0x1.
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
        // Only variable id 14 is accepted; any other id returns false. A non-CommentFavLikeItem
        // value throws ClassCastException on the cast.
        if (14 == variableId) {
            setCommentItem((CommentFavLikeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentItem(CommentFavLikeItem commentItem) {
        // 将外部设置的数据对象赋值给当前控制器对象,同时设置脏标记位,在执行i方法时根据标记位的值来进行更新操作
        this.commentItem = commentItem;
        synchronized (this) {
            // The flag is set under the lock shared with executeBindings, so the change cannot be
            // lost between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Taking and clearing the flags in one locked step means an item set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentItemTitle = null;
        java.lang.String commentItemContent = null;
        java.lang.String commentItemUpdateTime = null;
        com.dravovel.envmap.model.CommentFavLikeItem commentItem = this.commentItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, which clears the views' text.
            if (commentItem != null) {
                // read commentItem.title
                commentItemTitle = commentItem.title;
                // read commentItem.content
                commentItemContent = commentItem.content;
                // read commentItem.updateTime
                commentItemUpdateTime = commentItem.updateTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each field maps to one view; setText skips views whose text is already equal.
            TextViewBindingAdapter.setText(this.titleView, commentItemTitle);
            TextViewBindingAdapter.setText(this.contentView, commentItemContent);
            TextViewBindingAdapter.setText(this.updateTimeView, commentItemUpdateTime);
        }
    }

}
