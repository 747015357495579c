/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. DingTalk itself is not rebuilt here: the API reads an answer written into the callback
 * intent's extras by BaseResp.toBundle (a SendAuth.Resp for an auth answer, a BaseResp otherwise),
 * and hands a request to DingTalk's app (package DD_PACKAGE) as an intent carrying its extras.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class DDShareApiFactory {
    public static final String DD_PACKAGE = "com.alibaba.android.rimet";

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.COMMAND_TYPE)) {
                    return false;
                }
                BaseResp resp = extras.getInt(BaseResp.COMMAND_TYPE) == SendAuth.Resp.TYPE ? new SendAuth.Resp() : new BaseResp();
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                try {
                    context.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
                Bundle extras = new Bundle();
                req.toBundle(extras);
                context.startActivity(new Intent(Intent.ACTION_SEND).setPackage(DD_PACKAGE).putExtras(extras)
                        .putExtra("appId", appId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        };
    }
}
