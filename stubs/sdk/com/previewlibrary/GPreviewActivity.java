/* Stand-in for ZoomPreviewPicture (com.previewlibrary; not served):
   GPreviewActivity, a full-screen pager of the images given by GPreviewBuilder, one user fragment
   (a BasePhotoFragment) per image, starting at the given index, with a "n/total" indicator. */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads only the fullscreen, image-list, position, fragment-class and single-fling extras, so the
 * isDrag and type extras set by GPreviewBuilder have no effect here and there is no opening or
 * closing zoom animation; the library's preview activity uses them for drag-to-close, for choosing
 * a dot or number indicator, and for zooming from the thumbnail's bounds.
 */
public class GPreviewActivity extends FragmentActivity {
    protected List<IThumbViewInfo> imgUrls;
    protected final List<BasePhotoFragment> fragments = new ArrayList<>();
    protected ViewPager viewPager;
    protected TextView indicator;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isFullscreen", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");
        int currentIndex = getIntent().getIntExtra("position", 0);
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra("className");
        if (fragmentClass == null) fragmentClass = BasePhotoFragment.class;
        boolean singleFling = getIntent().getBooleanExtra("isSingleFling", false);
        for (IThumbViewInfo item : imgUrls) {
            fragments.add(BasePhotoFragment.getInstance(fragmentClass, item, singleFling));
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16f);
        indicator.setPadding(0, 48, 0, 0);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        viewPager.setCurrentItem(currentIndex);
        indicator.setText((currentIndex + 1) + "/" + imgUrls.size());
        indicator.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }
}
