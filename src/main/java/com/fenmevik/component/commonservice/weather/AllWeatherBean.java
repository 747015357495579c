package com.fenmevik.component.commonservice.weather;

/**
 * The weather forecast.
 */
public class AllWeatherBean {
}
