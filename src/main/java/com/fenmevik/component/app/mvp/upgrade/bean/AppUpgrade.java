package com.fenmevik.component.app.mvp.upgrade.bean;

/**
 * A newer version of the app (status 1), its features, download url and whether it is forced (1).
 */
public class AppUpgrade {
    private int status;
    private String newfeature;
    private String url;
    private int isforced;

    public int getStatus() {
        return status;
    }

    public String getNewfeature() {
        return newfeature;
    }

    public String getUrl() {
        return url;
    }

    public int getIsforced() {
        return isforced;
    }
}
