/*
 * Hosts a MineFragment inside home_container, below a title bar with dark status-bar text. The
 * fragment field is null in every new instance, so each onCreate creates a fresh MineFragment.
 * replace() then removes any fragment already in the container, including one restored after the
 * activity is recreated.
 */
package com.dravovel.envmap.ui.user;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding2.BaseHomeBinding;
import app.fragment.MineFragment;

public class UserCenterActivity extends BaseActivity {

    public BaseHomeBinding binding = null;
    public MineFragment fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        if (fragment == null) {
            fragment = new MineFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.home_container, fragment);
            transaction.commit();
        }

    }

    @Override
    public void onLeftClick() {

    }

}
