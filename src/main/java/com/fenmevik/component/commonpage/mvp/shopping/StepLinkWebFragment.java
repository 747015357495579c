package com.fenmevik.component.commonpage.mvp.shopping;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;

/**
 * 商城网页 in a page: the "url" argument.
 */
@Route(path = "/common_page/common_page_step_link_web_fragment")
public class StepLinkWebFragment extends CommonWebViewFragment {
}
