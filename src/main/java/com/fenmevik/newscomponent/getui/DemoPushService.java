package com.fenmevik.newscomponent.getui;

import com.igexin.sdk.PushService;

/**
 * The push SDK's service, run in the app.
 */
public class DemoPushService extends PushService {
}
