/*
 * Sends edited profile fields to the server and shows the user record that comes back. The loading
 * indicator is shown first and hidden on both callback paths. Success needs error 0 and non-null
 * data. Otherwise the server msg, or the failure string, goes to showError.
 */
package app.comment;

import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.User;

import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.RxUtils;
import app.base.mvp.BasePresenter;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * All five fields are strings, passed in the order name, nickname, sex, age, avatar. None is
     * validated or null-checked here.
     */
    public void updateUserInfo2(String name, String nickname, String sex, String age, String avatar) {
        getView().showLoading();

        ApiClient.getInstance().getApi().updateUserInfo(name, nickname, sex, age, avatar)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ApiCallback<BaseResult<User>>() {

                    @Override
                    public void onSuccess(BaseResult<User> result) {
                        getView().hideLoading();
                        if (result.error == 0 && result.data != null) {
                            getView().showUserInfo(result.data);
                        } else {
                            getView().showError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().hideLoading();
                        getView().showError(msg);
                    }
                });
    }
}
