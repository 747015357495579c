/*
 * Fetches the current weather for a fixed city from the server and passes it to the caller's
 * callback, after setting an icon on each live entry. init has to run first, because it creates
 * the Retrofit service that getBaseWeatherData uses. An unsuccessful answer or a request error is
 * only logged, and the callback is not called.
 */
package com.fenmevik.component.weather.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.app.DataService;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.cangnan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 天气服务: the weather now at the app's town, from the server, with an icon for each entry.
 */
@Route(path = "/weather/service/weather_setting")
public class WeatherServiceImpl implements WeatherService {
    /**
     * The city value sent as the query on every request.
     */
    static final String CITY = "cangnan";
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void getBaseWeatherData(OnWeatherCallBack callBack) {
        service.getBaseWeather(CITY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<BaseWeatherBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<BaseWeatherBean> entity) {
                        if (!entity.isSuccess()) {
                            Timber.w("weather: %s", entity.getMsg());
                            return;
                        }
                        // The icons are set on the entries in place, before the callback runs, so
                        // the caller receives the data with its icons already filled.
                        for (BaseWeatherBean.LivesBean live : entity.getData().getLives()) {
                            live.setWeatherIcon(icon(live.getWeather()));
                        }
                        callBack.loadBaseWeatherData(entity.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Timber.w(e, "weather");
                    }
                });
    }

    /** 雨 rain, 晴 sun, anything else clouds. */
    private static int icon(String weather) {
        // A null weather text is treated as empty, so it falls through to the cloud icon.
        String text = weather == null ? "" : weather;
        // Rain is tested before sun, so a text containing both characters gets the rain icon. For
        // example, "晴转小雨" gives rain, "晴" gives sunny and "阴" gives cloudy.
        return text.contains("雨") ? R.mipmap.weather_rain : text.contains("晴") ? R.mipmap.weather_sunny : R.mipmap.weather_cloudy;
    }
}
