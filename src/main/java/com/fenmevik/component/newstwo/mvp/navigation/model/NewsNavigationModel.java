/*
 * Implements the navigation contract's data calls by handing each one to a Retrofit service
 * obtained from the repository manager: menus go through NewsListService, while sorting and top
 * adverts go through NewsNavigationService.
 */
package com.fenmevik.component.newstwo.mvp.navigation.model;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class NewsNavigationModel extends BaseModel implements NewsNavigationContract.Model {

    @Inject
    public NewsNavigationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the request unsubscribed; with Retrofit's RxJava adapter nothing is sent until the
     * caller subscribes.
     */
    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(type);
    }

    @Override
    public Observable<BaseEntity> sort(String id, String sort) {
        return mRepositoryManager.obtainRetrofitService(NewsNavigationService.class).sort(id, sort);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsNavigationService.class).advertTop();
    }
}
