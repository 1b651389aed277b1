/*
 * Concrete profile binding that finds seven slots in a ConstraintLayout, including an included
 * item_mine_favlike layout bound by FolderFavBinding, and shows the User's name in tvName. setUser
 * stores the user, sets dirty bit 2 and queues a rebind. executeBindings copies the name when bit
 * 2 or the full-rebind bit 4 is set, then runs the included binding on every pass. invalidateAll
 * and hasPendingBindings also cover both this binding and the included one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.User;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dravovel.envmap.R;

public class ProfileBinding extends MineFragmentBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven entries match the slot count given to mapBindings. setIncludes states that the
        // view in slot 2 contains an item_mine_favlike include, and that its binding goes into
        // slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                2
                , new String[]{"item_mine_favlike",}
                , new int[]{3}
                , new int[]{R.layout.item_mine_favlike
        });
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from ids. Slots 0 to 2 (root, tvName, layoutInfo) are found through
        // binding tags, and those tags are cleared below.
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.iv_setup, 5);
        sViewsWithIds.put(R.id.nsv_mine, 6);
    }

    public final ConstraintLayout layoutRoot;

    public final LinearLayout layoutInfo;

    public final TextView tvName;

    public long mDirtyFlags;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (FolderFavBinding) bindings[3]
                , (NestedScrollView) bindings[6]
        );
        this.mDirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[2];
        this.layoutInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, so a full rebind here also refreshes the
        // favourites section.
        this.mineFavLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the included binding counts as pending for
        // this one even when this binding's own flags are 0.
        if (this.mineFavLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User User) {
        this.user = User;
        synchronized (this) {
            // Bit 2 is the user bit. Flags of 4 from construction followed by setUser give 6, and
            // the single (flags & 6) test covers both bits.
            this.mDirtyFlags |= 2;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User userGetName = this.user;
        String stringValueOfUserGetName = null;
        if ((dirtyFlags & 6) != 0) {
            // A null user leaves the name null, so tvName is cleared.
            if (userGetName != null) {
                stringValueOfUserGetName = userGetName.getName();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvName, stringValueOfUserGetName);
        }
        // Runs on every pass regardless of flags, so the included binding's pending work is
        // executed after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.mineFavLike);
    }
}
