/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves: the API object the app hands DingTalk's callback intents and its shares to.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    /** Reads DingTalk's answer from the intent's extras and gives it to the handler; false if there is none. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);

    /** Hands the request to DingTalk's app; false if DingTalk is not installed. */
    boolean sendReq(BaseReq req);
}
