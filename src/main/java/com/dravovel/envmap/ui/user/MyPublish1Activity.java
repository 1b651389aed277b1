/*
 * Hosts an ArticleListFragment in the home_container view, built with the "mine" tag and the
 * intent's "my_publish" int (0 when absent). The fragment field starts null in each new instance,
 * so every onCreate builds a new fragment. replace() then swaps it in for whatever the container
 * already holds.
 */
package com.dravovel.envmap.ui.user;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding2.HomeActivityBinding2;
import app.fragment.ArticleListFragment;


public class MyPublish1Activity extends BaseActivity {

    public HomeActivityBinding2 binding = null;
    public ArticleListFragment fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_publish1);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        if (fragment == null) {
            fragment = new ArticleListFragment("mine", getIntent().getIntExtra("my_publish", 0));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.home_container, fragment);
            transaction.commit();
        }

    }

    @Override
    public void onLeftClick() {

    }

}
