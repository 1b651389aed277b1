/*
 * View that receives the user record returned after a profile update.
 */
package app.comment;

import com.dravovel.envmap.bean.User;

import app.base.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(User user);

}
