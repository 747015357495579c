/*
 * Shows the page at the "url" argument in a WebView, with JavaScript enabled; the WebView is the
 * dialog's whole content.
 */
package com.fenmevik.component.commonpage.mvp.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 商城网页 in a dialog: the "url" argument.
 */
@Route(path = "/common_page/common_page_step_link_web_dialogfragment")
public class StepLinkWebDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // getArguments must carry "url"; the page starts loading as soon as the view is created.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
