/*
 * Carries out the news actions by handing each one to a common page service that ARouter looks up
 * by class at call time. Likes go to the media service, link visits go to the link service, and
 * shares go to the page dispatcher.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.webview.LinkNewsViewsImpl;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;

/**
 * 新闻服务: likes, link visits and shares through the common page services.
 */
@Route(path = "/news/service/news_setting")
public class NewsServiceImpl implements NewsService {
    /**
     * Set by init and passed into every share call; it is null until init runs.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void likeMediaAssets(String id, OnNewsServiceCallBack callBack) {
        ARouter.getInstance().navigation(NewsMediaServiceImpl.class).likeMediaAssets(id, callBack);
    }

    @Override
    public void visitLink(String url) {
        ARouter.getInstance().navigation(LinkNewsViewsImpl.class).visitLink(url);
    }

    @Override
    public void share(FragmentManager fm, String integrationTypes, String title, String summary, String imageUrl, String shareUrl, String id) {
        // doShare receives null as its first argument and the stored context as its third. The
        // other arguments pass through in the order this method received them.
        ARouter.getInstance().navigation(DispatchCommonPageService.class)
                .doShare(null, integrationTypes, context, fm, title, summary, imageUrl, shareUrl, id);
    }
}
