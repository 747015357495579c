package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetailBean;
import com.fenmevik.component.commonpage.mvp.tel.entity.TelBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.StoreAutBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The common pages' server calls.
 */
public interface CommonPageService {
    /**
     * 新闻详情
     */
    @GET("api/commonpage/news/detail")
    Observable<BaseEntity<NewsDetailBean>> getNewsDetail(@Query("id") String id);

    /**
     * 点赞: the news' new like count.
     */
    @FormUrlEncoded
    @POST("api/commonpage/news/like")
    Observable<BaseEntity<Integer>> likeMediaAssets(@Field("id") String id);

    /**
     * 访问链接: the link's new visit count.
     */
    @FormUrlEncoded
    @POST("api/commonpage/link/visit")
    Observable<BaseEntity<Integer>> visitLink(@Field("url") String url);

    /**
     * 问政页面的链接
     */
    @GET("api/commonpage/askpolicy/link")
    Observable<BaseEntity<String>> getAskPolicyLink(@Query("id") String id);

    /**
     * 商城授权
     */
    @GET("api/commonpage/store/authorization")
    Observable<BaseEntity<StoreAutBean>> getStoreAuthorization(@Query("sessionid") String sessionId);

    /**
     * 电话: the numbers the phone dialog offers.
     */
    @GET("api/commonpage/tels")
    Observable<BaseEntity<List<TelBean>>> getTelList();
}
