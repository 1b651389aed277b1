/*
 * Shows a report screen with a title bar and an attached presenter that is detached in onDestroy.
 * reportClick shows a loading indicator, waits one second, hides the indicator and shows a toast;
 * no request is sent on that path.
 */
package com.dravovel.envmap.ui.user;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TitleBarBinding;
import app.comment.ObjectPresenter;
import app.base.mvp.BaseView;
import app.util.ToastHelper;

public class ReportActivity extends BaseActivity implements BaseView {

    public TitleBarBinding binding;
    public ObjectPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_layout);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        presenter = new ObjectPresenter();
        presenter.attachView(this);
    }

    public void reportClick(View v){
        showLoading();
        // Posting on a view of this screen runs the callback on the main thread after 1000 ms,
        // where it is allowed to touch the loading UI and the toast.
        binding.titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastHelper.INSTANCE.showToast("");

            }
        }, 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
