/*
 * Fetches a channel's block list through the repository manager: each call obtains the Retrofit
 * service interface and returns its observable for one page, unsubscribed, leaving threads and
 * errors to the caller.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class NewsListModel extends BaseModel implements NewsListContract.Model {

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList(id, page);
    }
}
