/*
 * Fills WXEntryActivity's autowired field at injection time by resolving, through ARouter, the
 * PointService registered under "/mine/PointServiceSetting" and assigning it to the target.
 */
package com.veldazo.cangnan.wxapi;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class WXEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a WXEntryActivity, or this cast throws.
    WXEntryActivity substitute = (WXEntryActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
