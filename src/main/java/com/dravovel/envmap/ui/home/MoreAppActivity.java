/*
 * Builds a three-column grid of tool tiles and turns a tap into the matching screen. loadAppItems
 * pairs iconIds with the more_app_names string array by index, setupAppGrid attaches those items
 * and a click listener to any RecyclerView, and appIntent maps the tapped position to an Intent.
 * The helpers are static so another screen can show the same grid. iconIds, the string array and
 * the switch must therefore stay in the same order.
 */
package com.dravovel.envmap.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * The icon for each tile position; its length sets the tile count, so more_app_names needs at
     * least seven entries or loadAppItems throws ArrayIndexOutOfBoundsException, and any extra
     * names are ignored.
     */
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

        // The title bar is padded below the status bar, and the status bar icons are drawn dark
        // for the light background.
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.setTitle(getString(R.string.more_app));

        setupAppGrid(binding.rvApp);
    }

    /**
     * The app grid, also shown by MainActivity's tools tab (app.fragment.HomeFragment).
     */
    public static void setupAppGrid(RecyclerView rvApp) {
        Context context = rvApp.getContext();
        SingleLayoutAdapter<AppItem> adapter = new SingleLayoutAdapter<>(R.layout.adapter_icon_text, BR.item, loadAppItems(context));
        // With three columns the seven tiles fill rows of 3, 3 and 1.
        rvApp.setLayoutManager(new GridLayoutManager(context, 3));
        rvApp.addItemDecoration(new GridSpacingDecoration());
        rvApp.setAdapter(adapter);
        // The activity is started from the RecyclerView's own context, so this works whether the
        // grid sits in an activity or a fragment.
        adapter.setOnItemClickListener((holder, position, item) -> context.startActivity(appIntent(context, position)));
    }

    /**
     * The screen a tile opens; positions follow more_app_names.
     */
    public static Intent appIntent(Context context, int position) {
        // Example: position 2 opens BaikeActivity with source "env_journal"; position 6, and any
        // position past the switch, falls through to EcoDetailActivity.
        switch (position) {
            case 0:
                return new Intent(context, BaikeActivity.class).putExtra("source", "env_baike");
            case 1:
                return new Intent(context, BaikeActivity.class).putExtra("source", "env_report");
            case 2:
                return new Intent(context, BaikeActivity.class).putExtra("source", "env_journal");
            case 3:
                return new Intent(context, BaikeActivity.class).putExtra("source", "env_patent");
            case 4:
                return new Intent(context, AiCityActivity.class);
            case 5:
                return new Intent(context, EnvBulterActivity.class);
            default:
                return new Intent(context, EcoDetailActivity.class);
        }
    }

    public static List<AppItem> loadAppItems(Context context) {
        List<AppItem> ret = new ArrayList<>();
        String[] appNames = context.getResources().getStringArray(R.array.more_app_names);
        // The loop runs over iconIds rather than appNames, so the icon array decides how many
        // tiles appear.
        for (int i = 0; i < iconIds.length; i++) {
            ret.add(new AppItem(iconIds[i], appNames[i]));
        }
        return ret;
    }
}
