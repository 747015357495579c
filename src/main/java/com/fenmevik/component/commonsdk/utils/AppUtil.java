package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The running application, set once at start, and its version.
 */
public class AppUtil {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        return sApplication;
    }

    /**
     * The version name of the installed app, as the server compares it.
     */
    public static String getAppVersionAndCode() {
        try {
            return sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
