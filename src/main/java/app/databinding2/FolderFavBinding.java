/*
 * Abstract base that stores the rvFolder list and the tvFavLike text view for subclasses such as
 * FolderBinding, which locates both views and passes them up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderFavBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView rvFolder;
    @NonNull
    public final TextView tvFavLike;

    /**
     * Parameters come list first, then text view, which is the reverse of their slot numbers in
     * FolderBinding.
     */
    public FolderFavBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            @NonNull RecyclerView rvFolder,
                            @NonNull TextView tvFavLike) {
        super(bindingComponent, root, localFieldCount);
        this.rvFolder = rvFolder;
        this.tvFavLike = tvFavLike;
    }
}
