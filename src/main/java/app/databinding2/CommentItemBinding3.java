/*
 * Shows a comment as an avatar image, a nickname and a content text inside a CardView. setComment
 * stores the comment and sets dirty bit 0, and invalidateAll, which the constructor runs, sets bit
 * 1. Whenever either bit is set, executeBindings copies the comment's three public fields and
 * pushes them into the views. The flags are read and written while synchronized on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding3 extends CommentBinding{
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;
    
    // views
     public final CardView cardComment;
     public final TextView tvNickname;
     public final TextView tvContent;

    public long dirtyFlags = -1L;

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card, 1 the round avatar view passed to the superclass, 2 the nickname
        // and 3 the content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0 , (CircleImageView)bindings[1]);
        ivAvatar.setTag(null);
        cardComment = (CardView)bindings[0];
        cardComment.setTag(null);
        tvNickname = (TextView)bindings[2];
        tvNickname.setTag(null);
        tvContent = (TextView)bindings[3];
        tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L << 1 ;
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
        // Id 13 is the same one reported by notifyPropertyChanged in setComment; other ids return
        // false.
        if (13 == variableId) {
            setComment((com.dravovel.envmap.bean.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(com.dravovel.envmap.bean.Comment comment) {
        this.comment = comment;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        // requestRebind asks for a later executeBindings pass instead of binding at once, so the
        // views change on that pass, not here.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentAvatar = null;
        java.lang.String commentNickname = null;
        java.lang.String commentContent = null;
        com.dravovel.envmap.bean.Comment comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0L) {

            // A null comment leaves all three strings null, so both texts are cleared and
            // loadAvatar is still called with a null avatar value.
            if (comment != null) {
                // read comment.avatar
                commentAvatar = comment.avatar;
                // read comment.nickname
                commentNickname = comment.nickname;
                // read comment.content
                commentContent = comment.content;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Runs on every pass where bit 0 or 1 was set; for example, the flags are 2 after
            // invalidateAll, and 2 & 0x3 = 2.
            ImageLoader.loadAvatar(this.ivAvatar, commentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, commentNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentContent);
        }
    }

}
