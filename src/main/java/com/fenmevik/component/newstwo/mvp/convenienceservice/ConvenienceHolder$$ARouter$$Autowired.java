/*
 * Assigns ConvenienceHolder's dispatch service by resolving the
 * "/common_page/service/dispatch_page" route through the router and casting the result to
 * DispatchCommonPageService. The holder checks the field for null before use, so a missing service
 * only disables clicks on type-1 items.
 */
package com.fenmevik.component.newstwo.mvp.convenienceservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ConvenienceHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConvenienceHolder substitute = (ConvenienceHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
