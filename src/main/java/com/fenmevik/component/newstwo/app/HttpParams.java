package com.fenmevik.component.newstwo.app;

import android.content.Context;

/**
 * The request paths of the news module.
 */
public class HttpParams {

    /**
     * The path to request for path: the app signs no request, so it is the path itself.
     */
    public static String getVerifyPath(Context context, String path) {
        return path;
    }
}
