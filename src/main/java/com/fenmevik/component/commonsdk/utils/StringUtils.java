package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * The string resource without its quotes and title marks: 《用户协议》 gives 用户协议.
     */
    public static String getStringWithoutQuotes(Context context, int resId) {
        return context.getString(resId).replaceAll("[《》\"“”]", "");
    }
}
