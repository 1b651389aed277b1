/*
 * Reuses CommentFavLikeBinding whole: the constructor only forwards the component and root view.
 * The row's view fields, variable handling and binding steps all come from that class.
 */
package app.env.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.CommentFavLikeBinding;

/**
 * Binding for layout/adapter_mine_comment, a row of the "my comments" list. The list binds
 * variable 14 (commentFavLikeItem) on it, so the row has the views and variable of
 * CommentFavLikeBinding and binds the same way.
 */
public class MineCommentBinding extends CommentFavLikeBinding {

    public MineCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
