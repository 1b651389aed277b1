package com.dravovel.envmap.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.ui.article.ArticleDetailActivity;
import com.dravovel.envmap.ui.company.CompanyContactActivity;
import com.dravovel.envmap.ui.photoview.CustomImgPreviewActivity;

import cn.jzvd.JZUtils;

import app.util.FileUtils;
import app.util.KeyGenerator;
import app.util.Logger;
import app.charts.RefreshEvent;
import i.k0.a.n.photo.ImagePreviewFragment;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.HashMap;
import java.util.Map;

public class EnvWebView extends WebView {
    /**
     * Receives page-finished and progress events; whatever is set here must be an
     * ArticleDetailActivity.ArticlePageListener, because both clients cast it before calling.
     */
    public WebViewListener webViewListener;

    public int lastContentHeight = 0;
    /**
     * Used to start activities, build previews and video players and read display density; the
     * preview and video paths only act when it is an Activity.
     */
    public Context context;
    /**
     * Called through a cast to CompanyContactActivity.GoBackCallback when goBackToPreviousUrl
     * finds no earlier page to return to.
     */
    public OnGoBackListener goBackListener = null;

    public EnvWebView(Context context) {
        this(context, null);
        this.context = context;
        initSettings();
    }

    public EnvWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        FileUtils.copyAsset("webjs.js");
        this.context = context;

