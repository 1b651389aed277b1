/* Stand-in for the Tencent X5 (TBS) web SDK (not served): WebView is a FrameLayout wrapping an
   android.webkit.WebView; loading, settings, JS interfaces and history go to it, and the X5
   clients are called from android.webkit client adapters. Views added to it go into the web
   view, so they scroll with the page. */
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        settings = new WebSettings(webView.getSettings());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == webView) {
            super.addView(child, index, params);
        } else {
            webView.addView(child, index, params);
        }
    }

    public WebSettings getSettings() {
        return settings;
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setWebViewClient(WebViewClient client) {
        // Only page start and finish, scale changes, errors and URL overrides reach the client
        // here; the X5 view forwards its other WebViewClient callbacks too, which stay silent in
        // this stub.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
                client.onScaleChanged(WebView.this, oldScale, newScale);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                // The error passed on is empty and the request answers only getUrl, whereas X5's
                // error gives an error code and a description.
                client.onReceivedError(WebView.this, request::getUrl, new com.tencent.smtt.export.external.interfaces.WebResourceError() {
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, () -> Uri.parse(url));
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        // Only progress is forwarded; titles, JavaScript dialogs and the other X5 WebChromeClient
        // callbacks are never called in this stub.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }
        });
    }

    public void setDownloadListener(DownloadListener listener) {
        webView.setDownloadListener(listener::onDownloadStart);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public int getContentHeight() {
        return webView.getContentHeight();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(webView.copyBackForwardList());
    }

    public boolean canGoBackOrForward(int steps) {
        return webView.canGoBackOrForward(steps);
    }

    public void goBackOrForward(int steps) {
        webView.goBackOrForward(steps);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        if (webView != null) webView.setVerticalScrollBarEnabled(enabled);
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (webView != null) webView.setHorizontalScrollBarEnabled(enabled);
    }
}
