package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * A top advert: its image, and color_filter 1 when the app's pictures are to be shown in grey.
 */
public class AdvertTopBean {
    private String imageurl;
    private int color_filter;

    public String getImageurl() {
        return imageurl;
    }

    public int getColor_filter() {
        return color_filter;
    }
}
