/*
 * Abstract data-binding base for a user profile layout. It keeps a CircleImageView, five
 * LinearLayouts and a TitleBar as final fields. It also declares an abstract setUser, which each
 * concrete subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Public and mutable; assigning it directly, instead of through setUser, bypasses whatever a
     * subclass's setUser does.
     */
    public User user;


    /**
     * Five parameters are LinearLayouts, so any subclass calling this constructor must keep their
     * alphabetical order to get each row right.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ivHeader
            , LinearLayout layoutAge
            , LinearLayout layoutAvatar
            , LinearLayout layoutName
            , LinearLayout layoutNickname
            , LinearLayout layoutSex
            , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.layoutAge = layoutAge;
        this.layoutAvatar = layoutAvatar;
        this.layoutName = layoutName;
        this.layoutNickname = layoutNickname;
        this.layoutSex = layoutSex;
        this.titleBar = titleBar;
    }

    public final CircleImageView ivHeader;

    public final LinearLayout layoutAge;

    public final LinearLayout layoutAvatar;

    public final LinearLayout layoutName;

    public final LinearLayout layoutNickname;

    public final LinearLayout layoutSex;

    public final TitleBar titleBar;

    /**
     * Abstract, so the concrete binding decides how the given User reaches the field and views;
     * nothing here stops a null argument.
     */
    public abstract void setUser(User user);
}
