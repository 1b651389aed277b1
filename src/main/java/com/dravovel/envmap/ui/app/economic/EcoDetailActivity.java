/*
 * Shows an economic detail page in a web view under an immersive title bar, and sends back presses
 * through the page's own history first. onCreate binds the layout, connects the title bar to this
 * activity, runs the two empty init hooks and then loads the fixed detail address. Both the system
 * back key and handleBack try to step back inside the web view before the screen itself handles
 * back.
 */
package com.dravovel.envmap.ui.app.economic;

import android.os.Bundle;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding2.BaseWebBinding;

public class EcoDetailActivity extends BaseActivity {
    public BaseWebBinding binding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_env_economic_detail);

        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        initViews();
        initData();

        loadDetailPage();
    }

    @Override
    public void onLoadError() {

    }

    public final void initViews(){

    }

    public final void initData(){

    }

    /**
     * Steps the web view back one page; only when goBackToPreviousUrl returns null does the normal
     * back handling run and close the screen.
     */
    @Override
    public void handleBack() {
        if (binding.wbDetail.goBackToPreviousUrl() == null)
            onBackPressed();
    }

    public final void loadDetailPage() {
        binding.wbDetail.loadUrl("https://api.service.example/api/v1/doc/detail/economic?class_level=1", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on key-down so the default handling never runs and navigation goes
        // through handleBack; every other key falls through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
