package com.fenmevik.component.commonsdk.utils;

public class ApiUtil {

    /**
     * The url with param ("name=value") added to its query.
     */
    public static String addParamToUrl(String url, String param) {
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
