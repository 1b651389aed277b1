/*
 * Abstract binding for a profile page: header and settings images, a NestedScrollView, an included
 * favourites layout bound by FolderFavBinding, and a User field that ProfileBinding writes in
 * setUser.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.User;

public abstract class MineFragmentBinding extends ViewDataBinding {

    public final ImageView ivHeader;

    public final ImageView ivSetup;

    public final FolderFavBinding mineFavLike;

    public final NestedScrollView nsvMine;

    public User user;

    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHeader
            , ImageView ivSetup
            , FolderFavBinding mineFavLike
            , NestedScrollView nsvMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivSetup = ivSetup;
        this.mineFavLike = mineFavLike;
        // Marks the included FolderFavBinding as contained in this one, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.mineFavLike);
        this.nsvMine = nsvMine;
    }

}
