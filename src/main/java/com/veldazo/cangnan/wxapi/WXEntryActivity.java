/*
 * Receives WeChat SDK callbacks for this app. It forwards a login authorization code over EventBus
 * and toasts a successful share. onCreate injects the ARouter fields, creates the API handle and
 * passes the launching intent to it. onNewIntent repeats that hand-off for later intents, so it
 * relies on api already being set by onCreate. Every path through onResp finishes the activity.
 */
package com.veldazo.cangnan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointService;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  private IWXAPI api;

  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    api.handleIntent(getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Keeps getIntent() in step with the newest intent delivered to this reused activity.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {
    switch (req.getType()) {
      default:
        break;
    }
  }

  @Override
  public void onResp(BaseResp resp) {
    //login
    if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
      SendAuth.Resp senAuthResp = (SendAuth.Resp)resp;
      // errCode is not checked on this branch, so every auth response posts its code on the
      // "EVENT_WEXIN_AUTH_STATUS" tag, whatever its outcome.
      EventBus.getDefault().post(senAuthResp.code, "EVENT_WEXIN_AUTH_STATUS");
      finish();
      return;
    } else if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
      // share result
      if(resp.errCode == BaseResp.ErrCode.ERR_OK){
        ToastUtils.showShort("分享成功");
      }
      finish();
      return;
    }
    // Responses of any other type are only logged before the activity closes.
    Log.d("wxjump", "onResp=" + resp.toString());
    finish();
  }
}
