/*
 * Loads a user's avatar into the header image and drives two nested bindings for the included
 * item_mine_favlike and item_mine_publish layouts. setUser stores the user, sets dirty bit 4 and
 * requests a rebind. invalidateAll sets bit 8 and also invalidates both nested bindings.
 * executeBindings loads the avatar when either bit is set, then executes both nested bindings on
 * every pass. hasPendingBindings reports work if this layout or either nested binding has any.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageLoader;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileBinding extends MineBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 4 marks a new user and bit 8 a full refresh; executeBindings masks with 12.
     */
    public long dirtyFlags;
    public final LinearLayout infoLayout;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(9);
        includes = includes2;
        // Nine slots; the two includes sit inside slot 2, the info layout, and their bindings fill
        // slots 3 and 4.
        includes2.setIncludes(2, new String[]{"item_mine_favlike", "item_mine_publish"}, new int[]{3, 4}, new int[]{R.layout.item_mine_favlike, R.layout.item_mine_publish});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nickName, 5);
        sparseIntArray.put(R.id.email, 6);
        sparseIntArray.put(R.id.iv_setting, 7);
        sparseIntArray.put(R.id.layoutList, 8);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nickname and email text views in slots 5 and 6 are passed on, but this binding never
        // writes them.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1], (ImageView) bindings[7], (FolderFavBinding) bindings[3], (FolderListBaseBinding) bindings[4], (NestedScrollView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
        // invalidateAll right after this replaces the value with 8.
        this.dirtyFlags = -1;
        this.ivHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.mineFavLike.invalidateAll();
        this.minePublish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked after the lock is released; pending work in either one
        // keeps the whole screen pending.
        if (this.mineFavLike.hasPendingBindings()) {
            return true;
        }
        if (this.minePublish.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 44 is handled; other ids return false.
        if (44 != variableId) {
            return false;
        }
        setUser((User) variable);
        return true;
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            // After construction and one setUser the flags are 12, so the first pass loads the
            // avatar.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String userAvatar;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user2 = this.mUser;
        // A null user gives a null avatar value, which is still passed to the loader while the
        // mask matches.
        if ((dirtyFlags2 & 12) == 0 || user2 == null) {
            userAvatar = null;
        } else {
            userAvatar = user2.getAvatar();
        }
        if ((12 & dirtyFlags2) != 0) {
            ImageLoader.loadAvatar(this.ivHeader, userAvatar);
        }
        // Both nested bindings run on every pass, so their changes apply even when only they were
        // dirty.
        ViewDataBinding.executeBindingsOn(this.mineFavLike);
        ViewDataBinding.executeBindingsOn(this.minePublish);
    }
}
