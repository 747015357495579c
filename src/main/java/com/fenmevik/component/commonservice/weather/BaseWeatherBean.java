package com.fenmevik.component.commonservice.weather;

/**
 * The current weather.
 */
public class BaseWeatherBean {
}
