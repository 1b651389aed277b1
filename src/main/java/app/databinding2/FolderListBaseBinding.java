/*
 * Abstract binding holder that keeps a recycler view and a text view as final fields, set once in
 * the constructor after ViewDataBinding receives the binding component, root and local field
 * count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderListBaseBinding extends ViewDataBinding {
    public final RecyclerView rvFolder;
    public final TextView tvFavLike;

    public FolderListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFolder2, TextView tvFavLike) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter rvFolder2 is stored in the field rvFolder.
        this.rvFolder = rvFolder2;
        this.tvFavLike = tvFavLike;
    }
}
