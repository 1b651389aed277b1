/*
 * Provides the comment list, likes, favourites and sharing for every headline detail screen,
 * leaving the body and the data requests to subclasses. onCreate reads the article and feed row
 * and attaches the presenter and login dialog. initViews then puts createContentView above the
 * comment list before loadData runs. likeStatus and favStatus hold the like and favourite states.
 * showArticleDetail sets them from the server, the bottom icons send the opposite value, and each
 * result callback stores the answer and redraws its icon. A like result is also posted on EventBus
 * for the opening feed row.
 */
package com.dravovel.envmap.ui.envHeadlineDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.bean.User;
import com.dravovel.envmap.ui.user.ReportActivity;

import org.greenrobot.eventbus.EventBus;

import app.article.detail.ArticleDetailPresenter;
import app.article.detail.ArticleDetailView;
import app.article.detail.CommentAdapter;
import app.charts.CommentInputDialog;
import app.databinding2.NewsDetailBinding;
import app.feed.suishoupai.SuiShouPaiLikeStatusEvent;
import app.feed.wenda.VideoLikeEvent;
import app.home.recommend.RecommendLikeStatusEvent;
import app.home.video.VideoLikeStatusEvent;
import app.login.LoginDialog;
import app.util.CommonUtil;
import app.util.ToastHelper;
import app.weather.dialog.share.ShareDialog;
import app.weather.dialog.share.ShareType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 头条详情页基类（推荐、视频、随手拍、问答）。页面框架 news_detail：顶栏、评论列表、底部评论/点赞/收藏。
 * The subclass's content view (createContentView) is the header of the comment list; loadData
 * requests the detail. Commenting, liking and favouriting ask for a login first. A like result is
 * posted to the feed list that opened the screen (extra "position") so it can update its count.
 */
public abstract class DetailActivity extends BaseActivity implements ArticleDetailView {

    public NewsDetailBinding detailBinding;
    public ArticleDetailPresenter presenter;
    /** The article the screen was opened with (extra "article"). */
    public Article article;
    /** Row of the opening feed list, -1 when not opened from a feed list. */
    public int position;
    /**
     * Handed to CommentAdapter; onCommentAdded adds new comments through the adapter.
     */
    public List<Comment> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    /**
     * Built once in initViews and reused for every comment.
     */
    public CommentInputDialog commentDialog;
    /**
     * Guards comment, like and favourite: each action runs only inside the login callback.
     */
    public LoginDialog loginDialog;
    /** 1 when the user has liked / favourited the article (as the detail answers, then as toggled here). */
    public int likeStatus;
    /**
     * Both start at 0, so a like or favourite tap before the detail answers always sends 1.
     */
    public int favStatus;

    /** The article body shown above the comments. */
    public abstract View createContentView();

