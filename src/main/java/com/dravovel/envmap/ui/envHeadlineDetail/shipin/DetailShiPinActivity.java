/*
 * Shows a video article: a header with author, avatar, title, time, cover and an embedded player,
 * above the inherited comment list. loadData requests the article detail. showArticleDetail fills
 * the header and, when the article has a video id, asks the presenter for play info, which comes
 * back through showVideoInfo to set up and start the player. The start button either toggles pause
 * and resume on the current player or requests play info again. Lifecycle overrides pause playback
 * when the screen leaves the foreground, release players on destroy, and let Back first return the
 * player from its screen mode 1.
 */
package com.dravovel.envmap.ui.envHeadlineDetail.shipin;

import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.ui.envHeadlineDetail.DetailActivity;
import com.dravovel.envmap.util.MyJzMediaSystem;

import app.databinding2.VideoCommentItemBinding;
import app.util.ImageLoader;

import java.util.HashMap;

public class DetailShiPinActivity extends DetailActivity {
    public VideoCommentItemBinding binding = null;
    @Override
    public View createContentView() {
        binding = VideoCommentItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // This replaces the player's own start-button handling, so only the three branches below
        // decide what a tap does.
        binding.videoPlayer.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playing: pause it
                if (binding.videoPlayer.state == 5) {
                    binding.videoPlayer.mediaInterface.pause();
                    binding.videoPlayer.onStatePause();
                // paused: resume it
                } else if (binding.videoPlayer.state == 6) {
                    binding.videoPlayer.mediaInterface.start();
                    binding.videoPlayer.onStatePlaying();
                } else {
                    // In any other state, such as before a video has been set up, the tap requests
                    // play info again, and playback starts in showVideoInfo.
                    presenter.loadVideoInfo(article.video);
                }
            }
        });
    }

    @Override
    public void loadData() {

        int videoPlayState = getIntent().getIntExtra("videoPlayState",-1);
        String playUrl = getIntent().getStringExtra("playUrl");
        // The request uses the id of the inherited article; its result arrives in
        // showArticleDetail.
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
        if (binding.videoPlayer.screen == 1) {
            binding.videoPlayer.gotoNormalScreen();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Both the player and its media interface are checked because mediaInterface stays null until
     * a video has been set up.
     */
    public void pauseVideo(){
        if(binding.videoPlayer !=null && binding.videoPlayer.mediaInterface !=null){
            if(binding.videoPlayer.state == 5){
                binding.videoPlayer.mediaInterface.pause();
                binding.videoPlayer.onStatePause();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding.videoPlayer !=null && binding.videoPlayer.mediaInterface !=null){
            binding.videoPlayer.mediaInterface.pause();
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
            binding.videoPlayer.setUp(videoPlayInfo.get("PlayURL"),"",0, MyJzMediaSystem.class);
            binding.videoPlayer.startVideo();

        }
    }

    @Override
    public void showArticleDetail(ArticleDetailNew articleDetail) {
        super.showArticleDetail(articleDetail);
        // When comments is null the whole header stays unfilled and no video info is requested.
        if (articleDetail.comments != null) {
            binding.name.setText(articleDetail.article.author);
            ImageLoader.loadAvatar(binding.header,articleDetail.article.avatar);
            binding.title.setText(articleDetail.article.title);
            if (!TextUtils.isEmpty(articleDetail.article.cover)) {
                ImageLoader.loadVideoCover(binding.videoPlayer, articleDetail.article.cover);
            }

            commentList.addAll(articleDetail.comments);
            commentAdapter.notifyDataSetChanged();
            // The count shown comes from the size of the detail's comment list, so five returned
            // comments give a count of 5.
            binding.commentTotal.setText("共"+articleDetail.comments.size()+"条评论");

            binding.time.setText(articleDetail.article.publishTime);
            if(!TextUtils.isEmpty(articleDetail.article.video)){
                presenter.loadVideoInfo(articleDetail.article.video);
            }
        }

    }

    @Override
    public void onCommentAdded(Comment comment) {
        commentAdapter.addData(0, comment);
        // Here the count is taken from the adapter after the insert, so it grows by one with each
        // new comment.
        binding.commentTotal.setText("共"+commentAdapter.getData().size()+"条评论");
    }
}
