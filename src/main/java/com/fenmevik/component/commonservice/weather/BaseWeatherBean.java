package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * The current weather.
 */
public class BaseWeatherBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    /**
     * The weather now at one place: its text (晴, 多云...), temperature, and the icon for the text.
     */
    public static class LivesBean {
        private String weather;
        private String temperature;
        private int weatherIcon;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public int getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(int weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
