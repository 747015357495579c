/*
 * Converts dp to pixels by the display density, unrounded (16 dp at density 2.0 gives 32.0), and
 * reads the screen width in pixels.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

public class ViewUtil {

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
