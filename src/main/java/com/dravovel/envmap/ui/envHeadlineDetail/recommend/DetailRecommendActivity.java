/*
 * Shows a headline article whose body is a web page loaded in a WebView, while comments and the
 * page header come from the inherited DetailActivity. initViews configures the WebView and hides
 * the comment list. loadData asks the presenter for the article detail, and showArticleDetail then
 * loads the page for that article's id and appends the returned comments. The page's load progress
 * drives the inherited progress bar. The comment list is shown again once the page finishes
 * loading, so comments never appear above a blank page.
 */
package com.dravovel.envmap.ui.envHeadlineDetail.recommend;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravovel.envmap.bean.ArticleDetailNew;
import com.dravovel.envmap.bean.Comment;
import com.dravovel.envmap.ui.envHeadlineDetail.DetailActivity;

import app.databinding2.WebArticleBinding;

public class DetailRecommendActivity extends DetailActivity {
    public WebArticleBinding binding = null;

    @Override
    public View createContentView() {
        binding = WebArticleBinding.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initViews() {
        super.initViews();
        detailBinding.tvPageTitle.setText("头条详情");
        // Hidden here and made visible again in onPageFinished below; the order matters because
        // initViews runs before any page is loaded.
        detailBinding.rvDetail.setVisibility(View.GONE);
        WebSettings setting = binding.wbArticle.getSettings();
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setAllowFileAccess(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);

        setting.setBuiltInZoomControls(false);
        setting.setJavaScriptEnabled(true);
        // A text zoom of 100 keeps the page at its own font size regardless of the system font
        // scale.
        setting.setTextZoom(100);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);

        setting.setUseWideViewPort(true); //将图片调整到适合webView的大小
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        binding.wbArticle.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar is hidden at 100 but still receives the final setProgress call below;
                // earlier values such as 40 only advance it.
                if (newProgress == 100) {
                    detailBinding.pbLoading.setVisibility(View.GONE);
                }

                detailBinding.pbLoading.setProgress(newProgress);
            }

        });
        binding.wbArticle.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {   //网页加载完成
                super.onPageFinished(view, url);
                detailBinding.rvDetail.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadData() {
        presenter.loadArticleDetail(article.id);
    }

    @Override
    public void showArticleDetail(ArticleDetailNew articleDetail) {
        super.showArticleDetail(articleDetail);
        // The page address is the fixed base with the article id appended as the id query value,
        // so article 57 loads base plus "?id=57".
        binding.wbArticle.loadUrl("https://h5.newsportal.example/?id="+articleDetail.article.id);
        // New comments are appended to the inherited list, so the adapter must be told the data
        // changed before it redraws.
        commentList.addAll(articleDetail.comments);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentAdded(Comment comment) {
        // Inserting at index 0 puts the newly posted comment at the top of the list.
        commentAdapter.addData(0, comment);
    }
}
