package com.fenmevik.component.app.app;

import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.githun.lvbing.mysplashview.Advert;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's own server calls.
 */
public interface DataService {
    /**
     * The latest version of the app when it is newer than version (status 1).
     */
    @GET("api/app/version")
    Observable<BaseEntity<AppUpgrade>> app(@Query("code") String code, @Query("platform") int platform, @Query("version") String version);

    /**
     * The privacy policy when the user accepted another version of it (status 1).
     */
    @GET("api/app/privacy")
    Observable<BaseEntity<PrivacyEntity>> privacy(@Query("code") String code, @Query("version") String version);

    /**
     * The adverts shown over the main screen when the app starts.
     */
    @GET("api/app/splash")
    Observable<BaseEntity<ArrayList<Advert>>> splash(@Query("code") String code);
}
