/*
 * Presents a grid of app shortcuts and a scroll area whose text views all lead to the same
 * placeholder flow. onCreate binds the layout and title bar and creates the two dialogs before it
 * attaches click listeners and fills the grid. The dialogs must exist first because every click,
 * whether on a text view or a grid item, goes to onLoadError. That method shows the confirm
 * dialog, and on confirm it shows the message dialog with the coming-soon text.
 */
package com.dravovel.envmap.ui.app.envbulter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.AppItem;

import androidx.databinding.DataBindingUtil;

import app.databinding2.HomeFragmentBaseBinding;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SingleLayoutAdapter;
import app.util.Logger;
import app.charts.GridSpacingDecoration;
import app.charts.ConfirmDialog;
import app.charts.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class EnvBulterActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Icon order must match the order of default_app_names, because loadAppItems pairs the two by
     * index.
     */
    public static int[] iconIds = new int[]{
            R.drawable.s_main_app_1,
            R.drawable.s_main_app_2,
            R.drawable.s_main_app_3
    };

    public ConfirmDialog loadingDialog;
    public MessageDialog messageDialog;
    public HomeFragmentBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_env_bulter);

        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        loadingDialog = new ConfirmDialog(this);
        messageDialog = new MessageDialog(this);

        bindClickListeners();
        setupAppGrid();
    }

    public final void setupAppGrid() {
        SingleLayoutAdapter homeAppAdapter = new SingleLayoutAdapter<AppItem>(R.layout.adapter_icon_text, BR.item, loadAppItems());
        binding.rvOaFuns.addItemDecoration(new GridSpacingDecoration());
        binding.rvOaFuns.setAdapter(homeAppAdapter);
        homeAppAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onLoadError();
    }

    @Override
    public void onItemClick(SingleLayoutAdapter.BindingViewHolder holder, int position, Object col) {
        onLoadError();
    }

    /**
     * The confirm listener is set again on each call, after show; the message dialog is reached
     * only when the user confirms.
     */
    @Override
    public void onLoadError() {
        loadingDialog.show();
        loadingDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                messageDialog.show();
                messageDialog.setMessage(getString(R.string.coming_soon));
            }
        });
    }

    public final void bindClickListeners() {
        setClickListenersRecursively(binding.nsvContent);
    }

    // Walks the view tree and makes every TextView open the dialog on click
    public final void setClickListenersRecursively(View view) {
        // Only descendants get listeners. Child ViewGroups are walked recursively, direct TextView
        // children (including subclasses such as Button) get this activity as their listener, and
        // other leaf views are skipped. A root view that is itself a TextView is ignored.
        if (view instanceof ViewGroup) {
            Logger.logInfo("onClick", "ViewGroup");
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) instanceof ViewGroup) {
                    setClickListenersRecursively(vg.getChildAt(i));
                } else if (vg.getChildAt(i) instanceof TextView) {
                    Logger.logInfo("onClick", "TextView");
                    vg.getChildAt(i).setOnClickListener(this);
                }
            }
        }
    }

    public final List<AppItem> loadAppItems() {
        List<AppItem> ret = new ArrayList<>();
        String[] appNames = getResources().getStringArray(R.array.default_app_names);
        // The loop runs over iconIds, so the string array needs at least that many entries or
        // appNames[i] throws; any extra names go unused.
        for (int i = 0; i < iconIds.length; i++) {
            ret.add(new AppItem(iconIds[i], appNames[i]));
        }
        return ret;
    }
}
