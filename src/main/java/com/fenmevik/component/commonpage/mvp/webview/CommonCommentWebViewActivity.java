package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 网页 opened with its title, url and content.
 */
@Route(path = "/common_page/common_page_webview_comment_activity")
public class CommonCommentWebViewActivity extends CommonWebViewActivity {
}
