/*
 * Shows a list of image URLs as a full-screen, swipeable banner. onCreate removes the title bar,
 * sets the full-screen flag and inflates the layout. It then reads the list from the "image_list"
 * extra, which DetailSuiShouPaiActivity fills when one of its banner slides is clicked. setUpViews
 * attaches the banner adapter and its circle indicator only when the list is present, and always
 * wires the back button to close the screen.
 */
package com.dravovel.envmap.ui.envHeadlineDetail.imageshow;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.nirvana.tools.core.AppUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;

import app.article.detail.photo.PhotoBannerAdapter;
import app.databinding2.BannerBinding;

import java.util.ArrayList;

public class ImageShowActivity extends BaseActivity {
    public BannerBinding binding = null;

    public ArrayList<String> imageList;

    public PhotoBannerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView on the next lines adds
        // content, or the window request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_show);
        // This is null when the extra is absent, and setUpViews then leaves the banner without an
        // adapter.
        imageList = getIntent().getStringArrayListExtra("image_list");
        setUpViews();
    }

    public final void setUpViews() {
        if (imageList != null) {

            adapter = new PhotoBannerAdapter(this,imageList);
            binding.banner.setAdapter(adapter);
            binding.banner.setOrientation(Banner.HORIZONTAL);
            binding.banner.setIndicator(new CircleIndicator(this));
            IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
            // The indicator sits 20 dp above the banner's bottom edge, converted to pixels for the
            // current screen density.
            margins.bottomMargin = AppUtils.dp2px(this,20);
            binding.banner.setIndicatorMargins(margins);
        }

        // The back button is wired outside the null check so the screen can still be closed when
        // no images arrived.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageShowActivity.this.finish();
            }
        });
    }

}
