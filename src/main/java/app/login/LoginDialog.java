/*
 * Acts as the passive view for LoginPresenter. onCreate inflates the layout, attaches a presenter
 * and sends both buttons' trimmed field text to it, and the presenter reports back through the
 * LoginView methods. requestLogin is the entry point: it checks the stored token and user, then
 * either calls back at once or shows the dialog. A successful login saves the session, dismisses,
 * then calls back. onStop emits on the closed subject, which ends every request bound through
 * bindLifecycle.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.model.LoginResult;

import app.databinding2.LoginBinding;
import app.rxlifecycle.LifecycleTransformer;
import app.rxlifecycle.RxLifecycle;
import app.util.ToastHelper;
import io.reactivex.subjects.PublishSubject;

/**
 * 登录守卫：已登录用户直接执行回调；否则弹出手机号 + 短信验证码登录框（LoginPresenter：sms/code，
 * user/login），登录成功后保存会话再执行回调。服务器返回的错误信息（如验证码错误）以 toast 显示。
 * A user counts as logged in when the session has a token and a registered user (roleId not 0);
 * the start-up login and a logout leave roleId 0, as SetupActivity reads it.
 */
public class LoginDialog extends Dialog implements LoginView {

    public interface LoginCallback {
        void onLoginComplete();
    }

    public Activity activity;
    public LoginBinding binding;
    public LoginPresenter presenter;
    /**
     * Set only by requestLogin on the path that shows the dialog; while it is null, a successful
     * login just saves and closes.
     */
    public LoginCallback callback;

    /** Ends the dialog's requests when it closes. */
    private final PublishSubject<Boolean> closed = PublishSubject.create();

    public LoginDialog(Activity activity) {
        super(activity, R.style.NoTitleDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the window size is set below instead of coming from the
        // root's layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_login, null, false);
        setContentView(binding.getRoot());
        // Full screen in both directions, replacing the dialog's default wrap size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The loading bar starts hidden whatever the layout says; showLoading and hideLoading
        // switch it from here on.
        binding.loadingBar.setVisibility(View.GONE);

        // onCreate runs on the first show, so the presenter is attached before any button can be
        // tapped.
        presenter = new LoginPresenter();
        presenter.attachView(this);

        binding.sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check is made here; empty text goes to the presenter as it is.
                presenter.sendSmsCode(binding.phoneEdit.getText().toString().trim());
            }
        });
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.login(binding.phoneEdit.getText().toString().trim(),
                        binding.codeEdit.getText().toString().trim());
            }
        });
    }

    /**
     * Runs the callback at once for a logged-in user, otherwise shows the dialog and runs it after
     * a successful login.
     */
    public void requestLogin(LoginCallback callback) {
        EnvApplication app = EnvApplication.Companion.getInstance();
        User user = app.getUser();
        // All three must hold. A stored token with roleId 0 still shows the dialog.
        if (!TextUtils.isEmpty(app.getToken()) && user != null && user.getRoleId() != 0) {
            callback.onLoginComplete();
            return;
        }
        // A second requestLogin while the dialog is open replaces the earlier callback, so only
        // the latest one runs.
        this.callback = callback;
        show();
    }

    @Override
    public void onLoginSucceeded(LoginResult result) {
        // Saving before the callback means the callback already sees the new token and user.
        EnvApplication.Companion.getInstance().saveSession(result.token, result.user);
        // dismiss leads to onStop, which ends the dialog's pending requests through closed.
        dismiss();
        if (callback != null) {
            callback.onLoginComplete();
        }
    }

    @Override
    public void onSmsSent(boolean sent) {
        // Moves focus to the code field; the sent flag does not change this.
        binding.codeEdit.requestFocus();
    }

    @Override
    protected void onStop() {
        // Emits before super.onStop. closed is never completed, so the dialog can be shown again
        // and end its new requests the same way.
        closed.onNext(true);
        super.onStop();
    }

    @Override
    public void showLoading() {
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.INSTANCE.showToast(message);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Each call builds a transformer over the same closed subject, which emits only from
        // onStop.
        return RxLifecycle.bindToLifecycle(closed);
    }
}
