/*
 * A WebView with only the constructor that layout inflation calls, so it is declared in layout
 * files.
 */
package com.fenmevik.component.mine.mvp.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The mine module's web view.
 */
public class MineBaseWebView extends WebView {
    public MineBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
