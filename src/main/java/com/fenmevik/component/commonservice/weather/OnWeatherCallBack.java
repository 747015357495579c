/*
 * Receives weather results: the current weather, or the forecast.
 */
package com.fenmevik.component.commonservice.weather;

public interface OnWeatherCallBack {
    void loadBaseWeatherData(BaseWeatherBean weatherBean);

    void loadAllWeatherData(AllWeatherBean allWeatherBean);
}
