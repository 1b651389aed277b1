/*
 * Shows a screen of four feature grids whose items pair string-array resources with a shared icon
 * table, and sends every tap to one handler that opens a confirm dialog. Confirming that dialog
 * opens a message dialog with the in-development string. onCreate binds the layout, creates both
 * dialogs, then wires the tap listeners and fills the grids. The dialogs must exist before any
 * listener can fire.
 */
package com.dravovel.envmap.ui.app.aicity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.AppItem;
import com.dravovel.envmap.bean.AppItem2;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.databinding2.EnvMapBinding;
import app.util.Logger;
import app.charts.GridSpacingDecoration;
import app.charts.ConfirmDialog;
import app.charts.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class AiCityActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    public EnvMapBinding binding;
    /**
     * The builders index this table by list position, so any string array they read must not have
     * more entries than this table (four), or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static int[] iconIds = {R.drawable.icon_water,
            R.drawable.icon_air,
            R.drawable.icon_block,
            R.drawable.icon_cleaning};

    public ConfirmDialog loadingDialog;
    public MessageDialog tipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //DataBinding绑定XML布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_city);
        //初始化状态栏字体为黑色
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        //设置标题栏点击监听器
        binding.titleBar.setOnTitleBarClickListener(this);
        // Both dialogs are created before the listeners and adapters are set up, because every tap
        // reaches showAiCityTip, which uses them.
        loadingDialog = new ConfirmDialog(this);
        tipDialog = new MessageDialog(this);
        initClickListeners();
        initAdapters();
    }

    @Override
    public void onClick(View v) {
        // Every TextView found under nsvContent lands here, so every such view gives the same tip
        // regardless of which view was tapped.
        showAiCityTip();
    }

    @Override
    public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object data) {
       // Grid taps ignore the holder, position and data, so all four grids behave alike.
       showAiCityTip();
    }

    @Override
    public void showAiCityTip() {
        loadingDialog.show();
        // The listener is attached right after show() and replaced on each call, so the tip dialog
        // opens only after the user confirms.
        loadingDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                tipDialog.show();
                tipDialog.setMessage(getString(R.string.in_development));
            }
        });
    }

    public final void initClickListeners(){
        setClickListenersRecursive(binding.nsvContent);
    }
    /**
     * Walks the tree depth-first, recursing into child ViewGroups and giving the listener only to
     * non-group TextView leaves (Buttons included, since they extend TextView). If the root passed
     * in is not a ViewGroup, nothing is attached, and non-text views such as images are skipped.
     */
    public final void setClickListenersRecursive(View view) {
        if (view instanceof ViewGroup) {
            Logger.logInfo("onClick","ViewGroup");
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewGroup) {
                    setClickListenersRecursive(group.getChildAt(i));
                } else if (group.getChildAt(i) instanceof TextView){
                    Logger.logInfo("onClick","TextView");
                    group.getChildAt(i).setOnClickListener(this);
                }
            }
        }
    }

    public final void initAdapters() {
        // The same activity is the click listener for all four adapters.
        SingleLayoutAdapter adapter2 = new SingleLayoutAdapter<>(R.layout.adapter_icon_two_line_text, 3, buildDetailedItems());
        binding.rvMonitorFuns.addItemDecoration(new GridSpacingDecoration());
        binding.rvMonitorFuns.setAdapter(adapter2);
        adapter2.setOnItemClickListener(this);

        SingleLayoutAdapter adapter1 = new SingleLayoutAdapter<>(R.layout.adapter_icon_text, 3, buildPrimaryItems());
        binding.rvOnlineManagerFuns.addItemDecoration(new GridSpacingDecoration());
        binding.rvOnlineManagerFuns.setAdapter(adapter1);
        adapter1.setOnItemClickListener(this);

        SingleLayoutAdapter adapter = new SingleLayoutAdapter<>(R.layout.adapter_icon_text, 3, buildSecondaryItems());
        binding.rvOnlineCommandFuns.addItemDecoration(new GridSpacingDecoration());
        binding.rvOnlineCommandFuns.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        SingleLayoutAdapter adapter3 = new SingleLayoutAdapter<>(R.layout.adapter_icon_text_h, 3, buildShortcutItems());
        // Unlike the other three grids, this list gets no GridSpacingDecoration.
        binding.rvFzSystemFuns.setAdapter(adapter3);
        adapter3.setOnItemClickListener(this);
    }

    public final List<AppItem2> buildDetailedItems() {
        List<AppItem2> list = new ArrayList<>();
        String[] texts1 = this.getResources().getStringArray(R.array.app_name_detailed);
        String[] texts2 = this.getResources().getStringArray(R.array.ai_city_content);
        String[] texts3 = this.getResources().getStringArray(R.array.ai_city_status);
        // The loop runs over texts1, so the content and status arrays need at least as many
        // entries as the names array. With four names, it builds four items using icons 0 to 3.
        for (int i = 0; i < texts1.length; i++) {
            list.add(new AppItem2(iconIds[i], texts1[i], texts2[i], texts3[i]));
        }
        return list;
    }

    public final List<AppItem> buildPrimaryItems() {
        List<AppItem> list = new ArrayList<>();
        String[] texts = this.getResources().getStringArray(R.array.app_name1);
        for (int i = 0; i < texts.length; i++) {
            list.add(new AppItem(iconIds[i], texts[i]));
        }
        return list;
    }

    public final List<AppItem> buildSecondaryItems() {
        List<AppItem> list = new ArrayList<>();
        String[] texts2 = this.getResources().getStringArray(R.array.app_name2);
        for (int i = 0; i < texts2.length; i++) {
            list.add(new AppItem(iconIds[i], texts2[i]));
        }
        return list;
    }

    public final List<AppItem> buildShortcutItems() {
        List<AppItem> list = new ArrayList<>();
        String[] texts = this.getResources().getStringArray(R.array.app_name_shortcut);
        // Takes only the first two shortcut names, pairing them with icons 0 and 3. The array must
        // therefore hold at least two entries, and any further entries are ignored.
        list.add(new AppItem(iconIds[0], texts[0]));
        list.add(new AppItem(iconIds[3], texts[1]));
        return list;
    }
}
