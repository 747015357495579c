/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), a push service that is not rebuilt here: the
 * service the SDK keeps running in the app.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
