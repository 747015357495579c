package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The news list as a page of its own under the status bar: the list starts below it.
 */
@Route(path = "/news/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        loadingView.setPadding(0, statusBar == 0 ? 0 : getResources().getDimensionPixelSize(statusBar), 0, 0);
    }
}