        initSettings();

    }

    public final void initSettings() {
        // Set up on each call, so the preview loader is ready before previewImage can start a
        // preview.
        ZoomMediaLoader.getInstance().init(new RefreshEvent());
        WebSettings settings = this.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Exposed to page scripts as window.jzvd; its method lays native video players over the
        // page.
        addJavascriptInterface(new VideoJsInterface(), "jzvd");

        setVerticalScrollBarEnabled(false);   //垂直滚动条不显示
        setHorizontalScrollBarEnabled(false); //水平滚动条不显示
        setFocusable(false);
        DetailJsInterface androidJs = new DetailJsInterface(this,context);
        // Exposed as window.envDetail; the chrome client below calls its setWebviewHeight through
        // javascript: URLs.
        addJavascriptInterface(androidJs,"envDetail");

        setWebViewClient(new WebViewClient() {
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Logger.logInfo("EnvWebView",url);
                if (url.contains("client://openimg")) {
                    int position = Integer.valueOf(url.replace("client://openimg=", ""));
                    Logger.logInfo("EnvWebView",url);
                    previewImage(position);
                    return true;
                } else if (url.contains("client://openurl")) {
                    url = url.replace("client://openurl=", "");
                    Logger.logInfo("url",url);
                    openContactPage(url);
                    return true;
                } else if (url.contains("client://goback")) {
                    Logger.logInfo("url",url);
                    goBackToPreviousUrl();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Forwarded only when a listener has been set.
                if (webViewListener != null)
                    ((ArticleDetailActivity.ArticlePageListener) webViewListener).onPageFinished(view, url);

            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null)
                    ((ArticleDetailActivity.ArticlePageListener) webViewListener).onProgressChanged(view, newProgress);
                //当网页加载完成以后执行JS方法
                if (newProgress == 100) {
                    view.loadUrl("javascript:window.envDetail.setWebviewHeight(document.readyState)");
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl("javascript:window.envDetail.setWebviewHeight(document.body.clientHeight)");
                        }
                    },2000);

                }
                String str = "newProgress= ==== " + newProgress;
            }

        });

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Logger.logInfo("EnvWebView", s);
                openInBrowser(s);
            }

        });


    }

    public final void openContactPage(final String url) {
        Intent intent = new Intent(context, CompanyContactActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public final void openInBrowser(String url) {
        // ACTION_VIEW with the BROWSABLE category, so only activities that accept browsable links
        // are offered the URL.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        context.startActivity(intent);
    }



    public final void previewImage(int position) {
        // Does nothing when the context is not an Activity, since the preview builder starts from
        // one.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            GPreviewBuilder builder = GPreviewBuilder.from(activity);
            builder.to(CustomImgPreviewActivity.class);
            // No data list is passed; position only sets the starting index, with single fling
            // off, no fullscreen and a numeric indicator.
            builder.setData(null);
            builder.setUserFragment(ImagePreviewFragment.class);
            builder.setCurrentIndex(position);
            builder.setSingleFling(false);
            builder.setFullscreen(false);
            builder.setType(GPreviewBuilder.IndicatorType.Number);
            builder.start();
        }
    }



    /**
     * Steps back through history past any entries equal to the current URL and returns the URL it
     * moved to, or null when it did not move.
     */
    public String goBackToPreviousUrl() {
        WebBackForwardList backForwardList = copyBackForwardList();
        String url = null;
        String currentUrl = getUrl();

        // Example: history A, B, B at index 2 with current URL B: i = -1 reads B and is skipped, i
        // = -2 reads A, so it calls goBackOrForward(-2) and returns A; the loop stops as soon as
        // the engine reports no entry at offset i.
        for (int i = -1; canGoBackOrForward(i); i--) {
            // The list is a snapshot taken once, so the current index is the same on every pass.
            int index = backForwardList.getCurrentIndex();
            String historyUrl = backForwardList.getItemAtIndex(index + i).getUrl();

            if (!currentUrl.equals(historyUrl)) {
                goBackOrForward(i);
                url = historyUrl;
                break;
            }
        }
        // When no earlier entry differs, including when there is no history, control passes to the
        // go-back callback instead.
        if (url == null) {
            if (goBackListener != null) {
                ((CompanyContactActivity.GoBackCallback) goBackListener).onGoBack();
            }
        }
        return url;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Logs on every draw pass of the view.
        Logger.logInfo("WebView", "onDraw");
    }

    @Override
    public void loadUrl(String var1, Map<String, String> additionalHttpHeaders) {
        // Without explicit headers, send the user token and app info
        if (additionalHttpHeaders == null) {
            additionalHttpHeaders = new HashMap<>();
            KeyGenerator keyUtil = new KeyGenerator();
            // The token header is the app token followed by a key derived from the current time in
            // ms, so it changes per call; a map supplied by the caller, even an empty one, is sent
            // as is with neither header.
            additionalHttpHeaders.put("token", EnvApplication.Companion.getInstance().getToken() + keyUtil.generateKey(System.currentTimeMillis()));
            additionalHttpHeaders.put("appinfo", EnvApplication.Companion.getInstance().getEnvJson());
        }
        super.loadUrl(var1, additionalHttpHeaders);
    }

    public void setOnContentChangeListener(OnContentChangeListener onContentChangeListener) {

    }

    public void setOnGoBackListener(OnGoBackListener goBackListener) {
        this.goBackListener = goBackListener;
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    public interface OnContentChangeListener {

    }

    public interface OnGoBackListener {
    }

    public interface WebViewListener {


    }


    /**
     * Its method runs on the script bridge thread, so view work is moved onto the UI thread of the
     * Activity context; with any other context the call does nothing.
     */
    public  class VideoJsInterface {
        @JavascriptInterface
        public void addViewJiaoZiVideoPlayer(int videowidth, int videoheight,
                                             int videoheightmargintop, int videowidthmarginleft,
                                             int index, String title, String videourl, String imageurl) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> {
                    // The first player uses frame-style params: its top and left margins, width
                    // and height all come from the dp arguments converted to pixels.
                    if (index == 0) {
                        JzvdStd videoplayer = new JzvdStd(context);
                        videoplayer.setUp(videourl,
                                title, 0);
                        // Center crop is applied to the poster of the first player only.
                        videoplayer.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        com.bumptech.glide.Glide.with(context).load(imageurl).into(videoplayer.posterImageView);
                        Logger.logInfo("EnvWebView", imageurl);
                        Logger.logInfo("EnvWebView", videourl);
                        Logger.logInfo("EnvWebView", videowidth + "," + videoheight + "," +
                                videoheightmargintop + "," + videowidthmarginleft + "," +
                                index);
                        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutParams1);
                        layoutParams.topMargin = JZUtils.dip2px(context, videoheightmargintop);
                        layoutParams.leftMargin = JZUtils.dip2px(context, videowidthmarginleft);
                        layoutParams.height = JZUtils.dip2px(context, videoheight);
                        layoutParams.width = JZUtils.dip2px(context, videowidth);
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.addView(videoplayer);
                        addView(linearLayout, layoutParams);
                    }else {
                        JzvdStd videoplayer = new JzvdStd(context);
                        videoplayer.setUp(videourl,
                                title, 0);
                        com.bumptech.glide.Glide.with(context).load(imageurl).into(videoplayer.posterImageView);
                        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Later players use absolute x and y offsets inside the web view instead
                        // of margins.
                        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(layoutParams1);
                        layoutParams.y=JZUtils.dip2px(context, videoheightmargintop);
                        layoutParams.x= JZUtils.dip2px(context, videowidthmarginleft);
                        // A width of -1 or less keeps MATCH_PARENT from the template params;
                        // otherwise the width is converted, e.g. 320 dp at density 2 gives 640 px.
                        if(videowidth>-1){
                            layoutParams.width = JZUtils.dip2px(context, videowidth);
                        }
                        layoutParams.height = JZUtils.dip2px(context, videoheight);
                        LinearLayout linearLayout = new LinearLayout(context);
                        // Each call wraps a new player in its own layout and adds it as a child of
                        // this web view.
                        linearLayout.addView(videoplayer);
                        addView(linearLayout, layoutParams);
                    }
                });


            }

        }
    }

    public  class DetailJsInterface {
        /**
         * Holds the view to resize and the context whose display density scales the height.
         */
        public WebView webView;
        public Context context;
        public DetailJsInterface(WebView webView, Context context) {
            this.webView = webView;
            this.context = context;
        }
        @JavascriptInterface
        public void setWebviewHeight(String status){
            String str = "param= ==== " + status;
            try {
                // Input that is not a number, such as a ready-state word, throws here and is
                // caught below; 0 is ignored, so only a nonzero number resizes the view.
                int height = Integer.parseInt(status);
                if (height != 0) {
                    // The script calls this on the bridge thread; the web view is touched on its own thread only.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            /**刷新webview的测量*/
                            webView.measure(0, 0);
                            int measureHeight = webView.getMeasuredHeight();
                            int contentHeight = webView.getContentHeight();
                            // The view needs layout params already, so it must be attached to a
                            // parent before a height arrives.
                            ViewGroup.LayoutParams linearParams = webView.getLayoutParams();
                            // The page height is scaled by density and 5 px is added after
                            // scaling: 600 at density 3 gives 1805 px.
                            linearParams.height = (int)(height * context.getResources().getDisplayMetrics().density)+5;
                            webView.setLayoutParams(linearParams);

                            String str2 = "measuredHeight= ==== " +measureHeight ;
                            String str3 = "height= ==== " +height ;
                            String str4 = "contentHeight= ==== " +contentHeight ;
                            String str5 = "lastContentHeight= ==== " +lastContentHeight ;
                        }
                    });
                }
            } catch (Exception e) {
                // Parse and other errors are only printed, and the height is left unchanged.
                e.printStackTrace();
            }
        }
    }
}
