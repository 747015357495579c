package com.fenmevik.component.weather.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather's server calls.
 */
public interface DataService {
    /**
     * The weather now at city.
     */
    @GET("api/weather/live")
    Observable<BaseEntity<BaseWeatherBean>> getBaseWeather(@Query("city") String city);
}
