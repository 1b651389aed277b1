/*
 * Shows an about screen: a list of organisation names from a string array resource, a version
 * line, and two rows that each open a web page in a dialog. onCreate inflates the binding and
 * styles the status bar around the title bar. It then creates the dialog and presenter, and only
 * after that fills the views and wires the clicks. That order matters: initViews and bindClicks
 * read binding, and openWebPage needs waitDialog to exist.
 */
package com.dravovel.envmap.ui.user;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.SingleLayoutAdapter;
import app.util.CommonUtil;
import app.charts.WebDialog;
import app.comment.ObjectPresenter;
import app.databinding2.AboutBinding;
import app.base.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity implements BaseView {

    public WebDialog waitDialog;
    public ObjectPresenter presenter;
    public AboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        waitDialog = new WebDialog(this);
        presenter = new ObjectPresenter();
        presenter.attachView(this);
        initViews();
        bindClicks();
    }


    public final void initViews() {

        // Each name from loadOrgNames becomes one row built from the adapter_tv_support_org
        // layout, in resource order.
        SingleLayoutAdapter adapter = new SingleLayoutAdapter<String>(R.layout.adapter_tv_support_org, 34, loadOrgNames());
        binding.supportOrgList.setAdapter(adapter);

        // Joins version name and code with a dot and adds a suffix, so name "2.1" with code 7
        // shows "2.1.7 release".
        binding.appVersionText.setText(CommonUtil.getVersionName(this) + "." + CommonUtil.getVersionCode(this) + " release");

    }


    public final void bindClicks() {
        binding.userReliefLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openWebPage("https://api.contract-host.example/api/v1/comm/contract/service");
            }
        });

        binding.yinsiReliefLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openWebPage("https://api.contract-host.example/api/v1/comm/contract/secret");
            }
        });

    }

    public void openWebPage(String url) {
        // Cancellation is turned off before show, so the back key and outside touches can't
        // dismiss the dialog.
        waitDialog.setCancelable(false);
        waitDialog.show();
        waitDialog.loadUrl(url);
    }

    /**
     * Copies the resource array into a mutable list in the same order; an empty array gives an
     * empty list, and the org list then shows no rows.
     */
    public final List<String> loadOrgNames(){

        List<String> list = new ArrayList<>();
        String[] orgs = getResources().getStringArray(R.array.security_org_names);

        for(int i=0;i<orgs.length;i++){
            list.add(orgs[i]);
        }

        return list;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
