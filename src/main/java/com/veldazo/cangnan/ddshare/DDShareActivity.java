/*
 * Receives the result the DingTalk share SDK sends to this activity. A successful authorization
 * becomes an EventBus event carrying the auth code, and a successful share shows a short toast.
 * onCreate passes the launching intent to the SDK, which calls back onReq or onResp. onResp ends
 * the activity whatever the outcome.
 */
package com.veldazo.cangnan.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import org.simple.eventbus.EventBus;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IDDShareApi api = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only error code 0 is acted on; any other code is just logged, and the activity closes
        // without a message.
        int errorCode = baseResp.mErrCode;
        Log.d("---lzq","errorCode==========>"+errorCode);
        Log.d("---lzq","errMsg==========>"+baseResp.mErrStr);
        if(errorCode == 0){
            // 100: authorization response
            if(baseResp.getType() == 100 && baseResp instanceof  SendAuth.Resp){
                SendAuth.Resp sendAuthResp = ((SendAuth.Resp)baseResp);
                Log.d("---lzq","授权成功");
                // Subscribers registered on the "event_ding_ding_oauth_login" tag receive the code
                // string as the event payload.
                EventBus.getDefault().post(sendAuthResp.code,"event_ding_ding_oauth_login");
            } else {
                Toast.makeText(this,"分享成功",Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
