package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * Values common to the app's requests.
 */
public class BaseParams {
    private static final BaseParams INSTANCE = new BaseParams();

    public static BaseParams getInstance() {
        return INSTANCE;
    }

    /** Seconds since the epoch. */
    public String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
