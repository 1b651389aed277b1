/*
 * Shows a user's profile, from a User model, as an avatar, nickname, sex, age and name. The
 * constructor passes the avatar view, four row layouts and the title bar to the superclass and
 * keeps the four value TextViews itself. setUser (variable id 44) stores the user and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings reads all five fields, chooses a display value for
 * each and writes them all when either bit is set. A null name or nickname, or an age or sex of
 * -1, is shown as the not_set string.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoader;

import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;
import com.dravovel.envmap.R;

public class UserInfoBinding extends ActivityUserInfoBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 11. Slots 0 to 5 hold the root, the avatar and the four value texts.
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.layout_avatar, 7);
        sViewsWithIds.put(R.id.layout_nickname, 8);
        sViewsWithIds.put(R.id.layout_sex, 9);
        sViewsWithIds.put(R.id.layout_age, 10);
        sViewsWithIds.put(R.id.layout_name, 11);
    }

    public final LinearLayout rootLayout;
    public final TextView nicknameText;
    public final TextView sexText;
    public final TextView ageText;
    public final TextView nameText;
    public long mDirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TitleBar) bindings[6]);
        // ivHeader is assigned by the superclass call, so its tag can be cleared before this
        // class's own fields are set.
        this.ivHeader.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.sexText = (TextView) bindings[3];
        this.sexText.setTag(null);
        this.ageText = (TextView) bindings[4];
        this.ageText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // 44 is the user variable id; any other id returns false.
            this.setUser((User) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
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
            // Clearing under the lock means a setUser call made during this pass sets a fresh bit
            // and requests another pass.
            this.mDirtyFlags = 0L;
        }

        User user = this.user;
        boolean name_null = false;
        boolean nickname_null = false;
        String sexTextSex_min_value_ = null;
        boolean sex_min_value1 = false;
        String nicknameTextNickname_null = null;
        String userNickname = null;
        String ageTextAge_max_value_ = null;
        String ageTextAge_max_value = null;
        String userAvatar = null;
        boolean age_max_value1 = false;
        String userName = null;
        String nameTextName_null = null;
        String sexTextSex_min_value_string = null;
        int userAge = 0;
        int userSex = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if (user != null) {
                userAge = user.getAge();
                userName = user.getName();
                userAvatar = user.getAvatar();
                userNickname = user.getNickname();
                userSex = user.getSex();
            }

            // -1 marks an age or sex that is not set
            age_max_value1 = userAge == -1;
            name_null = null == userName;
            nickname_null = null == userNickname;
            sex_min_value1 = userSex == -1;
            // The higher bits of the local dirtyFlags record which branch each field takes: 32 or
            // 16 for age unset or set, 128 or 64 for name, 512 or 256 for nickname, 2048 or 1024
            // for sex. They exist only in this local copy, since mDirtyFlags was already cleared.
            if ((dirtyFlags & 3L) != 0L) {
                if (age_max_value1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (name_null) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (nickname_null) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (sex_min_value1) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        }

        // Only a set age is turned into text; for example, age 25 gives "25".
        if ((dirtyFlags & 16L) != 0L) {
            ageTextAge_max_value_ = String.valueOf(userAge);
        }

        // The sex text is looked up only when sex is not -1. A value of 0 picks sex_male and any
        // other value, such as 1, picks sex_female; bits 8 and 4 record that choice.
        if ((dirtyFlags & 1024L) != 0L) {
            boolean user_sex = userSex == 0;
            if ((dirtyFlags & 1024L) != 0L) {
                if (user_sex) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            sexTextSex_min_value_ = this.sexText.getResources().getString(user_sex ? R.string.sex_male : R.string.sex_female);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // A null name or nickname is replaced by the not_set string; otherwise the value is
            // shown as is.
            nameTextName_null = name_null ? this.nameText.getResources().getString(R.string.not_set) : userName;
            nicknameTextNickname_null = nickname_null
                    ? this.nicknameText.getResources().getString(R.string.not_set) : userNickname;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: age -1 took bit 32 and shows not_set. Sex -1 skipped the 1024 block, so
            // sexTextSex_min_value_ stays null and not_set is shown instead.
            ageTextAge_max_value = age_max_value1
                    ? this.ageText.getResources().getString(R.string.not_set) : ageTextAge_max_value_;
            if (sex_min_value1) {
                sexTextSex_min_value_string = this.sexText.getResources().getString(R.string.not_set);
            } else {
                sexTextSex_min_value_string = sexTextSex_min_value_;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null user, name and nickname show not_set and the avatar loader receives
            // null. Age and sex stay 0, so the age row shows "0" and the sex row the sex_male
            // string.
            ImageLoader.loadAvatar(this.ivHeader, userAvatar);
            TextViewBindingAdapter.setText(this.nicknameText, nicknameTextNickname_null);
            TextViewBindingAdapter.setText(this.sexText, sexTextSex_min_value_string);
            TextViewBindingAdapter.setText(this.ageText, ageTextAge_max_value);
            TextViewBindingAdapter.setText(this.nameText, nameTextName_null);
        }

    }
}
