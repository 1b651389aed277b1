/*
 * Shows a full-screen, white, title-less dialog holding an image banner of ad items, with a start
 * button that closes it. The binding is inflated in onCreate, which the platform runs during the
 * first show(), so showBanners must be called after show() or binding is still null. showBanners
 * gives the list to the banner and shows or hides the button as pages change. Tapping the button
 * notifies AdDialogListener and then dismisses the dialog.
 */
package app.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import app.databinding2.BannerBinding3;
import app.ui.adapter.BannerImageAdapter;
import app.util.Logger;

import java.util.List;
import com.dravovel.envmap.R;

public class AdDialog extends Dialog {

    public BannerBinding3 binding=null;
    public AdDialogListener listener;
    public Context context;



    public AdDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        setOwnerActivity((Activity)context);
        this.context = context;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The title feature is requested before this inflation and setContentView, because
        // requesting a window feature after content is set throws.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_ad,null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);


        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Set after setContentView so the window fills the screen in both directions instead of
        // wrapping the banner.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupLayout();

        setupCloseButton();
    }

    @Override
    public void show() {
        super.show();
    }

    public final void setupLayout() {
    }

    public final void setupCloseButton() {

        // Touching outside also closes the dialog through setCanceledOnTouchOutside, but that path
        // skips the listener; only this click notifies it, and it does so before dismiss().
        binding.startUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClosed();
                }
                dismiss();
            }
        });

    }

    public void showBanners(final List<AdItem> imageUrls){
        BannerImageAdapter mAdapter = new BannerImageAdapter(imageUrls);
        binding.banner.setIndicator(new CircleIndicator(context));
        binding.banner.setAdapter(mAdapter);

        // With one item there is no page change that could reach the last page, so the button is
        // shown right away.
        if(imageUrls.size()==1){
            binding.startUseText.setVisibility(View.VISIBLE);
        }
        binding.banner.setOnBannerListener(new OnBannerListener(){

            @Override
            public void OnBannerClick(Object object,int position){
       Logger.e("Banner1",position+"");


                AdItem pageSku = (AdItem)object;
                String url = pageSku.linkUrl;

            }

        });

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滑动时的回调
            }

            @Override
            public void onPageSelected(int position) {
                // 页面选择时的回调
                Logger.e("Banner2", position+","+binding.banner.getAdapter().getItemCount());
                // Shows the start button only on the last page. With three ads, position 2 shows
                // it and positions 0 and 1 hide it, so swiping back hides it again.
                if (position == imageUrls.size() -1 ) {
                    Logger.e("Banner Last", position+"");

                    binding.startUseText.setVisibility(View.VISIBLE);
                } else {
                    binding.startUseText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滑动状态改变时的回调
            }
        });
    }


    public void setListener(AdDialogListener listener) {
        this.listener = listener;
    }

    public interface AdDialogListener {
        void onAdClosed();
    }
}
