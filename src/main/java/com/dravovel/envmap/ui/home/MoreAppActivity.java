package com.dravovel.envmap.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.AppItem;
import com.dravovel.envmap.ui.app.aicity.AiCityActivity;
import com.dravovel.envmap.ui.app.baike.BaikeActivity;
import com.dravovel.envmap.ui.app.economic.EcoDetailActivity;
import com.dravovel.envmap.ui.app.envbulter.EnvBulterActivity;

import app.charts.GridSpacingDecoration;
import app.databinding2.ListScreenBinding;
import app.ui.adapter.SingleLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * "More apps" grid opened from the home dashboard's fourth tile: the four document libraries
 * (encyclopedia, reports, journals, patents), AI city, environment butler and economy pages.
 */
public class MoreAppActivity extends BaseActivity {

    public static int[] iconIds = new int[]{
            R.drawable.env_baike_icon,
            R.drawable.env_baike_icon,
            R.drawable.env_baike_icon,
            R.drawable.env_baike_icon,
            R.drawable.icon_block,
            R.drawable.s_main_app_1,
            R.drawable.s_main_app_2
    };

    public ListScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout has no mapper entry, so its binding is built directly.
        binding = new ListScreenBinding(DataBindingUtil.getDefaultComponent(), getLayoutInflater().inflate(R.layout.activity_more_app_list, null));
        setContentView(binding.getRoot());

        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.setTitle(getString(R.string.more_app));

        setupAppGrid();
    }

    public final void setupAppGrid() {
        SingleLayoutAdapter<AppItem> adapter = new SingleLayoutAdapter<>(R.layout.adapter_icon_text, BR.item, loadAppItems());
        binding.rvApp.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvApp.addItemDecoration(new GridSpacingDecoration());
        binding.rvApp.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, position, item) -> openApp(position));
    }

    /**
     * Positions follow more_app_names.
     */
    public final void openApp(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this, BaikeActivity.class).putExtra("source", "env_baike"));
                break;
            case 1:
                startActivity(new Intent(this, BaikeActivity.class).putExtra("source", "env_report"));
                break;
            case 2:
                startActivity(new Intent(this, BaikeActivity.class).putExtra("source", "env_journal"));
                break;
            case 3:
                startActivity(new Intent(this, BaikeActivity.class).putExtra("source", "env_patent"));
                break;
            case 4:
                startActivity(new Intent(this, AiCityActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, EnvBulterActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, EcoDetailActivity.class));
                break;
        }
    }

    public final List<AppItem> loadAppItems() {
        List<AppItem> ret = new ArrayList<>();
        String[] appNames = getResources().getStringArray(R.array.more_app_names);
        for (int i = 0; i < iconIds.length; i++) {
            ret.add(new AppItem(iconIds[i], appNames[i]));
        }
        return ret;
    }
}
