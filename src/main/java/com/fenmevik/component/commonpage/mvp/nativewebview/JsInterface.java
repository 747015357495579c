package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The page's bridge to the app, "AndroidJsInterface": the activity and view it serves and where
 * the page was opened from.
 */
public class JsInterface {
    private final Activity activity;
    private final WebView webView;
    private final String source;

    public JsInterface(Activity activity, WebView webView, String source) {
        this.activity = activity;
        this.webView = webView;
        this.source = source;
    }
}
