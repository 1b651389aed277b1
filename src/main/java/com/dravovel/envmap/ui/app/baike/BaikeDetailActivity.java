/*
 * Shows one document in a web view. It reads the source and the JSON "content" extra that
 * BaikeActivity sends, and parses the JSON by source: a plain map for baike, the matching bean for
 * reports, patents and journals. It then sets the title from it and loads that document's detail
 * page by id.
 */
package com.dravovel.envmap.ui.app.baike;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.EnvJournalItem;
import com.dravovel.envmap.bean.EnvPatentItem;
import com.dravovel.envmap.bean.EnvReportItem;

import app.databinding2.WebDetailBinding;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class BaikeDetailActivity extends BaseActivity {

    private WebDetailBinding binding = null;
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_env_baike_detail);
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
        binding.titleBar.setOnTitleBarClickListener(this);

        source = getIntent().getStringExtra("source");

        initViews();
        initListeners();
        // Runs after source is read, since each branch in loadDetail checks it.
        loadDetail();
    }

    private void initViews() {

    }

    private void initListeners() {

    }

    @Override
    public void onRightClick() {

    }

    private void loadDetail() {
        String paramsJson = getIntent().getStringExtra("content");
        // The branches are independent; a source that matches none leaves the title and the page
        // empty.
        if ("env_baike".equals(source)) {
            Gson gson = new Gson();
            // Baike content was serialized from a row map, so it is read back as a HashMap and its
            // values are looked up by key.
            HashMap param = gson.fromJson(paramsJson, HashMap.class);
            binding.titleBar.setTitle((String) param.get("chName"));
            // buildItemMaps stored id as a string, so Gson returns a String here and it goes into
            // the query unchanged.
            binding.webDetail.loadUrl("https://api.docs.example/api/v1/doc/detail/baike?id=" + param.get("id"), null);
        }
        if ("env_report".equals(source)) {
            Gson gson = new Gson();
            // The other sources were serialized from their beans, so the JSON parses back into the
            // same class; the title comes from title, or from name for patents.
            EnvReportItem param = gson.fromJson(paramsJson, EnvReportItem.class);
            binding.titleBar.setTitle(param.title);
            binding.webDetail.loadUrl("https://api.docs.example/api/v1/doc/detail/report?id=" + param.id, null);
        }
        if ("env_patent".equals(source)) {
            Gson gson = new Gson();
            EnvPatentItem param = gson.fromJson(paramsJson, EnvPatentItem.class);
            binding.titleBar.setTitle(param.name);
            binding.webDetail.loadUrl("https://api.docs.example/api/v1/doc/detail/patent?id=" + param.id, null);
        }
        if ("env_journal".equals(source)) {
            Gson gson = new Gson();
            EnvJournalItem param = gson.fromJson(paramsJson, EnvJournalItem.class);
            binding.titleBar.setTitle(param.title);
            binding.webDetail.loadUrl("https://api.docs.example/api/v1/doc/detail/journal?id=" + param.id, null);
        }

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
