/*
 * Displays one article: it fetches the detail through a presenter, renders the HTML in a web view
 * and lists the comments, and it lets a logged-in user comment on, favourite, like and share the
 * article. onCreate must run initPresenter before initListeners and readIntentExtras, because the
 * listeners and the load request both use the presenter and the login dialog. The presenter
 * answers through the ArticleView callbacks. onArticleDetail stores the article that the
 * favourite, like and share handlers read, and those handlers skip their work while it is null.
 * Back presses, pausing and orientation changes are also passed to the embedded video player and
 * the window flags.
 */
package com.dravovel.envmap.ui.article;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.dravovel.envmap.BR;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.base.BaseActivity;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.model.ArticleDetail;
import com.dravovel.envmap.view.EnvWebView;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.SingleLayoutAdapter;
import app.databinding2.ArticleDetailBinding;
import app.login.LoginDialog;
import app.util.ToastHelper;
import app.util.CommonUtil;
import app.util.FileUtils;
import app.util.Logger;
import app.charts.CommentInputDialog;
import app.article.ArticlePresenter;
import app.article.ArticleView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleDetailActivity extends BaseActivity implements ArticleView {
    public ArticlePresenter presenter;
    public SingleLayoutAdapter commentAdapter;
    /**
     * Null until onArticleDetail runs; its fav and like maps hold the current status that the
     * toggle handlers invert.
     */
    public ArticleDetail article;
    public ArticleDetailBinding binding = null;
    /**
     * Read from the launching intent; it is 0 when the extra is missing.
     */
    public int articleId;
    public String title;
    public String cover;
    public CommentInputDialog commentDialog;
    public LoginDialog loginChecker;
    public ShareAction shareAction;
    /**
     * A ShareCallback that holds this activity weakly, reused for every platform share started
     * from the share board.
     */
    public UMShareListener shareListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        binding.titleBar.setOnTitleBarClickListener(this);

        initPresenter();
        initListeners();
        readIntentExtras();
    }

    public final void initPresenter() {
        presenter = new ArticlePresenter();
        presenter.attachView(this);

        loginChecker = new LoginDialog(this);
    }

    public final void initListeners() {
        // Tapping the comment field opens the input dialog only after the login check completes;
        // the dialog is created just below, before any click can arrive.
        binding.edtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginChecker.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        commentDialog.show();
                    }
                });
            }
        });
        commentDialog = new CommentInputDialog(context, R.style.input_dialog);
        commentDialog.setSendIcon(R.drawable.icon_comment);
        // Sent text goes straight to the presenter with the current articleId, and the stored
        // comment comes back through onCommentSaved.
        commentDialog.setmOnTextSendListener(new CommentInputDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                presenter.saveComment(articleId, msg);
            }
        });
        binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginChecker.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        if (ArticleDetailActivity.this.article != null) {
                            // Requests the opposite of the stored state: status 0 sends tagging 1
                            // (favourite) and any other status sends 0 (remove). Example: with fav
                            // status 1 the call is setFavorite(articleId, 0).
                            int tagging = 0;
                            if (article.fav.get("status") == 0)
                                tagging = 1;
                            presenter.setFavorite(ArticleDetailActivity.this.articleId, tagging);
                        }
                    }
                });
            }
        });
        binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginChecker.requestLogin(new LoginDialog.LoginCallback() {
                    @Override
                    public void onLoginComplete() {
                        if (article != null) {
                            int tagging = 0;
                            // Same inversion as for favourites, using the like map: status 0 sends
                            // 1, anything else sends 0.
                            if (article.like.get("status") == 0)
                                tagging = 1;
                            presenter.setLike(articleId, tagging);
                        }
                    }
                });
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction.open();
            }
        });
        shareListener = new ShareCallback(this);
        // The board lists six platforms plus a custom copy-link button labelled with the share_url
        // string; onclick tells that button apart from the platforms by comparing labels.
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton(getString(R.string.share_url), getString(R.string.share_url), "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals(getString(R.string.share_url))) {
                            // Copies the page URL with &src=share appended. The failure toast
                            // appears when the article has not loaded yet or when the clipboard
                            // copy returns false.
                            if (article != null && CommonUtil.copyToClipboard("" + article.pageurl + "&src=share"))
                                ToastHelper.INSTANCE.showToast(getString(R.string.share_url_copied));
                            else
                                ToastHelper.INSTANCE.showToast(getString(R.string.share_url_failed));
                        } else {
                            // A new ShareAction is built for each click so that it uses the chosen
                            // platform and a fresh UMWeb; nothing is shared while buildShareWeb
                            // returns null.
                            UMWeb web = buildShareWeb();
                            if (web != null) {
                                new ShareAction(ArticleDetailActivity.this)
                                        .withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .share();
                            }
                        }
                    }
                });
        binding.wbArticle.setWebViewListener(new ArticlePageListener() {
            @Override
            public void onPageStarted(WebView webView, String url) {
                binding.layoutComment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the progress bar is hidden but still receives the final value; lower
                // values only update the progress.
                if (newProgress == 100) {
                    binding.pbLoading.setVisibility(View.GONE);
                }
                binding.pbLoading.setProgress(newProgress);
            }
        });
    }

    /**
     * Returns null until the article is loaded. Otherwise it always sets the share link, the title
     * taken from the intent and a description from extractAbstract. The thumbnail comes from the
     * cached cover file, or from the bundled drawable when cover is the empty string. An exception
     * while loading the cached image is only logged, and the web object is still returned.
     */
    public final UMWeb buildShareWeb() {
        UMWeb web = null;
        if (article != null) {
            web = new UMWeb("" + article.pageurl + "&src=share");
            web.setTitle(title);
            web.setDescription(extractAbstract(article.content));
            if (!"".equals(cover)) {
                try {
                    File imgFile = FileUtils.getCachedFile(cover);
                    Logger.logInfo("ArticleDetailActivity", imgFile.getPath() + "," + article.pageurl);
                    Bitmap pic = BitmapFactory.decodeFile(imgFile.getPath());
                    UMImage image = new UMImage(this, pic);
                    web.setThumb(image);
                } catch (Exception e) {
                    Logger.logInfo("ArticleDetailActivity1", e.getMessage());
                }
            } else {
                web.setThumb(new UMImage(this, R.drawable.ic_share_to_you));
            }
        }
        return web;
    }

    // Pulls the text of the hidden abstract div out of the article HTML
    public final String extractAbstract(String htmlStr) {
        // Group 2 is the non-greedy text between this exact opening div tag and the first </div>
        // after it, and only the first match is used. Because . does not match line breaks unless
        // DOTALL is set, an abstract that spans lines is not found and an empty string is
        // returned.
        String p_script = "(<div id=\"abstract\" style=\"display: none\">)(.+?)(</div>)";
        Pattern p_scriptcompile = Pattern.compile(p_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_scriptcompile.matcher(htmlStr);
        if (m_script.find()) {
            Logger.logInfo("ArticleDetailActivity", m_script.group(2));
            return m_script.group(2);
        }
        return "";
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onBackPressed() {
        Logger.logInfo("ArticleDetail", "onBackPress");
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public final void readIntentExtras() {
        articleId = getIntent().getIntExtra("articleId", 0);
        title = getIntent().getStringExtra("title");
        cover = getIntent().getStringExtra("cover");
        // Starts the detail load; the result arrives in onArticleDetail.
        presenter.loadArticleDetail(articleId);
    }

    public final void showComments(List<Comment> comments) {
        // A new adapter replaces any earlier one each time the detail loads; onCommentSaved later
        // inserts into this adapter.
        commentAdapter = new SingleLayoutAdapter<>(R.layout.adapter_article_detail_comment, BR.comment, comments);
        binding.rvComment.setAdapter(commentAdapter);
    }

    /**
     * Status 1 shows the selected icon; every other status, including 0, shows the normal one.
     */
    public final void updateFavIcon(int tagging) {
        if (tagging == 1)
            binding.imgFav.setImageResource(R.drawable.icon_fav_selected);
        else
            binding.imgFav.setImageResource(R.drawable.icon_fav_normal);
    }

    /**
     * Same mapping as updateFavIcon, applied to the like icon.
     */
    public final void updateLikeIcon(int tagging) {
        if (tagging == 1)
            binding.imgLike.setImageResource(R.drawable.icon_like_selected);
        else
            binding.imgLike.setImageResource(R.drawable.icon_like_normal);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the screen pauses, so playback does not continue off
        // screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this activity and the share SDK resources tied to it.
        presenter.detachView();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onArticleDetail(ArticleDetail articleDetail) {
        Logger.logInfo("pageurl", articleDetail.pageurl);
        this.article = articleDetail;
        // The article is stored before anything else so the toggle and share handlers can use it;
        // the web view then gets the HTML content with no base URL.
        binding.setArticleDetail(articleDetail);
        showComments(articleDetail.comments);
        updateFavIcon(articleDetail.fav.get("status"));
        updateLikeIcon(articleDetail.like.get("status"));
        binding.wbArticle.loadDataWithBaseURL(null, articleDetail.content, "text/html", "UTF-8", null);
    }

    @Override
    public void onCommentSaved(Comment comment) {
        Logger.logInfo("ArticleDetailActivity1", EnvApplication.Companion.getInstance().getUser().getNickname());
        // The saved comment is stamped with the current user's nickname and avatar and then
        // inserted at position 0, so it shows first.
        comment.nickname = EnvApplication.Companion.getInstance().getUser().getNickname();
        comment.avatar = EnvApplication.Companion.getInstance().getUser().getAvatar();
        Logger.logInfo("ArticleDetailActivity2", comment.nickname);
        commentAdapter.addData(comment, 0);
    }

    @Override
    public void onFavResult(HashMap<String, Integer> obj) {
        // Writes the server status back into article.fav so the next tap inverts from it; status 1
        // toasts fav_done and anything else toasts cancel_done.
        article.fav.put("status", obj.get("status"));
        updateFavIcon(obj.get("status"));
        if (obj.get("status") == 1)
            ToastHelper.INSTANCE.showToast(getString(R.string.fav_done));
        else
            ToastHelper.INSTANCE.showToast(getString(R.string.cancel_done));
    }

    @Override
    public void onLikeResult(HashMap<String, Integer> obj) {
        // Same write-back for likes: status 1 toasts like_done and anything else toasts
        // cancel_done.
        article.like.put("status", obj.get("status"));
        updateLikeIcon(obj.get("status"));
        if (obj.get("status") == 1)
            ToastHelper.INSTANCE.showToast(getString(R.string.like_done));
        else
            ToastHelper.INSTANCE.showToast(getString(R.string.cancel_done));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 3) {
            String cityCode = data.getStringExtra("city_selected_citycode");
        }

        if (data != null && requestCode == 6) {
            data.getSerializableExtra("search_selected_point");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to the full-screen window flag and portrait restores the
        // non-full-screen flag; any other orientation leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * Page events EnvWebView reports to the article screen.
     */
    public interface ArticlePageListener extends EnvWebView.WebViewListener {
        void onPageStarted(WebView webView, String url);

        void onProgressChanged(WebView webView, int newProgress);

        /**
         * The empty default lets implementers, such as the anonymous one in initListeners, supply
         * only the other two callbacks.
         */
        default void onPageFinished(WebView webView, String url) {
        }
    }

    /**
     * Reports share failures and cancellations as toasts and ignores start and result. It reaches
     * the activity only through a WeakReference, so this listener on its own does not keep the
     * activity reachable.
     */
    public static class ShareCallback implements UMShareListener {
        public WeakReference<ArticleDetailActivity> activityRef;

        public ShareCallback(ArticleDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.logInfo("ArticleDetailActivity2", throwable.getMessage());
            // The toast text is the share_failed string followed directly by the error message.
            ToastHelper.INSTANCE.showToast(activityRef.get().getString(R.string.share_failed) + "" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Here the platform name comes first, followed by the share_canceled string.
            ToastHelper.INSTANCE.showToast(share_media.getName() + "" + activityRef.get().getString(R.string.share_canceled));
        }
    }
}
