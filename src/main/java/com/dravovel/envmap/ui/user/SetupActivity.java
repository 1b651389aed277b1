/*
 * Runs a settings screen: version display, update check, account deletion, logout and a row that
 * opens AboutActivity. onCreate binds the layout, updateRoleViews hides the account actions for
 * role 0, initVersionText fills the version line and bindClicks wires each row. Deletion and
 * logout each go through a confirm dialog. Each then sends one ApiClient request on the io
 * scheduler, handles the result on the main thread and on success calls clearUserData. After
 * deletion, a dialog's confirm closes all activities; after logout, only this screen finishes.
 */
package com.dravovel.envmap.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppUpdateInfoListener;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.bean.User;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.databinding2.SettingsBinding;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.util.ToastHelper;
import app.util.CommonUtil;
import app.util.KeyGenerator;

import java.util.HashMap;

public class SetupActivity extends BaseActivity{

    public SettingsBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
        ImmersionBar.with(this).transparentStatusBar().init();
        binding.titleBar.setOnTitleBarClickListener(this);
        updateRoleViews();
        initVersionText();
        bindClicks();
    }

    public final void updateRoleViews() {

        // All three views are made visible before the role check, so the outcome depends only on
        // the current role and not on what an earlier call hid.
        binding.tvDelAccount.setVisibility(View.VISIBLE);
        binding.tvLogout.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.VISIBLE);
        // Role 0 hides delete account, logout and line2; any other role keeps them shown.
        if(EnvApplication.Companion.getInstance().getUser().getRoleId() == 0) {
            binding.tvDelAccount.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        }
    }

    public final void initVersionText() {
        if(getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            int type = getIntent().getIntExtra("flag", -1);
        }
        // Same format as the about screen: name "2.1" with code 7 shows "2.1.7 release".
        binding.tvAppVer.setText(CommonUtil.getVersionName(this) + "." + CommonUtil.getVersionCode(this) + " release");
    }

    public final void bindClicks(){

        binding.tvCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> tokenMap = new HashMap<>();
                KeyGenerator keyUtil = new KeyGenerator();
                // The header value is the stored token with a key generated from the current time
                // appended, so each tap builds a new value and sets it as request headers before
                // checkUpdate runs.
                tokenMap.put("token", (EnvApplication.Companion.getInstance().getToken()) + keyUtil.generateKey(System.currentTimeMillis()));
                AppUpdateUtils.getInstance().getUpdateConfig()
                        .setRequestHeaders(tokenMap);
                AppUpdateUtils.getInstance()
                        .addAppUpdateInfoListener(new AppUpdateInfoListener() {
                            @Override
                            public void isLatestVersion(boolean latest) {
                                // Only a latest-version result shows a toast here; other outcomes
                                // are left to the update library.
                                if(latest){
                                    ToastHelper.INSTANCE.showToast(getString(R.string.latest_tips));
                                }
                            }
                        })
                        .checkUpdate();

            }
        });

        //删除帐号
        binding.tvDelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SetupActivity.this);
                builder.setTitle(getString(R.string.setup_account_del_confirm));
                builder.setPositiveButton(getString(R.string.setup_dialog_confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // deleteAccount runs only on confirm; the cancel button just closes the
                        // dialog.
                        deleteAccount();
                    }
                });

                builder.setNegativeButton(getString(R.string.setup_dialog_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
            }
        });


        //退出登录
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SetupActivity.this);
                builder.setTitle(getString(R.string.setup_logout_confirm));
                builder.setMessage(getString(R.string.setup_logout_text));
                builder.setPositiveButton(getString(R.string.setup_dialog_confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout();
                    }
                });

                builder.setNegativeButton(getString(R.string.setup_dialog_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {}
                });

                builder.show();
            }
        });

        binding.tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetupActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        binding.spinnerServer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public final void deleteAccount() {
        // The loading shown here is hidden in both callbacks, so it clears on success, on a server
        // error and on failure.
        showLoading();
        ApiClient.getInstance().getApiService().deleteUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<String>>(){
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        hideLoading();
                        // Success needs error 0 and non-null data; if either check fails, the
                        // server's message is shown and no data is cleared.
                        if (response.error == 0 && response.data != null) {
                            showClearCacheDialog();
                        } else {
                            showMessage(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showMessage(msg);
                    }

                });
    }

    public final void logout(){

        // Uses the same io-then-main threading as deleteAccount; error 0 with non-null data calls
        // onLogoutSuccess(true), anything else shows the server message.
        ApiClient.getInstance().getApiService().loginOut()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResult<String>>(){

                    @Override
                    public void onSuccess(BaseResult<String> response) {

                        hideLoading();
                        if (response.error == 0 && response.data != null) {
                            onLogoutSuccess(true);
                        } else {
                            showMessage(response.msg);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        showMessage(msg);
                    }

                });

    }

    /**
     * Replaces the stored token and saved session with a default User built from fixed values, so
     * the previously logged-in user is no longer held by the application object.
     */
    public final void clearUserData() {
        EnvApplication.Companion.getInstance().setToken("");
        User user = new User("1", "", "", 0, 18, 0, "");
        EnvApplication.Companion.getInstance().saveSession("",user);

    }

    /**
     * Data is cleared before the dialog appears, so the session is already gone even if the dialog
     * is dismissed without confirming; confirming calls finishAllActivities.
     */
    public final void showClearCacheDialog() {
        clearUserData();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.setup_logout_confirm));
        builder.setMessage(getString(R.string.setup_login_text));
        builder.setPositiveButton(getString(R.string.setup_dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                EnvApplication.Companion.getInstance().finishAllActivities();
            }
        });
        builder.show();
    }

    /**
     * With false nothing happens; with true the session is cleared and this screen is finished.
     */
    public final void onLogoutSuccess(boolean clearCache) {
        if(clearCache) {
            clearUserData();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
