/*
 * Shows the signed-in user's profile and lets them edit nickname, name, age, sex and avatar. Each
 * edit ends in one call to the presenter's updateUserInfo2 that fills exactly one of its five
 * arguments. The three text fields and age share one input dialog, and editType, set just before
 * the dialog opens, decides which argument its text goes to. Sex uses a single-choice dialog. The
 * avatar is picked and cropped with Matisse and uploaded to OSS, and its object key goes to the
 * presenter only after the upload succeeds. The answer arrives through the UserInfoView callback
 * showUserInfo, which stores the user in the application delegate and in AppPrefs and rebinds the
 * layout.
 */
package com.dravovel.envmap.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.User;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityUserInfoBinding;
import envmap.upload.UploadDisplay;
import app.article.GlideImageEngine;
import app.comment.UserInfoView;
import app.comment.UserInfoPresenter;
import app.util.AppPrefs;
import app.util.ToastHelper;
import app.util.CommonUtil;
import app.util.Logger;
import app.charts.CommentInputDialog;
import app.envmap.core.widget.TitleBarClickListener;
import envmap.upload.OssUploader;
import app.envmap.common.upload.StsCredentialProvider;
import app.net.ApiClient;
import com.dravovel.envmap.R;

public class UserInfoActivity extends BaseActivity  implements UserInfoView {

