/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), a push service that is not rebuilt here:
 * initialize starts the app's push service, registerPushIntentService names the service that
 * receives the messages; no message arrives from outside.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentServiceClass) {
        context.startService(new Intent(context, userIntentServiceClass));
    }
}
