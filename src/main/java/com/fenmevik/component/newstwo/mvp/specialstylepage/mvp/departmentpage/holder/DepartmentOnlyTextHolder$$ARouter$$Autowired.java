/*
 * Sets a DepartmentOnlyTextHolder's service field: inject fetches the serialization service from
 * ARouter, casts the target to the holder, and assigns to dispatchNewsDetailService whatever
 * ARouter navigation returns for the "/common_page/service/dispatch_page" path, cast to
 * DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.departmentpage.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class DepartmentOnlyTextHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartmentOnlyTextHolder substitute = (DepartmentOnlyTextHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
