/*
 * Abstract data-binding holder for a comment row, keeping its delete text view and a mutable
 * CommentFavLikeItem field for subclasses or callers to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.CommentFavLikeItem;

public abstract class CommentItemBinding2 extends ViewDataBinding {
    public final TextView tvDelete;
    public CommentFavLikeItem commentItem;

    public CommentItemBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvDelete = tvDelete;
    }
}
