/*
 * Concrete binding for a list row that shows a CommentFavLikeItem's title, like count, comment
 * count and update time. setCommentFavLikeItem stores the item in the inherited commentItem field,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock. If either bit was set, it copies the four values, turns both
 * counts into strings and writes them to four TextViews. Only tvDelete goes to the superclass
 * constructor; the other five mapped views are kept here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.CommentFavLikeItem;
import com.dravovel.envmap.R;

public class ItemCommentFavLikeBinding extends CommentItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only tvDelete is located by id, at slot 5; slots 0 to 4 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    public final LinearLayout layoutRoot;
    public final TextView tvCommentCount;
    public final TextView tvLikeCount;
    public final TextView tvTitle;
    public final TextView tvUpdateTime;


    public ItemCommentFavLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemCommentFavLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
        );
        // Slot 0 is the root row, and slots 1 to 4 map in order to title, like count, comment
        // count and update time; each view's tag is cleared once it is stored.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvLikeCount = (TextView) bindings[2];
        this.tvLikeCount.setTag(null);
        this.tvCommentCount = (TextView) bindings[3];
        this.tvCommentCount.setTag(null);
        this.tvUpdateTime = (TextView) bindings[4];
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask, so a bare invalidation
            // rewrites every text view.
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
        // Variable id 14 is the only one accepted; any other id returns false.
        if (14 == variableId) {
            setCommentFavLikeItem((CommentFavLikeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Starts at -1, every bit set, so bindings are reported pending from construction on.
     */
    public long dirtyFlags = -1;

    public void setCommentFavLikeItem(CommentFavLikeItem CommentFavLikeItem) {
        this.commentItem = CommentFavLikeItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 14, the same id setVariable maps to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Counts default to 0 and strings to null, so a null item shows an empty title and time
        // and the text "0" for both counts.
        int commentFavLikeItemCommentCount = 0;
        String commentFavLikeItemTitle = null;
        String stringValueOfCommentFavLikeItemLikeCount = null;
        String commentFavLikeItemUpdateTime = null;
        String stringValueOfCommentFavLikeItemCommentCount = null;
        com.dravovel.envmap.model.CommentFavLikeItem commentFavLikeItem = commentItem;
        int commentFavLikeItemLikeCount = 0;
        // For example, an item with likeCount 12 and commentCount 3 yields the strings "12" and
        // "3" through String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commentFavLikeItem != null) {
                commentFavLikeItemCommentCount = commentFavLikeItem.commentCount;
                commentFavLikeItemTitle = commentFavLikeItem.title;
                commentFavLikeItemUpdateTime = commentFavLikeItem.updateTime;
                commentFavLikeItemLikeCount = commentFavLikeItem.likeCount;
            }

            stringValueOfCommentFavLikeItemCommentCount = String.valueOf(commentFavLikeItemCommentCount);
            stringValueOfCommentFavLikeItemLikeCount = String.valueOf(commentFavLikeItemLikeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText returns early when the new text equals the current text,
        // so rewriting all four on every pass leaves unchanged views alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, commentFavLikeItemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringValueOfCommentFavLikeItemLikeCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, stringValueOfCommentFavLikeItemCommentCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, commentFavLikeItemUpdateTime);}
    }
}
