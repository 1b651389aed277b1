/*
 * Shows a full-screen white dialog holding a swipeable banner of ad images with a circle indicator
 * and a text button that closes it. Dialog runs onCreate on the first show(), and only then does
 * binding exist, so callers must call show() before setAdItems or setText. Tapping an image may
 * open its link in another app. AdDialogListener hears about the close and about each page that
 * comes into view.
 */
package app.ads.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.dravovel.envmap.model.AdItem;

import androidx.databinding.DataBindingUtil;

import app.databinding.R;
import app.ui.adapter.BannerImageAdapter;
import app.databinding2.GuideBinding;
import app.util.Logger;

import java.util.List;

public class AdDialog extends Dialog {
    public Context context;
    public GuideBinding binding = null;

    public AdDialogListener listener;

    /**
     * 显示引导图片
     */
    public AdDialog(Context context) {
        // The context is cast to Activity to become the owner, so any other Context type throws
        // ClassCastException; the same context later starts link intents.
        super(context, R.style.NoTitleDialog);
        setOwnerActivity((Activity) context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is created here and nowhere else, so every method that touches binding needs
        // onCreate to have run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ad2,
                null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The white background plus MATCH_PARENT on both axes makes the dialog cover the whole
        // screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
        bindCloseButton();
    }

    @Override
    public void show() {
        super.show();
    }

    public final void initViews() {

    }

    public final void bindCloseButton() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears of the close before the dialog is dismissed.
                if (listener != null) listener.onCloseClick();
                dismiss();
            }
        });
    }

    public void setAdItems(List<AdItem> adItems) {
        BannerImageAdapter adapter = new BannerImageAdapter(adItems);
        binding.banner.setIndicator(new CircleIndicator(context));
        binding.banner.setAdapter(adapter);
        // Page 0 is reported at once, because the page-change listener is only attached further
        // down and would not see the first page.
        if (listener != null) listener.onPageShown(0);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Logger.logInfo("Banner1", "" + position);
                AdItem item = (AdItem) data;
                Logger.logInfo("Banner1", "1:" + item.linkUrl);
                // Only a non-null, non-empty link containing "http" anywhere opens a viewer via
                // ACTION_VIEW; for any other item the click is just logged.
                if (item.linkUrl != null && !"".equals(item.linkUrl) && item.linkUrl.contains("http")) {
                    Logger.logInfo("Banner1", "2:" + item.linkUrl);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(item.linkUrl));
                    context.startActivity(intent);
                }
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                Logger.logInfo("Banner2", i + "," + binding.banner.getAdapter().getItemCount());
                if (listener != null) listener.onPageShown(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void setText(String s) {
        binding.tvNext.setText(s);
    }

    public void setListener(AdDialogListener listener) {
        this.listener = listener;
    }

    public interface AdDialogListener {
        void onCloseClick();

        void onPageShown(int index);
    }
}
