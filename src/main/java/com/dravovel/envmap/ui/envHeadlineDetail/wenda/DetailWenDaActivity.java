/*
 * Shows one question-and-answer post on top of DetailActivity. loadData asks the presenter for the
 * article by id, and showArticleDetail then fills in the asker, avatar, question text and time. A
 * post with a video reveals the player and makes a second request, whose reply reaches
 * showVideoInfo and starts playback. Otherwise the comma-separated pictures become a looping
 * banner whose taps open the full image list. Answers go into the inherited commentList, and the
 * count label is rewritten both then and on every added comment; the player is paused on pause and
 * released on destroy.
 */
package com.dravovel.envmap.ui.envHeadlineDetail.wenda;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.ui.envHeadlineDetail.DetailActivity;
import com.dravovel.envmap.ui.envHeadlineDetail.imageshow.ImageShowActivity;
import com.dravovel.envmap.util.MyJzMediaSystem;

import app.article.detail.image.ImageBannerAdapter;
import app.databinding2.VideoDetailBinding;
import app.net.ApiClient;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 问答详情（分类 103）：提问者、时间、问题正文，附带的视频或图片轮播，下面是回答（评论）列表。
 * Opened with extras "article" and "position" by the Q&A list, the article list and my
 * favourites / likes.
 */
public class DetailWenDaActivity extends DetailActivity {
    public VideoDetailBinding binding = null;

    /** Image addresses of the question's pictures; ImageShowActivity gets this list on a tap. */
    public ArrayList<String> imageUrls = new ArrayList<>();

    public ImageBannerAdapter bannerAdapter;

    @Override
    public View createContentView() {
        // initViews and every later callback use binding, so this inflation has to happen before
        // initViews runs.
        binding = VideoDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        detailBinding.tvPageTitle.setText("问答详情");
        // Both media areas start hidden; showArticleDetail reveals at most one of them, and a
        // video wins over pictures.
        binding.videoPlayer.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // The reply comes back through showArticleDetail, which may also trigger loadVideoInfo.
        presenter.loadArticleDetail(article.id);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void pauseVideo() {
        // Nothing happens when no playback engine exists yet or the player is not playing, so
        // questions without video pass through safely; onStatePause brings the player's controls
        // in line with the paused engine.
        if (binding.videoPlayer.mediaInterface != null && binding.videoPlayer.state == Jzvd.STATE_PLAYING) {
            binding.videoPlayer.mediaInterface.pause();
            binding.videoPlayer.onStatePause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a post that created a playback engine has anything to release.
        if (binding.videoPlayer.mediaInterface != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void showVideoInfo(HashMap<String, String> videoPlayInfo) {
        if (videoPlayInfo != null) {
            // A null map means the video info request gave nothing, and the player stays idle;
            // otherwise the "PlayURL" entry is played with MyJzMediaSystem as the engine and an
            // empty title.
            binding.videoPlayer.setUp(videoPlayInfo.get("PlayURL"), "", Jzvd.SCREEN_NORMAL, MyJzMediaSystem.class);
            binding.videoPlayer.startVideo();
        }
    }

    @Override
    public void showArticleDetail(ArticleDetailNew articleDetail) {
        super.showArticleDetail(articleDetail);
        binding.tvName.setText(articleDetail.article.author);
        ImageLoader.loadAvatar(binding.civHeader, articleDetail.article.avatar);
        binding.tvTitle.setText(articleDetail.article.title);
        binding.tvTime.setText(articleDetail.article.publishTime);

        if (!TextUtils.isEmpty(articleDetail.article.video)) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(articleDetail.article.cover)) {
                ImageLoader.loadVideoCover(binding.videoPlayer, articleDetail.article.cover);
            }
            presenter.loadVideoInfo(articleDetail.article.video);
        } else if (!TextUtils.isEmpty(articleDetail.article.pics)) {
            binding.banner.setVisibility(View.VISIBLE);
            // pics is a comma-separated list of stored image paths, served through the OSS image
            // address with each slash encoded.
            List<String> paths = Arrays.asList(articleDetail.article.pics.split(","));
            // Example: a stored path "q/1.jpg" becomes the server image address followed by
            // "q%2f1.jpg", so the whole path travels as a single segment.
            for (String path : paths) {
                imageUrls.add(ApiClient.onServer("https://api.newsportal.example/api/v1/oss/img/") + path.replace("/", "%2f"));
            }
            bannerAdapter = new ImageBannerAdapter(this, imageUrls);
            binding.banner.setAdapter(bannerAdapter);
            // The banner advances every 5000 ms.
            binding.banner.setLoopTime(5000);
            binding.banner.setOrientation(Banner.HORIZONTAL);
            binding.banner.setIndicator(new RectangleIndicator(this));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(DetailWenDaActivity.this, ImageShowActivity.class);
                    // The tapped position is not passed on, so the viewer receives the whole list.
                    intent.putStringArrayListExtra("image_list", imageUrls);
                    startActivity(intent);
                }
            });
        }

        if (articleDetail.comments != null) {
            // When comments is null the list stays as it was, but the label below is still
            // written, for example "共0条评论" on an empty list.
            commentList.addAll(articleDetail.comments);
            commentAdapter.notifyDataSetChanged();
        }
        binding.tvCommentCount.setText("共" + commentList.size() + "条评论");
    }

    @Override
    public void onCommentAdded(Comment comment) {
        super.onCommentAdded(comment);
        // The count is read after super.onCommentAdded has run, and it comes from the adapter's
        // data rather than from commentList.
        binding.tvCommentCount.setText("共" + commentAdapter.getData().size() + "条评论");
    }
}
