package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 新闻服务
 */
public interface NewsService extends IProvider {
    /**
     * 新闻点赞接口
     */
    void likeMediaAssets(String id, OnNewsServiceCallBack callBack);

    /**
     * 访问链接接口
     */
    void visitLink(String url);

    /**
     * 分享接口
     */
    void share(FragmentManager fm, String integrationTypes, String title, String summary, String imageUrl, String shareUrl, String id);
}