    /** Requests the detail (and whatever else the screen shows). */
    public abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = NewsDetailBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());
        ImmersionBar.with(this).titleBar(detailBinding.rlTopBar).statusBarDarkFont(true).init();

        article = (Article) getIntent().getSerializableExtra("article");
        // -1 when the extra is missing; postLikeStatus then posts nothing.
        position = getIntent().getIntExtra("position", -1);

        presenter = new ArticleDetailPresenter();
        presenter.attachView(this);
        loginDialog = new LoginDialog(this);

        // initViews calls createContentView, so the subclass's view exists before loadData is
        // called.
        initViews();
        initListeners();
        // The detail request hides the loading dialog when it answers.
        showLoading();
        loadData();
    }

    public void initViews() {
        commentAdapter = new CommentAdapter(commentList);
        // The content view is the list header, so it scrolls together with the comments below it.
        commentAdapter.addHeaderView(createContentView());
        detailBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        detailBinding.rvDetail.setAdapter(commentAdapter);

        commentDialog = new CommentInputDialog(context, R.style.input_dialog);
        commentDialog.setSendIcon(R.drawable.icon_comment);
        commentDialog.setmOnTextSendListener(new CommentInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Every sent text is saved against article.id.
                presenter.saveComment(article.id, msg);
            }
        });
    }

    public void initListeners() {
        // Both back icons share one listener that only closes the screen.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        detailBinding.ivBack.setOnClickListener(back);
        detailBinding.ivBackTwo.setOnClickListener(back);

        detailBinding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        commentDialog.show();
                    }
                });
            }
        });
        detailBinding.ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        // Sends the opposite of the stored state: 0 becomes 1 (like), 1 becomes 0
                        // (unlike); the icon changes only when showLikeResult answers.
                        presenter.saveLike2(article.id, likeStatus == 0 ? 1 : 0);
                    }
                });
            }
        });
        detailBinding.ivShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        // Same toggle as the like icon; the icon waits for showFavoriteResult.
                        presenter.saveFavorite(article.id, favStatus == 0 ? 1 : 0);
                    }
                });
            }
        });
        // The share icon opens the share board; the "more" icons open it with the report entry.
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareDialog(DetailActivity.this)
                        .setItems(v == detailBinding.ivShare ? ShareDialog.defaultShareItems() : ShareDialog.reportShareItems())
                        .setOnShareClickListener(new ShareDialog.ShareClickListener() {
                            @Override
                            public void onItemClick(int position, View view, ShareDialog.ShareItem item) {
                                // This position is the dialog's item index, not the position field
                                // of the feed row.
                                share(item);
                            }
                        }).show();
            }
        };
        detailBinding.ivShare.setOnClickListener(share);
        detailBinding.ivMore.setOnClickListener(share);
        detailBinding.ivMoreTwo.setOnClickListener(share);
    }

    /** A platform gets the article's web page, copy link puts its URL on the clipboard, report opens the report screen. */
    public void share(ShareDialog.ShareItem item) {
        // The page address is built from article.id and used by both copy and platform share; the
        // report entry ignores it.
        String url = "https://h5.newsportal.example/?id=" + article.id;
        if (item.getType() == ShareType.REPORT) {
            startActivity(new Intent(this, ReportActivity.class));
        } else if (item.getType() == ShareType.COPY) {
            // copyToClipboard's result picks the toast: copied or failed.
            ToastHelper.INSTANCE.showToast(getString(CommonUtil.copyToClipboard(url) ? R.string.share_url_copied : R.string.share_url_failed));
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(article.title);
            // Shared to the platform the item carries, with the article title as the page title.
            new ShareAction(this).withMedia(web).setPlatform(item.getMedia()).share();
        }
    }

    @Override
    public void showArticleDetail(ArticleDetailNew articleDetailNew) {
        // Both maps must carry a "status" entry, since the value is unboxed into an int.
        likeStatus = articleDetailNew.like.get("status");
        detailBinding.ivPraise.setImageResource(likeStatus == 1 ? R.drawable.icon_like_selected : R.drawable.icon_like_normal);
        favStatus = articleDetailNew.fav.get("status");
        detailBinding.ivShoucang.setImageResource(favStatus == 1 ? R.drawable.icon_fav_selected : R.drawable.icon_fav_normal);
    }

    @Override
    public void showVideoInfo(HashMap<String, String> videoInfo) {
    }

    /** The saved comment comes back without the author, so the current user's name and avatar are filled in. */
    @Override
    public void showSavedComment(Comment comment) {
        // With no logged-in user the comment is added as the server returned it.
        User user = EnvApplication.Companion.getInstance().getUser();
        if (user != null) {
            comment.nickname = user.getNickname();
            comment.avatar = user.getAvatar();
        }
        onCommentAdded(comment);
    }

    public void onCommentAdded(Comment comment) {
        // Inserted at data index 0, ahead of every comment already listed.
        commentAdapter.addData(0, comment);
    }

    @Override
    public void showLikeResult(HashMap<String, Integer> result) {
        // The server's status replaces the local one, so the next tap toggles from what the server
        // holds.
        likeStatus = result.get("status");
        detailBinding.ivPraise.setImageResource(likeStatus == 1 ? R.drawable.icon_like_selected : R.drawable.icon_like_normal);
        ToastHelper.INSTANCE.showToast(getString(likeStatus == 1 ? R.string.like_done : R.string.cancel_done));
        // count is the server's total, passed on for the feed row.
        postLikeStatus(likeStatus, result.get("count"));
    }

    @Override
    public void showFavoriteResult(HashMap<String, Integer> result) {
        favStatus = result.get("status");
        detailBinding.ivShoucang.setImageResource(favStatus == 1 ? R.drawable.icon_fav_selected : R.drawable.icon_fav_normal);
        // Favourites post no event; only likes are reported to the feed.
        ToastHelper.INSTANCE.showToast(getString(favStatus == 1 ? R.string.fav_done : R.string.cancel_done));
    }

    /**
     * Tells the feed list that opened the screen the server's like count; the event type follows
     * the article's category (1/2 recommend, 101/102 snapshot, 103 Q&A, 104 video), as the
     * article list routes categories to detail screens.
     */
    public void postLikeStatus(int status, int count) {
        // Opened outside a feed list (-1), there is no row to update.
        if (position < 0) {
            return;
        }
        // Categories outside the four groups post nothing; e.g. category 103 posts a
        // VideoLikeEvent with status, row and count but no category id.
        switch (article.categoryId) {
            case 1:
            case 2:
                EventBus.getDefault().post(new RecommendLikeStatusEvent(status, position, article.categoryId, count));
                break;
            case 101:
            case 102:
                EventBus.getDefault().post(new SuiShouPaiLikeStatusEvent(status, position, article.categoryId, count));
                break;
            case 103:
                EventBus.getDefault().post(new VideoLikeEvent(status, position, count));
                break;
            case 104:
                EventBus.getDefault().post(new VideoLikeStatusEvent(status, position, count));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
