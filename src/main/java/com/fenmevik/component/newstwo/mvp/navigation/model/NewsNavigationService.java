package com.fenmevik.component.newstwo.mvp.navigation.model;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server calls of the channel navigation (its menus are NewsListService's).
 */
public interface NewsNavigationService {
    /**
     * Saves the home channels: id is a JSON array of {id, sort}, the channels shown in that order.
     */
    @FormUrlEncoded
    @POST("api/news/navigation/sort")
    Observable<BaseEntity> sort(@Field("id") String id, @Field("sort") String sort);

    @GET("api/news/advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();
}
