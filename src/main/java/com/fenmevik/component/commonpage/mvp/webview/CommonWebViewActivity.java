/*
 * Shows a web page in a WebView with JavaScript on, under a toolbar titled by the extra. After
 * injecting the extras it appends a user-agent suffix if one was given and registers a JsInterface
 * as "AndroidJsInterface". It then loads url or, when url is empty, the content string as HTML.
 * Back steps through the page history before it leaves the activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

/**
 * 网页: the url (or, without one, the html content) under the title.
 */
@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseActivity {
    /**
     * 协议、隐私政策
     */
    public static String privacy = "privacy";
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "content")
    String content;
    /**
     * Set in initData and read by onBackPressed.
     */
    private WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything below reads the extras.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(title);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(userAgent)) {
            // Appends rather than replaces, so the default string stays in front. Example: default
            // "X" with extra "app" becomes "X app".
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " " + userAgent);
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // Registered before the page loads, so the bridge is there once the page runs; source is
        // handed to the bridge.
        webView.addJavascriptInterface(new JsInterface(this, webView, source), "AndroidJsInterface");
        if (TextUtils.isEmpty(url)) {
            // Both null and empty url take this branch. With no base url, the content string is
            // loaded as given.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back in the page history first; back closes the activity only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