    public UserInfoPresenter presenter;
    public String[] sexOptions;
    public CommentInputDialog inputDialog;
    /**
     * Built in initOssUploader with the bucket and the upload display, and used by
     * onActivityResult to send the cropped avatar.
     */
    public OssUploader ossUploader;
    /**
     * Created in initClickListeners and handed to the uploader in initOssUploader, so it must
     * exist before that call runs.
     */
    public OssUploader.UploadListener uploadListener;
    public UploadDisplay ossUploadManager;
    /**
     * Object key of the avatar now uploading. It is set in onActivityResult just before the upload
     * and read back by the success callback, so it must not change between the two.
     */
    public String  avatarPath;
    /**
     * Picks the updateUserInfo2 argument that receives the dialog text: 1 (nickname row) is the
     * second, 2 (name row) the first, 3 (age row) the fourth, and 4 the third, the same slot the
     * sex dialog fills. The start value 0 matches no case, so that text is dropped.
     */
    public int     editType = 0;
    /**
     * Saved copy of the profile, overwritten field by field in showUserInfo after each successful
     * update.
     */
    public AppPrefs userInfoUpdater;
    public ActivityUserInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated through DataBindingUtil.setContentView, so every later access to
        // binding assumes this call ran first in onCreate.
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_user_info);

        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        initPresenter();
        loadCurrentUser();
        // This order matters: initClickListeners creates uploadListener, and initOssUploader then
        // registers it. If the two calls were swapped, the uploader would receive null.
        initClickListeners();
        initOssUploader();
    }

    public final void initPresenter() {
        presenter = new UserInfoPresenter();
        presenter.attachView(this);

        userInfoUpdater=new AppPrefs(this);
    }

    public final void loadCurrentUser()
    {
        if (getIntent() != null) {
            String flag_value = getIntent().getStringExtra("source");
            int flag = getIntent().getIntExtra("flag", -1);
        }
        // Binds the user held by the application delegate, the same object that showUserInfo
        // replaces after an edit.
        binding.setUser(EnvApplication.Companion.getContextDelegate().getUser());
    }


    public View.OnClickListener clickListener;

    public final void initClickListeners() {
        // One dialog instance serves all the text rows. The click handler resets the hint and max
        // length before each show, so those settings last only until the next row is tapped.
        inputDialog = new CommentInputDialog(context, R.style.input_dialog);

        inputDialog.setButtonText(""+getText(R.string.input_send));
        inputDialog.setButtonIcon(R.drawable.ic_input_send);
        inputDialog.setmOnTextSendListener(new CommentInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                switch(editType){
                    case 1:
                        presenter.updateUserInfo2(null,msg,null,null,null);
                        break;
                    case 2:
                        presenter.updateUserInfo2(msg,null,null,null,null);
                        break;
                    case 3:
                        presenter.updateUserInfo2(null,null,null,msg,null);
                        break;
                    case 4:
                        presenter.updateUserInfo2(null,null,msg,null,null);
                        break;
                }
            }
        });

        // Replaces the listener registered in onCreate. Back finishes the activity and the right
        // button does nothing.
        binding.titleBar.setOnTitleBarClickListener(new TitleBarClickListener() {
            @Override
            public void onBackClick() {
                UserInfoActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        uploadListener = new OssUploader.UploadListener() {
            @Override
            public void onSuccess(PutObjectResult result) {
                // Runs only after the upload reports success, so the profile is never pointed at a
                // key whose upload failed. The loading indicator stays up until showUserInfo hides
                // it.
                presenter.updateUserInfo2(null,null,null,null,avatarPath);
            }

            @Override
            public void onFailure(com.alibaba.sdk.android.oss.ClientException clientException, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                // Hides the indicator shown in onActivityResult, because no presenter call follows
                // a failed upload.
                hideLoading();
                ToastHelper.INSTANCE.showToast(getString(R.string.upload_failed));
            }
        };

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.logInfo("View", "" + view.getId());
                switch (view.getId()){
                    case R.id.layout_age:
                        editType=3;
                        inputDialog.setHint(""+getText(R.string.user_age_hint));
                        // A max length of 2 limits age to at most two characters, for example
                        // "99".
                        inputDialog.setMaxLength(2);
                        inputDialog.show();//显示对话框
                        break;
                    case R.id.layout_avatar:
                        // Request code 7 must match the case in onActivityResult. The picker
                        // allows one image, offers camera capture and requires cropping, so a crop
                        // path comes back.
                        Matisse.from(UserInfoActivity.this).choose(MimeType.ofImage()).capture(true, CaptureMode.Image)
                                .theme(R.style.Matisse_Dracula).countable(true).maxSelectable(1).isCrop(true).restrictOrientation(-1)
                                .thumbnailScale(0.85F).imageEngine(new GlideImageEngine()).forResult(7);
                        break;
                    case R.id.layout_name:
                        editType=2;
                        inputDialog.setHint(""+getText(R.string.user_name_hint));
                        inputDialog.setMaxLength(50);
                        inputDialog.show();//显示对话框
                        break;
                    case R.id.layout_nickname:
                        editType=1;
                        inputDialog.setHint(""+getText(R.string.user_nickname_hint));
                        inputDialog.setMaxLength(50);
                        inputDialog.show();//显示对话框
                        break;
                    case R.id.layout_sex:
                        showSexDialog();
                        editType=4;
                        break;
                    default:
                        break;
                }
            }
        };
        binding.layoutAvatar.setOnClickListener(clickListener);
        binding.layoutNickname.setOnClickListener(clickListener);
        binding.layoutSex.setOnClickListener(clickListener);
        binding.layoutAge.setOnClickListener(clickListener);
        binding.layoutName.setOnClickListener(clickListener);
    }

    public final void showSexDialog() {
        // The order of this array sets the stored value: the listener sends the item's index, so
        // male is "0" and female is "1".
        sexOptions=new String[]{getResources().getString(R.string.sex_male),getResources().getString(R.string.sex_female)};

        androidx.appcompat.app.AlertDialog.Builder sexDialog=new androidx.appcompat.app.AlertDialog.Builder(this);
        sexDialog.setTitle(getResources().getString(R.string.user_sex_title));
        sexDialog.setSingleChoiceItems(sexOptions, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // which is the tapped item's index, for example 1 for the second option, so the
                // string sent is "1".
                String sex=String.valueOf(which);
                presenter.updateUserInfo2(null,null,sex,null,null);
                dialog.dismiss();
            }
        });

        // This button only dismisses the dialog; no update is sent.
        sexDialog.setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        sexDialog.show();
    }

    public final void initOssUploader() {
        ossUploadManager=new UploadDisplay(null,null,null,this);

        OSSCredentialProvider credentialProvider = new StsCredentialProvider(ApiClient.onServer("https://api.sample-host.example/api/v1/oss/sts"));
        ClientConfiguration conf = new ClientConfiguration();
        // The SDK takes milliseconds, so 15 * 1000 gives 15000 ms for both timeouts.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
//创建OSSClient实例
        OSS oss = new OSSClient(getApplicationContext(), ApiClient.onServer("http://oss-cn-beijing.aliyuncs.com/"), credentialProvider, conf);
        OSSLog.enableLog();
        // Uploads go to this bucket under keys built in onActivityResult.
        ossUploader=new OssUploader(oss,"env-news-pics",ossUploadManager);

        ossUploader.setCallbackAddress(null);
        ossUploader.setOnUploadListener(uploadListener);

    }

    @Override
    public void showUserInfo(User user) {
        // Hides the indicator left by an avatar upload, then updates the delegate and the saved
        // preferences so other screens see the new values, and finally rebinds this layout.
        hideLoading();
        EnvApplication.Companion.getContextDelegate().setUser(user);
        userInfoUpdater.setName(user.getName());
        userInfoUpdater.setNickname(user.getNickname());
        userInfoUpdater.setAge(user.getAge());
        userInfoUpdater.setSex(user.getSex());
        userInfoUpdater.setAvatar(user.getAvatar());
        binding.setUser(user);
        ToastHelper.INSTANCE.showToast(getString(R.string.user_info_updated));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initPresenter.
        presenter.detachView();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns another result code, so nothing is uploaded and no loading
        // indicator appears.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 7: {
                    if (data != null) {
                        String cropImagePath = Matisse.obtainCropResult(data);
                        if (cropImagePath != null) {
                            showLoading();
                            // The key is userId/avatar_<uuid>.<ext>, for example user 42 and a
                            // cropped "x.jpg" give "42/avatar_<uuid>.jpg". The random part keeps
                            // each upload at its own key.
                            avatarPath=EnvApplication.Companion.getContextDelegate().getUser().getId()+"/avatar_"+CommonUtil.randomUuid()+"." + CommonUtil.getFileExtension(cropImagePath);
                            ossUploader.upload(avatarPath,cropImagePath);
                            Logger.logInfo("Crop:",avatarPath);
                        }
                    }
                }
                break;
            }
        }
    }
}
