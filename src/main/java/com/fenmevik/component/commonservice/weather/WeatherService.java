package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 天气服务
 */
public interface WeatherService extends IProvider {
    /**
     * Loads the current weather and hands it to the callback.
     */
    void getBaseWeatherData(OnWeatherCallBack callBack);
}
