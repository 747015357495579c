/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the helpers the app calls.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
