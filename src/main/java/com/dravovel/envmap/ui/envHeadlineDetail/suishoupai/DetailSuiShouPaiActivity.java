/*
 * Shows a user post that carries either a video or a set of pictures, with author, title, time, an
 * optional location row, and the inherited comment list below. After loadData requests the detail,
 * showArticleDetail picks the media branch. A non-empty video id hides the banner and asks the
 * presenter for play info, which showVideoInfo starts in the player. Otherwise a comma-separated
 * pics string becomes server image URLs shown in an auto-playing banner. Clicking a slide opens
 * ImageShowActivity with those URLs. On API 23 and up, the comment list's scrolling starts and
 * stops the banner. Lifecycle overrides pause playback, release players and let Back first leave
 * the player's screen mode 1.
 */
package com.dravovel.envmap.ui.envHeadlineDetail.suishoupai;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.nirvana.tools.core.AppUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.ui.envHeadlineDetail.DetailActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.imageshow.ImageShowActivity;
import com.dravovel.envmap.util.MyJzMediaSystem;

import app.article.detail.image.ImageBannerAdapter;
import app.databinding2.PostItemBinding;
import app.net.ApiClient;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DetailSuiShouPaiActivity extends DetailActivity {
    public PostItemBinding binding = null;

    /**
     * Holds the full image URLs built from the pics string; the banner adapter and the full-screen
     * viewer both receive this same list.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    public ImageBannerAdapter bannerAdapter;

    @Override
    public View createContentView() {
        binding = PostItemBinding.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void loadData() {

        presenter.loadArticleDetail(article.id);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onBackPressed() {
        // When the player's screen field is 1, Back only returns it to normal screen and keeps the
        // activity open.
        if (binding.videoplayer.screen == 1) {
            binding.videoplayer.gotoNormalScreen();
            return;
        }
        super.onBackPressed();
    }

    public void pauseVideo() {
        // mediaInterface stays null until a video has been set up, for example on picture-only
        // posts, so both are checked before pausing.
        if (binding.videoplayer != null && binding.videoplayer.mediaInterface != null) {
            if (binding.videoplayer.state == 5) {
                binding.videoplayer.mediaInterface.pause();
                binding.videoplayer.onStatePause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.videoplayer != null && binding.videoplayer.mediaInterface != null) {
            binding.videoplayer.mediaInterface.pause();
            // releaseAllVideos is static and releases every Jzvd player, not only this one.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void showVideoInfo(HashMap<String, String> videoPlayInfo) {
        if (videoPlayInfo != null) {
            String playUrlMessage = "PlayURL ===== " + videoPlayInfo.get("PlayURL");
            // The play URL is read from the "PlayURL" key of the map the presenter returns, with
            // an empty title.
            binding.videoplayer.setUp(videoPlayInfo.get("PlayURL"), "", 0, MyJzMediaSystem.class);
            binding.videoplayer.startVideo();
        }
    }

    /**
     * Reused by getLocationOnScreen on every scroll event instead of allocating a new array each
     * time.
     */
    public int[] screenLocation = new int[]{0, 0};

    @Override
    public void showArticleDetail(ArticleDetailNew articleDetail) {
        super.showArticleDetail(articleDetail);
        // When comments is null, nothing in the header is filled and neither media branch runs.
        if (articleDetail.comments != null) {
            binding.tvName.setText(articleDetail.article.author);
            ImageLoader.loadAvatar(binding.civHeader, articleDetail.article.avatar);
            binding.tvTitle.setText(articleDetail.article.title);
            // The video takes precedence; pictures are shown only when the video id is empty and
            // pics is not.
            if (!TextUtils.isEmpty(articleDetail.article.video)) {
                binding.videoplayer.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                presenter.loadVideoInfo(articleDetail.article.video);
            } else if(!TextUtils.isEmpty(articleDetail.article.pics)){
                binding.videoplayer.setVisibility(View.GONE);
                binding.banner.setVisibility(View.VISIBLE);

                List<String> urlList = new ArrayList<>();
                // A value with commas is split into one entry per part, so "a/1.jpg,b/2.jpg" gives
                // two entries; a value without commas is kept as a single entry.
                if(articleDetail.article.pics.contains(",")){
                    urlList.addAll(Arrays.asList(articleDetail.article.pics.split(",")));
                }else{
                    urlList.add(articleDetail.article.pics);
                }

                if(urlList.size() > 0){
                    for(int i=0;i<urlList.size();i++){
                        // Each slash in the stored path becomes "%2f", so the whole path forms one
                        // segment after the base from ApiClient.onServer; "a/1.jpg" becomes that
                        // base plus "a%2f1.jpg".
                        String path = ApiClient.onServer("https://api.newsportal.example/api/v1/oss/img/")+urlList.get(i).replace("/","%2f");
                        imageUrls.add(path);
                    }
                }

                bannerAdapter = new ImageBannerAdapter(this,imageUrls);
                binding.banner.setAdapter(bannerAdapter);
                // Slides advance automatically every 5000 ms while the banner is started.
                binding.banner.setLoopTime(5000);
                binding.banner.setOrientation(Banner.HORIZONTAL);
                binding.banner.setIndicator(new RectangleIndicator(this));
                IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
                margins.bottomMargin = AppUtils.dp2px(this,20);
                binding.banner.setIndicatorMargins(margins);
                // Any slide opens the viewer with the whole list under "image_list", the key
                // ImageShowActivity reads; the clicked position is not passed.
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent(DetailSuiShouPaiActivity.this, ImageShowActivity.class);
                        intent.putStringArrayListExtra("image_list",imageUrls);
                        startActivity(intent);
                    }
                });

                // View.setOnScrollChangeListener exists only from API 23, so on older devices the
                // banner is never started or stopped by scrolling.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    detailBinding.rvDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // the banner only auto-plays while the header sits at the top of the screen
                            binding.getRootView().getLocationOnScreen(screenLocation);
                            // Any scroll that moves the header's top off screen row 0, even by one
                            // pixel, stops the banner until the list returns to that position.
                            if(screenLocation[1] == 0){
                                binding.banner.start();
                            }else{
                                binding.banner.stop();
                            }
                        }
                    });

                }
            }
            // Comments are filled in whichever media branch ran, including when the post has
            // neither video nor pictures.
            commentList.addAll(articleDetail.comments);
            commentAdapter.notifyDataSetChanged();
            binding.tvCommentTotal.setText("共" + articleDetail.comments.size() + "条评论");

            binding.tvTime.setText(articleDetail.article.publishTime);

            // The category comes from the inherited article, not from the detail just received;
            // categories other than 101 and 102 leave the location row as the layout set it.
            int categoryId = article.categoryId;
            // only category 102 shows the location row
            if(categoryId == 101){
                binding.llLocation.setVisibility(View.GONE);
            }else if(categoryId == 102){
                binding.llLocation.setVisibility(View.VISIBLE);
                binding.tvLocation.setText(articleDetail.article.address);
            };
        }
    }

    @Override
    public void onCommentAdded(Comment comment) {
        commentAdapter.addData(0, comment);
        // The count is read from the adapter after the insert, so it grows by one with each new
        // comment.
        binding.tvCommentTotal.setText("共" + commentAdapter.getData().size() + "条评论");
    }
}
