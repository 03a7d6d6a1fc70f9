/*
 * X5 WebView that enables JavaScript, DOM storage, file access and wide-viewport overview layout
 * when constructed, and installs a client that keeps link navigation inside the same view.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 默认开启 JS、DOM 存储与缓存的 X5 WebView
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        // Delegates so that both construction paths apply the same settings and client.
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new DefaultWebViewClient());
    }

    /** 页面内链接在当前 WebView 中打开 */
    public static class DefaultWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in the view that raised it and returns true to mark the navigation as
            // handled here.
            view.loadUrl(url);
            return true;
        }
    }
}
