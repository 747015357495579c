/*
 * Shows a web page inside a routed fragment. The "type" argument becomes the toolbar title and the
 * "url" argument is loaded into the page's WebView with JavaScript on. initData runs after
 * initView has inflated the layout, so the title and web_view views can be found through
 * getView().
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.cangnan.R;

/**
 * 网页 in a page: the "url" argument, under the "type" argument as its title (none without one).
 */
@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends BaseFragment {
    protected WebView webView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_webview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        TextView title = getView().findViewById(R.id.public_toolbar_title);
        title.setText(type);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank type hides the
        // title instead of leaving an empty bar.
        title.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
        webView = getView().findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps links the page follows inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        load(getArguments().getString("url"));
    }

    /**
     * webView is assigned only in initData, so calling load before initData has run throws a
     * NullPointerException; subclasses can override load to change how the url is opened.
     */
    protected void load(String url) {
        webView.loadUrl(url);
    }
}
