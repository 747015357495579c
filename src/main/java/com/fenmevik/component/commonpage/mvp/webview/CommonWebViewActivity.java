package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;

/**
 * The web page of a url under its title (route /common_page/common_page_webview_activity). Only
 * its page types so far: the page itself comes with the common pages.
 */
public class CommonWebViewActivity extends Activity {
    public static String privacy = "privacy";
}
