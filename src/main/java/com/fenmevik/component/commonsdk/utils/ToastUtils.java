/*
 * Shows a short toast with the app context from AppUtil, so callers pass no Context.
 */
package com.fenmevik.component.commonsdk.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(AppUtil.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
