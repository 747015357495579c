package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The server calls of the news lists.
 */
public interface NewsListService {
    /**
     * Page page (from 1, 12 blocks a page; 0 for all) of the blocks of channel id.
     */
    @GET("api/news/list")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Query("id") String id, @Query("page") int page);

    /**
     * The navigation menus of type ("home", "video", "service"...).
     */
    @GET("publish/clt/resource/portal/v1/navigation.jsp")
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    /**
     * The service categories at a block's setting url, with its params.
     */
    @GET
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @QueryMap Map<String, String> params);
}
