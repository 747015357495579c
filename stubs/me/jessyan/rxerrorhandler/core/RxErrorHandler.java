/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the app-wide
 * place where a request's error ends when its subscriber does not handle it: it is logged.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable t) {
        Log.w(TAG, mContext.getPackageName() + ": request failed", t);
    }
}
