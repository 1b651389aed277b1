/*
 * Abstract binding holder that keeps one final delete text view, set at construction, plus a
 * mutable item field that stays null until something assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.CommentFavLikeItem;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
    public CommentFavLikeItem item;
    public final TextView tvDelete;

    public CommentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
    }
}
