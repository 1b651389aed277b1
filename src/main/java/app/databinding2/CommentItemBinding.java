/*
 * Binds a comment row: it exposes the row's delete text view and a public commentItem field for
 * the row's data, which starts null and does not trigger a refresh when it is assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.CommentFavLikeItem;

public abstract class CommentItemBinding extends ViewDataBinding {
    // variables
    public CommentFavLikeItem commentItem;
    // views
    @NonNull
    public final TextView tvDelete;

    public CommentItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              @NonNull TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvDelete = tvDelete;
    }
}
