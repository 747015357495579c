/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. DingTalk itself is not rebuilt here: the API reads an answer written into the callback
 * intent's extras by BaseResp.toBundle (a SendAuth.Resp for an auth answer, a BaseResp otherwise).
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class DDShareApiFactory {

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return (intent, handler) -> {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.COMMAND_TYPE)) {
                return false;
            }
            BaseResp resp = extras.getInt(BaseResp.COMMAND_TYPE) == SendAuth.Resp.TYPE ? new SendAuth.Resp() : new BaseResp();
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        };
    }
}
