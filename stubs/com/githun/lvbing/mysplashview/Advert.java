/*
 * Stand-in for mysplashview (com.githun.lvbing.mysplashview), which no registry serves: one splash
 * advert: its picture, the link it opens and the seconds it stays.
 */
package com.githun.lvbing.mysplashview;

import java.io.Serializable;

public class Advert implements Serializable {
    private final String imageUrl;
    private final String linkUrl;
    private final int duration;

    public Advert(String imageUrl, String linkUrl, int duration) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.duration = duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getDuration() {
        return duration;
    }
}
