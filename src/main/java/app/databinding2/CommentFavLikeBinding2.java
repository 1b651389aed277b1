/*
 * Binds a comment-favorite item to four text views: title, favorite count, comment count and
 * update time. setCommentFavLikeItem, or setVariable with id 14, stores the item, sets dirty bit 0
 * and requests a rebind. executeBindings copies and clears the bits under the lock, reads the
 * item's four fields and writes them out, turning the two int counts into strings. A delete text
 * view located by id is handed to the base binding and never written here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dravovel.envmap.R;

public class CommentFavLikeBinding2 extends CommentItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        // The delete view is found by id and mapped to slot 5; mapBindings fills six slots, the
        // root at 0 and the four tagged text views at 1 to 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_delete, 5);
    }
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView favCountView;
    public final TextView commentCountView;
    public final TextView updateTimeView;

    // bit 0: commentFavLikeItem changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public CommentFavLikeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public CommentFavLikeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        // Tags are cleared on the tag-located views only; the delete view, found by id, is not
        // touched here.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.favCountView = (TextView) bindings[2];
        this.favCountView.setTag(null);
        this.commentCountView = (TextView) bindings[3];
        this.commentCountView.setTag(null);
        this.updateTimeView = (TextView) bindings[4];
        this.updateTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full pass, since executeBindings tests both bits
                // with one 0x3 mask.
                dirtyFlags = 0x2L;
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
        // Other ids return false; a value for id 14 of another type fails the cast.
        if (14 == variableId) {
            setCommentFavLikeItem((com.dravovel.envmap.model.CommentFavLikeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentFavLikeItem(com.dravovel.envmap.model.CommentFavLikeItem CommentFavLikeItem) {
        // The item is kept by reference in the inherited item field read by executeBindings.
        this.item = CommentFavLikeItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and zeroing in one locked step lets a setter that runs during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemFavCount = 0;
        java.lang.String itemGetFavCount = null;
        java.lang.String itemTitle = null;
        int itemCommentCount = 0;
        java.lang.String itemUpdateTime = null;
        com.dravovel.envmap.model.CommentFavLikeItem item = this.item;
        java.lang.String itemGetCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both counts stay 0 and show as "0", while title and update time
                // are set to null.
                if (item != null) {
                    // read item.favCount
                    itemFavCount = item.favCount;
                    // read item.commentCount
                    itemCommentCount = item.commentCount;
                    // read item.title
                    itemTitle = item.title;
                    // read item.updateTime
                    itemUpdateTime = item.updateTime;
                }

                // read String.valueOf(item.favCount)
                itemGetFavCount = java.lang.String.valueOf(itemFavCount);
                // read String.valueOf(item.commentCount)
                itemGetCommentCount = java.lang.String.valueOf(itemCommentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText only calls TextView.setText when the new text differs
            // from what is shown.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // A favCount of 12 becomes "12"; a negative count keeps its sign, as "-3".
            TextViewBindingAdapter.setText(this.favCountView, itemGetFavCount);
            TextViewBindingAdapter.setText(this.commentCountView, itemGetCommentCount);
            TextViewBindingAdapter.setText(this.updateTimeView, itemUpdateTime);
        }
    }
}
